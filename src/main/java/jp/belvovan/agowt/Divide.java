/*
 * Assigns helpers for each instrument to the entries of a player table so that no helper's name
 * matches a name of that entry or of the entries just before and after it. gdivide, bdivide,
 * ddivide and kdivide each run the same steps on their own worker type. Passes 0 to 100 each offer
 * only the workers whose count equals the pass number. Every pick puts a new object with the count
 * one higher in the worker's place, so the caller's list keeps the raised counts. Only the guitar
 * text starts without a newline, so the four results can be joined in a row.
 */
package jp.belvovan.agowt;

import java.util.ArrayList;

/*
 * 各楽器の仕事を演奏者に割り当てるメソッド群
 */

public class Divide {
	/*
	 * ギターの仕事を割り当てるメソッド
	 * 前後の演奏者と重ならない人を、仕事回数の少ない順に割り当てて仕事回数を均等にする。
	 */
	public String gdivide(ArrayList<Player> player
			, ArrayList<GuitarWorker> gw) {
		// One slot per player, null until that player gets a first worker; null slots are left out
		// of the output.
		ArrayList<String> display = new ArrayList<String>();
		String[] str;
		// The workers each player has got so far and its line, both kept at the player's place.
		ArrayList<ArrayList<String>> got = new ArrayList<ArrayList<String>>();
		for (int i = 0;i < player.size();i++) {
			got.add(new ArrayList<String>());
			display.add(null);
		}
		
		// Pass j offers only workers whose count is exactly j, and a worker picked in pass j is
		// replaced by one with count j+1. So within one pass each worker is given at most once,
		// and lower counts are spent first. Only counts from 0 to 100 are ever offered, so a
		// worker whose count is above 100 at the start is never picked.
		for (int j = 0; j <= 100;j++) {
			
			// Every pass goes through all players, so a player left without enough workers at one
			// count is tried again at the next.
			for (int i = 0;i < player.size();i++) {
				
				Player subplayer;
				Player subplayerminus;
				Player subplayerplus;
				ArrayList<String> worker = got.get(i);
				
				// The entries before and after are the neighbours. At either end of the table the
				// player itself stands in for the missing side, and a table of one uses the player
				// for all three.
				if(i == 0) {
					if(i == player.size() - 1) {
						subplayerminus = player.get(i);
						subplayer = player.get(i);
						subplayerplus = player.get(i);
					}else {
						subplayerminus = player.get(i);
						subplayer = player.get(i);
						subplayerplus = player.get(i + 1);
					}
				}else {
					if(i == player.size() - 1) {
						subplayerminus = player.get(i - 1);
						subplayer = player.get(i);
						subplayerplus = player.get(i);
					}else {
						subplayerminus = player.get(i - 1);
						subplayer = player.get(i);
						subplayerplus = player.get(i + 1);
					}
				}
			
				// Counts the workers picked for this player, going on from the earlier passes. A
				// player who already has getDemand() workers, or needs none, takes nobody.
				int demand = worker.size() + 1;
				if(worker.size() >= subplayer.getDemand())continue;
				
				// The label lets a full player leave the worker scan at once. gw.set below only
				// swaps an element and keeps the list size, so the for-each loop goes on with the
				// following workers.
				loop:for (GuitarWorker gworker:gw) {
				
					// The order of gw breaks ties between people with the same count. Nobody
					// is given twice to the same player.
					if(gworker.getTimes() != j)continue;
					if(worker.contains(gworker.getName()))continue;
					
					// str collects every comma-separated name of the previous, this and the next
					// entry. For player 2 "B,C" between "A" and "D", str is A, B, C, D. At the
					// table's ends the player's own names appear twice, which changes nothing.
					String[] strminus = subplayerminus.getName().split(",");
					String[] strnormal = subplayer.getName().split(",");
					String[] strplus = subplayerplus.getName().split(",");
					str = new String[strminus.length + strnormal.length + strplus.length];
					System.arraycopy(strminus, 0, str, 0, strminus.length);
					System.arraycopy(strnormal, 0, str, strminus.length, strnormal.length);
					System.arraycopy(strplus, 0, str,
							strminus.length + strnormal.length, strplus.length);
					
					// A worker is taken only when the scan reaches the last name without a match;
					// a match breaks out, and the worker is passed over for this player.
					for(int s = 0;s < str.length;s++) {
						
						if(!str[s].equals(gworker.getName())) {
							if(s == str.length - 1) {
								
								worker.add(gworker.getName());
								// The count rises by putting a new object in the old one's list
								// slot. Its count of j+1 keeps it out of the rest of this pass.
								GuitarWorker gwor = new GuitarWorker(gworker.getName(),
										gworker.getTimes() + 1);
								int index = gw.indexOf(gworker);
								
								if(index != -1) {
									gw.set(index, gwor);
									// The line format is "number : names : workers ". For example,
									// player 3 named "A,B" with C and D gives "3 : A,B : C D ". It is
									// written again with each pick.
									String worker_str = subplayer.getNumber() 
											+ " : "  + subplayer.getName() + " : ";
									for (int m = 0;m < worker.size();m++) {
										worker_str += worker.get(m) + " ";
									}
									display.set(i, worker_str);
									// demand is the size the list has just reached. For a demand
									// of 2 starting from none, the first pick finds demand 1,
									// raises it to 2 and goes on. The second pick matches, and the
									// scan of gw ends.
									if(demand == subplayer.getDemand()) {
										break loop;
									}else if (demand != subplayer.getDemand()){
										demand++;
										// This leaves only the name loop, so the next worker in gw
										// is tried for the same player. If gw runs out first, the
										// picks so far stay with the player for the next pass.
										break;
									}
								}else continue;
							}else continue;
						}else if(str[s].equals(gworker.getName())) break;
					}
				}
			}
		}
		
		// The output is a heading, one line per served player in table order, then "仕事の回数"
		// and each worker's final count, for example "C : 2回".
		String result = "GuitarWorker\n";
		for (int s = 0;s <= display.size() - 1;s++) {
			if(display.get(s) != null)result += display.get(s) + "\n";
		}
		
		result += "仕事の回数\n";
		// gw now holds the replaced objects, so these are the counts after all picks, in gw's
		// order.
		for(GuitarWorker gworker:gw) {
			result += gworker.getName() + " : " + gworker.getTimes() + "回\n";
		}
		
		return result;
		
	}
	
