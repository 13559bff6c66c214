/*
 * Holds one band's member names, how many workers it needs, and its table row number, all fixed at
 * construction and read only through getters.
 */
package jp.belvovan.agowt;

/*
 * 1バンド分の演奏者
 * nameは"Vo,Gt1,Gt2,Ba,Dr,Key"、demandは1つの楽器の仕事の人数、numberは表の行番号
 */
public class Player {
	private String name;
	private int demand;
	private int number;
	
	public Player(String name, int demand, int number) {
		this.name = name;
		this.demand = demand;
		this.number = number;
	}
	
	public String getName() {
		return name;
	}
	
	public int getDemand() {
		return demand;
	}
	
	public int getNumber() {
		return number;
	}
}
