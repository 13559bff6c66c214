/*
 * Holds one keyboard worker's name and past job count, set once by the constructor and only read
 * back.
 */
package jp.belvovan.agowt;

/*
 * キーボードの仕事をする人
 * timesはこれまでの仕事回数
 */
public class KeyboardWorker {
	private String name;
	private int times;
	
	public KeyboardWorker(String name, int times) {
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