	/*
	 * ベースの仕事を割り当てるメソッド
	 * 前後の演奏者と重ならない人を、仕事回数の少ない順に割り当てて仕事回数を均等にする。
	 */
	public String bdivide(ArrayList<Player> player
			, ArrayList<BassWorker> bw) {
		// Same steps as gdivide, run on BassWorker; bw is changed in place the same way.
		ArrayList<String> display = new ArrayList<String>();
		String[] strminus;
		String[] strnormal;
		String[] strplus;
		String[] str;
		// The workers each player has got so far and its line, both kept at the player's place.
		ArrayList<ArrayList<String>> got = new ArrayList<ArrayList<String>>();
		for (int i = 0;i < player.size();i++) {
			got.add(new ArrayList<String>());
			display.add(null);
		}
		
		// Each pass serves only the bass workers whose count equals j, so no worker gets a second
		// job before every offered worker at the same count has had a chance.
		for (int j = 0; j <= 100;j++) {
			
			for (int i = 0;i < player.size();i++) {
				
				Player subplayer;
				Player subplayerminus;
				Player subplayerplus;
				ArrayList<String> worker = got.get(i);
				
				if(i == 0) {
					if(i == player.size() - 1) {
						subplayerminus = player.get(i);
						subplayer = player.get(i);
						subplayerplus = player.get(i);
					}else {
						subplayerminus = player.get(i);
						subplayer = player.get(i);
						subplayerplus = player.get(i + 1);
					}
				}else {
					if(i == player.size() - 1) {
						subplayerminus = player.get(i - 1);
						subplayer = player.get(i);
						subplayerplus = player.get(i);
					}else {
						subplayerminus = player.get(i - 1);
						subplayer = player.get(i);
						subplayerplus = player.get(i + 1);
					}
				}
				// demand is the list size after the next pick; matching it against getDemand()
				// tells when this player is full.
				int demand = worker.size() + 1;
				if(worker.size() >= subplayer.getDemand())continue;
				
				loop:for (BassWorker bworker:bw) {
					if(bworker.getTimes() != j)continue;
					if(worker.contains(bworker.getName()))continue;
					// The names of the previous, this and the next entry, split on commas, are the
					// names a picked worker must not have.
					strminus = subplayerminus.getName().split(",");
					strnormal = subplayer.getName().split(",");
					strplus = subplayerplus.getName().split(",");
					str = new String[strminus.length + strnormal.length + strplus.length];
					
					System.arraycopy(strminus, 0, str, 0, strminus.length);
					System.arraycopy(strnormal, 0, str, strminus.length, strnormal.length);
					System.arraycopy(strplus, 0, str,
							strminus.length + strnormal.length, strplus.length);
					
					for(int s = 0;s < str.length;s++) {
						
						if(!str[s].equals(bworker.getName())) {
							if(s == str.length - 1) {
								
								// Picked: the name joins this player's list, and bw gets a new
								// BassWorker with a count one higher in the old one's slot.
								worker.add(bworker.getName());
								BassWorker bwor = new BassWorker(bworker.getName(),
										bworker.getTimes() + 1);
								int index = bw.indexOf(bworker);
								
								if(index != -1) {
									bw.set(index, bwor);
									String worker_str = subplayer.getNumber() 
											+ " : "  + subplayer.getName() + " : ";
									for (int m = 0;m < worker.size();m++) {
										worker_str += worker.get(m) + " ";
									}
									display.set(i, worker_str);
									// Stop scanning bw once the player is full; otherwise raise
									// demand and try the next worker for the same player.
									if(demand == subplayer.getDemand()) {
										break loop;
									}else if (demand != subplayer.getDemand()){
										demand++;
										break;
									}
								}else continue;
							}else continue;
						}else if(str[s].equals(bworker.getName())) break;
					}
				}
			}
		}
		
		// The leading newline sets this block apart when it follows the guitar text.
		String result = "\nBassWorker\n";
		for (int s = 0;s <= display.size() - 1;s++) {
			if(display.get(s) != null)result += display.get(s) + "\n";
		}
		
		result += "仕事の回数\n";
		// The counts printed are those after every pass, since bw holds the replaced objects.
		for(BassWorker bworker:bw) {
			result += bworker.getName() + " : " + bworker.getTimes() + "回\n";
		}
		return result;
		
	}
	
