/*
 * Holds one bass worker's name and past job count, set once by the constructor and only read back.
 */
package jp.belvovan.agowt;

/*
 * ベースの仕事をする人
 * timesはこれまでの仕事回数
 */
public class BassWorker {
	private String name;
	private int times;
	
	public BassWorker(String name, int times) {
		this.name = name;
		this.times = times;
	}
	
	public String getName() {
		return name;
	}
	
	public int getTimes() {
		return times;
	}
}