	/*
	 * ドラムの仕事を割り当てるメソッド
	 * 前後の演奏者と重ならない人を、仕事回数の少ない順に割り当てて仕事回数を均等にする。
	 */
	public String ddivide(ArrayList<Player> player
			, ArrayList<DrumWorker> dw) {
		// Same steps as gdivide, run on DrumWorker and the list dw.
		ArrayList<String> display = new ArrayList<String>();
		String[] strminus;
		String[] strnormal;
		String[] strplus;
		String[] str;
		// The workers each player has got so far and its line, both kept at the player's place.
		ArrayList<ArrayList<String>> got = new ArrayList<ArrayList<String>>();
		for (int i = 0;i < player.size();i++) {
			got.add(new ArrayList<String>());
			display.add(null);
		}
		
		// Pass j serves only drum workers at count j; a pick moves the worker to j+1, out of reach
		// until the next pass.
		for (int j = 0; j <= 100;j++) {
			
			for (int i = 0;i < player.size();i++) {
				
				Player subplayer;
				Player subplayerminus;
				Player subplayerplus;
				ArrayList<String> worker = got.get(i);
				
				if(i == 0) {
					if(i == player.size() - 1) {
						subplayerminus = player.get(i);
						subplayer = player.get(i);
						subplayerplus = player.get(i);
					}else {
						subplayerminus = player.get(i);
						subplayer = player.get(i);
						subplayerplus = player.get(i + 1);
					}
				}else {
					if(i == player.size() - 1) {
						subplayerminus = player.get(i - 1);
						subplayer = player.get(i);
						subplayerplus = player.get(i);
					}else {
						subplayerminus = player.get(i - 1);
						subplayer = player.get(i);
						subplayerplus = player.get(i + 1);
					}
				}
				
				// Counting from the list kept over earlier passes lets a player left short in one
				// pass be topped up in the next.
				int demand = worker.size() + 1;
				if(worker.size() >= subplayer.getDemand())continue;
				
				loop:for (DrumWorker dworker:dw) {
					if(dworker.getTimes() != j)continue;
					if(worker.contains(dworker.getName()))continue;
					
					// A drum worker is refused when the name equals any comma-separated name of
					// this entry or of its neighbours.
					strminus = subplayerminus.getName().split(",");
					strnormal = subplayer.getName().split(",");
					strplus = subplayerplus.getName().split(",");
					str = new String[strminus.length + strnormal.length + strplus.length];
					
					System.arraycopy(strminus, 0, str, 0, strminus.length);
					System.arraycopy(strnormal, 0, str, strminus.length, strnormal.length);
					System.arraycopy(strplus, 0, str,
							strminus.length + strnormal.length, strplus.length);
					
					for(int s = 0;s < str.length;s++) {
						
						if(!str[s].equals(dworker.getName())) {
							if(s == str.length - 1) {
								
								// The name is added, and a new DrumWorker with the raised count
								// replaces the old object in dw.
								worker.add(dworker.getName());
								DrumWorker dwor = new DrumWorker(dworker.getName(),
										dworker.getTimes() + 1);
								int index = dw.indexOf(dworker);
								
								if(index != -1) {
									dw.set(index, dwor);
									// The whole line is rebuilt from the full list, so the last
									// pick for this player gives the line that is printed.
									String worker_str = subplayer.getNumber() 
											+ " : "  + subplayer.getName() + " : ";
									for (int m = 0;m < worker.size();m++) {
										worker_str += worker.get(m) + " ";
									}
									display.set(i, worker_str);
									// Leaves the dw scan once the player is full; otherwise demand
									// grows and the next worker is tried.
									if(demand == subplayer.getDemand()) {
										break loop;
									}else if (demand != subplayer.getDemand()){
										demand++;
										break;
									}
								}else continue;
							}else continue;
						}else if(str[s].equals(dworker.getName())) break;
					}
				}
			}
		}
		
		// The block starts with a newline, like the bass block, so the outputs can be joined.
		String result = "\nDrumWorker\n";
		for (int s = 0;s <= display.size() - 1;s++) {
			if(display.get(s) != null)result += display.get(s) + "\n";
		}
		
		result += "仕事の回数\n";
		for(DrumWorker dworker:dw) {
			result += dworker.getName() + " : " + dworker.getTimes() + "回\n";
		}
		return result;
		
	}
	
	/*
	 * キーボードの仕事を割り当てるメソッド
	 * 前後の演奏者と重ならない人を、仕事回数の少ない順に割り当てて仕事回数を均等にする。
	 */
	public String kdivide(ArrayList<Player> player
			, ArrayList<KeyboardWorker> kw) {
		// Same steps as gdivide, run on KeyboardWorker and the list kw.
		ArrayList<String> display = new ArrayList<String>();
		String[] strminus;
		String[] strnormal;
		String[] strplus;
		String[] str;
		// The workers each player has got so far and its line, both kept at the player's place.
		ArrayList<ArrayList<String>> got = new ArrayList<ArrayList<String>>();
		for (int i = 0;i < player.size();i++) {
			got.add(new ArrayList<String>());
			display.add(null);
		}
		
		// A keyboard worker can be picked in pass j only while its count is still j.
		for (int j = 0; j <= 100;j++) {
			
			for (int i = 0;i < player.size();i++) {
				
				Player subplayer;
				Player subplayerminus;
				Player subplayerplus;
				ArrayList<String> worker = got.get(i);
				
				if(i == 0) {
					if(i == player.size() - 1) {
						subplayerminus = player.get(i);
						subplayer = player.get(i);
						subplayerplus = player.get(i);
					}else {
						subplayerminus = player.get(i);
						subplayer = player.get(i);
						subplayerplus = player.get(i + 1);
					}
				}else {
					if(i == player.size() - 1) {
						subplayerminus = player.get(i - 1);
						subplayer = player.get(i);
						subplayerplus = player.get(i);
					}else {
						subplayerminus = player.get(i - 1);
						subplayer = player.get(i);
						subplayerplus = player.get(i + 1);
					}
				}
				
				// demand is the size the player's list will reach with the next pick.
				int demand = worker.size() + 1;
				if(worker.size() >= subplayer.getDemand())continue;
				loop:for (KeyboardWorker kworker:kw) {
					if(kworker.getTimes() != j)continue;
					if(worker.contains(kworker.getName()))continue;
					
					// The forbidden names are those of the previous, this and the next entry,
					// split on commas.
					strminus = subplayerminus.getName().split(",");
					strnormal = subplayer.getName().split(",");
					strplus = subplayerplus.getName().split(",");
					str = new String[strminus.length + strnormal.length + strplus.length];
					
					System.arraycopy(strminus, 0, str, 0, strminus.length);
					System.arraycopy(strnormal, 0, str, strminus.length, strnormal.length);
					System.arraycopy(strplus, 0, str,
							strminus.length + strnormal.length, strplus.length);
					
					for(int s = 0;s < str.length;s++) {
						
						if(!str[s].equals(kworker.getName())) {
							if(s == str.length - 1) {
								
								// The chosen name is recorded, and kw gets a new KeyboardWorker
								// with the count one higher in the old one's slot.
								worker.add(kworker.getName());
								KeyboardWorker kwor = new KeyboardWorker(kworker.getName()
										, kworker.getTimes() + 1);
								int index = kw.indexOf(kworker);
								
								if(index != -1) {
									kw.set(index, kwor);
									String worker_str = subplayer.getNumber() 
											+ " : "  + subplayer.getName() + " : ";
									for (int m = 0;m < worker.size();m++) {
										worker_str += worker.get(m) + " ";
									}
									display.set(i, worker_str);
									// A full player ends the kw scan; otherwise demand grows by
									// one, and the next worker is tried.
									if(demand == subplayer.getDemand()) {
										break loop;
									}else if (demand != subplayer.getDemand()){
										demand++;
										break;
									}
								}else continue;
							}else continue;
						}else if(str[s].equals(kworker.getName())) break;
					}
				}
			}
		}
		
		// The leading newline separates this block from the text before it.
		String result = "\nKeyboardWorker\n";
		for (int s = 0;s <= display.size() - 1;s++) {
			if(display.get(s) != null)result += display.get(s) + "\n";
		}
		
		result += "仕事の回数\n";
		// Prints each keyboard worker's count after all passes, in kw's order.
		for(KeyboardWorker kworker:kw) {
			result += kworker.getName() + " : " + kworker.getTimes() + "回\n";
		}
		return result;
		
	}
	
}
