/*
 * Builds a Swing window around a numbered table. Each row holds a player entry, a four-part demand
 * string and four worker columns, and every registered button and menu item is handled in one
 * actionPerformed. The constructor sets the look and feel, builds the menu bar, creates components
 * sized to the row count, then lays them out; the layout step reads the fields the setup step
 * fills, so that order is required. Button handlers read the text fields, rebuild the shared
 * Player and worker lists, pass them to Divide and show the returned text in the result area.
 * Changing the row count disposes the window and opens a fresh one, so entered data is not carried
 * over.
 */
package jp.belvovan.agowt;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Acts as its own ActionListener, so events from buttons and menu items all arrive in
 * actionPerformed, which tells them apart by comparing the event source with the stored component
 * references.
 */
public class GUI extends JFrame implements ActionListener{
	//リスト
	ArrayList<Player> player_arr  = new ArrayList<Player>();
	/**
	 * Worker lists, one per instrument column. input fills each one before calling the matching
	 * Divide method, concurrent fills only gw_arr, and both clear buttons empty all of them.
	 */
	ArrayList<GuitarWorker> gw_arr= new ArrayList<GuitarWorker>();
	ArrayList<BassWorker> bw_arr= new ArrayList<BassWorker>();
	ArrayList<DrumWorker> dw_arr= new ArrayList<DrumWorker>();
	ArrayList<KeyboardWorker> kw_arr= new ArrayList<KeyboardWorker>();
	
	//パネル
	private JPanel table, operation, insert;
	/**
	 * Wraps result_text so that long Divide output can scroll inside the table panel.
	 */
	private JScrollPane scroll_result;
	
	//メニューバー関連の変数
	private JMenuItem[] item0, item2;
	/**
	 * Row-count choices from 5 to 30; picking one rebuilds the whole window with that many table
	 * rows.
	 */
	private JMenuItem[] band_number;
	/**
	 * Edit submenus; the first one receives the band_number choices in openBar.
	 */
	private JMenu[] item1;
	
	//各情報入力フィールドの邪魔にならないように策定されたラベル
	private JButton entry, input, clear, clear_all, shuffle, concurrent;
	private JLabel vocal, guitar1, guitar2, bass, drum, keyboard, to;
	private JLabel player, guitar_worker, bass_worker, drum_worker, key_worker, result;
	/**
	 * Row labels shown to the left of each table row, numbered from 1 to match the row number that
	 * entry reads and that each Player is given.
	 */
	private JLabel[] number;
	
	//各情報入力テキスト
	private JTextField vocal_text, guitar1_text, guitar2_text, bass_text, drum_text, keyboard_text;
	/**
	 * Holds the 1-based target row for entry; entry moves it on to the next row after each write.
	 */
	private JTextField tonumber;
	//配置された入力フィールド
	private JTextField[] player_text, demand_text, guitar_worker_text, bass_worker_text,
		drum_worker_text,key_worker_text;
	private JTextArea result_text;
	
	/*============================================*/
	public static void main(String[] args){
		//アプリケーションフレームを作成
		GUI frame = new GUI("WorkTable", 10);
		//フレームがクローズされたときにアプリケーションを終了させる
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		//フレームの大きさを決める
		//setBounds(左からの位置、上からの位置、幅、高さ)の状態で入力
		frame.setBounds(50, 50, 900, 500);
		//フレームを表示
		frame.setVisible(true);

	}

	/*==*/
	/*コンストラクタの作成*/
	private GUI(String title, int number){
		// setUpGUI must run before wtlayout, because wtlayout places the components that setUpGUI
		// creates and would otherwise meet null fields.
		super(title);
		setWin();	//windowsっぽく動くように変更
		openBar();	//プルダウンメニューバーの作成
		setUpGUI(number); //配置の設定
		wtlayout(number); //ラベル・フィールドなどの設置
		
	}
	
	/**
	 * Static and called before any component is created, so the menus and fields built afterwards
	 * take the Windows look. On any of the four failures it only prints the exception, and the
	 * default look stays in place.
	 */
	private static void setWin(){
		//Windowsで使用可能なLookAndFeelクラスを設定して、windowsライクにする
		String lnfName = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
		try {
			UIManager.setLookAndFeel(lnfName);
		} catch (UnsupportedLookAndFeelException exc) {
			System.out.println("UnsupportedLookAndFeelException Error:" + exc);
		} catch (IllegalAccessException exc) {
			System.out.println("IllegalAccessException Error:" + exc);
		} catch (ClassNotFoundException exc) {
			System.out.println("ClassNotFoundException Error:" + exc);
		} catch (InstantiationException exc) {
			System.out.println("InstantiateException Error:" + exc);
		}
	}
	
	/*==*/
	/*アクション・イヴェントの定義*/
	public void actionPerformed(ActionEvent e){
		// The comparisons use ==, so each branch matches one exact component instance belonging to
		// this window.
		if(e.getSource()==item0[0]){ //new
			// Opens an extra 10-row window that only disposes itself when closed, while the
			// current window stays open with its data.
			GUI frame = new GUI("WorkTable", 10);
			//フレームがクローズされたときにそのフレームだけを破棄する
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			//フレームの大きさを決める
			//setBounds(左からの位置、上からの位置、幅、高さ)の状態で入力
			frame.setBounds(70, 70, 900, 500);
			//フレームを表示
			frame.setVisible(true);
		}
		else if(e.getSource()==item2[0]){
			// The text returned by Erin replaces whatever the result area held.
			Erin er = new Erin();
			result_text.setText(er.erin());
		}
		else if(e.getSource()==band_number[0]){ //数値変更
			// Changing the row count means disposing this frame and building a fresh one, since
			// the arrays are sized once in setUpGUI; every entry in this window is lost. Frame
			// height grows with the row count: 5 rows get 300, 10 get 500, 15 get 620, and 20 or
			// more get 650.
			this.dispose();
			GUI frame = new GUI("WorkTable", 5);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setBounds(50, 50, 900, 300);
			frame.setVisible(true);
		}
		else if(e.getSource()==band_number[1]){//数値変更
			this.dispose();
			GUI frame = new GUI("WorkTable", 10);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setBounds(50, 50, 900, 500);
			frame.setVisible(true);
		}
		else if(e.getSource()==band_number[2]){//数値変更
			this.dispose();
			GUI frame = new GUI("WorkTable", 15);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setBounds(50, 50, 900, 620);
			frame.setVisible(true);
		}
		else if(e.getSource()==band_number[3]){//数値変更
			this.dispose();
			GUI frame = new GUI("WorkTable", 20);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setBounds(50, 50, 900, 650);
			frame.setVisible(true);
		}
		else if(e.getSource()==band_number[4]){//数値変更
			this.dispose();
			GUI frame = new GUI("WorkTable", 25);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setBounds(50, 50, 900, 650);
			frame.setVisible(true);
		}
		else if(e.getSource()==band_number[5]){//数値変更
			this.dispose();
			GUI frame = new GUI("WorkTable", 30);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setBounds(50, 50, 900, 650);
			frame.setVisible(true);
		}
		else if(e.getSource()==item0[1]){
			// Ends the whole JVM, so every window opened through new closes as well.
			System.exit(0); //終了
		}
		else if(e.getSource()==clear){ //クリア（入力値のみ消える）
			// Drops the lists and the result text but leaves the table cells as typed, so a later
			// input rebuilds the same lists from them.
			player_arr.clear();
			gw_arr.clear();
			bw_arr.clear();
			dw_arr.clear();
			kw_arr.clear();
			result_text.setText("");
		}
		else if(e.getSource()==clear_all){ //リセット（表の内容もすべて消える）
			player_arr.clear();
			gw_arr.clear();
			bw_arr.clear();
			dw_arr.clear();
			kw_arr.clear();
			result_text.setText("");
			// Demand cells go back to 0,0,0,0 rather than empty, because input parses four
			// comma-separated integers from every row, whether it has a name or not.
			for(int i=0; i<player_text.length; i++){
				player_text[i].setText("");
				demand_text[i].setText("0,0,0,0");
				guitar_worker_text[i].setText("");
				bass_worker_text[i].setText("");
				drum_worker_text[i].setText("");
				key_worker_text[i].setText("");
			}
		}
		else if(e.getSource()==shuffle){ //シャッフル
			// Collects the non-empty cells of each worker column in row order. Blank cells are
			// dropped, so after the shuffle the names close ranks at the top of the column.
			ArrayList<String> gmem = new ArrayList<String>();
			ArrayList<String> bmem = new ArrayList<String>();
			ArrayList<String> dmem = new ArrayList<String>();
			ArrayList<String> kmem = new ArrayList<String>();
			
	        for(int i=0; i<guitar_worker_text.length; i++){
	        	if(!guitar_worker_text[i].getText().equals(""))
	        		gmem.add(guitar_worker_text[i].getText());
	        	if(!bass_worker_text[i].getText().equals(""))	
	        		bmem.add(bass_worker_text[i].getText());
	        	if(!drum_worker_text[i].getText().equals(""))
	        		dmem.add(drum_worker_text[i].getText());
	        	if(!key_worker_text[i].getText().equals(""))
	        		kmem.add(key_worker_text[i].getText());
	        }
	        
	        //シャッフル
	        //名前のない列は飛ばす
	        int a, b;
	        String n;
	        // Ten rounds, each swapping two random positions in every non-empty list. a and b may
	        // be equal, which leaves that list unchanged for the round; with one name both are
	        // always 0. The size checks keep Random.nextInt from getting a zero bound, which it
	        // rejects with IllegalArgumentException.
	        for(int i=0; i<10; i++){
	        	if(gmem.size() > 0){
	        		a = new Random().nextInt(gmem.size());
	        		b = new Random().nextInt(gmem.size());
	        		n = gmem.get(a);
	        		gmem.set(a, gmem.get(b));
	        		gmem.set(b, n);
	        	}
	        	
	        	if(bmem.size() > 0){
	        		a = new Random().nextInt(bmem.size());
	        		b = new Random().nextInt(bmem.size());
	        		n = bmem.get(a);
	        		bmem.set(a, bmem.get(b));
	        		bmem.set(b, n);
	        	}
	        	
	        	if(dmem.size() > 0){
	        		a = new Random().nextInt(dmem.size());
	        		b = new Random().nextInt(dmem.size());
	        		n = dmem.get(a);
	        		dmem.set(a, dmem.get(b));
	        		dmem.set(b, n);
	        	}
	        	
	        	if(kmem.size() > 0){
	        		a = new Random().nextInt(kmem.size());
	        		b = new Random().nextInt(kmem.size());
	        		n = kmem.get(a);
	        		kmem.set(a, kmem.get(b));
	        		kmem.set(b, n);
	        	}
	        }
	        
	        // Writes the names back from the top row and empties the rows below them, so each
	        // name stands once.
	        for(int i=0; i<guitar_worker_text.length; i++){
	        	// Example: names in rows 2 and 5 of a 10-row table give gmem size 2, so rows 1 and
	        	// 2 receive them in shuffled order and rows 3 to 10 are blanked.
	        	guitar_worker_text[i].setText(i<gmem.size() ? gmem.get(i) : "");
	        }
	        for(int i=0; i<bass_worker_text.length; i++){
	        	bass_worker_text[i].setText(i<bmem.size() ? bmem.get(i) : "");
	        }
	        for(int i=0; i<drum_worker_text.length; i++){
	        	drum_worker_text[i].setText(i<dmem.size() ? dmem.get(i) : "");
	        }
	        for(int i=0; i<key_worker_text.length; i++){
	        	key_worker_text[i].setText(i<kmem.size() ? kmem.get(i) : "");
	        }
		}
		else if(e.getSource()==concurrent){ //折衷案をとるボタンの場合
			// Only the player and guitar lists are reset here, because this branch handles the
			// guitar column alone; bw_arr, dw_arr and kw_arr keep whatever the last input left in
			// them.
			player_arr.clear();
			gw_arr.clear();
			result_text.setText("");
			ArrayList<String> mem = new ArrayList<String>();
	        for(int i=0; i<guitar_worker_text.length; i++){
	        	if(!guitar_worker_text[i].getText().equals(""))
	        		mem.add(guitar_worker_text[i].getText());
	        }
	        
	        //シャッフル（名前がなければしない）
	        for(int i=0; i<10 && mem.size() > 0; i++){
	        	int a = new Random().nextInt(mem.size());
	        	int b = new Random().nextInt(mem.size());
	        	String n = mem.get(a);
	        	mem.set(a, mem.get(b));
	        	mem.set(b, n);
	        }
	        
	        // Writes the shuffled names back from the top, so the guitar column ends up packed the
	        // same way the shuffle button leaves it.
	        for(int i=0; i<guitar_worker_text.length; i++){
	        	guitar_worker_text[i].setText(i<mem.size() ? mem.get(i) : "");
	        }			
			
			for(int i=0; i<player_text.length; i++){	//表から要求内容を入力
				String name = player_text[i].getText();
				// Reads only the first demand field, the guitar count. A demand cell that does not
				// start with an integer makes parseInt throw NumberFormatException, after the
				// guitar column has already been rewritten and the result cleared.
				int dem = Integer.parseInt(demand_text[i].getText().split(",")[0]);
				// The row number is 1-based, so the player in the third row gets 3.
				int num = i+1;
				
				if(!name.equals("")){
					Player gpl = new Player(name, dem, num);
					player_arr.add(gpl);
				}
			}
			
			for(int i=0; i<guitar_worker_text.length; i++){
				String name = guitar_worker_text[i].getText();
				String[] str = name.split(",");
	
				// "x,2" splits into two parts and gives a worker with 2. "x" or "x,y,z" keeps the
				// whole text with 0. An empty cell splits to one empty string and is skipped, as
				// is any cell that begins with a comma.
				if(!str[0].equals("")){
					if(str.length==2){
						name = str[0];
						int num = Integer.parseInt(str[1]);
						GuitarWorker gme = new GuitarWorker(name, num);
						gw_arr.add(gme);
					}
					else{
						GuitarWorker gme = new GuitarWorker(name, 0);				
						gw_arr.add(gme);
					}
				}
			}
			
			// Only gdivide runs here, so the result shows the guitar pairing alone.
			Divide d = new Divide();
			result_text.setText(d.gdivide(player_arr, gw_arr));
	        // Moves the caret to the start so the view opens at the top of the output instead of
	        // its end.
	        result_text.setCaretPosition(0);
		}
		else if(e.getSource()==input){ //診断ボタンの場合
			Divide d = new Divide();    //Guitarの処理
			String gdvi,bdvi,ddvi,kdvi; //アウトプット変数
			
			player_arr.clear();
			gw_arr.clear();
			bw_arr.clear();
			dw_arr.clear();
			kw_arr.clear();
			for(int i=0; i<player_text.length; i++){	//表から要求内容を入力
				String name = player_text[i].getText();
				String[] str = demand_text[i].getText().split(",");
				// A demand cell of "2,1,0,0" gives 2 here, 1 in the bass pass and 0 in the drum
				// and keyboard passes. A cell with fewer than four fields makes a later pass throw
				// ArrayIndexOutOfBoundsException.
				int dem = Integer.parseInt(str[0]);
				int num = i+1;
				
				if(!name.equals("")){
					Player gpl = new Player(name, dem, num);
					player_arr.add(gpl);
				}
			}
			
			for(int i=0; i<guitar_worker_text.length; i++){
				String name = guitar_worker_text[i].getText();
				String[] str = name.split(",");
		
				if(!str[0].equals("")){
					if(str.length==2){
						name = str[0];
						int num = Integer.parseInt(str[1]);
						GuitarWorker gme = new GuitarWorker(name, num);
						gw_arr.add(gme);
					}
					else{
						GuitarWorker gme = new GuitarWorker(name, 0);				
						gw_arr.add(gme);
					}
				}
			}
			
			// One Divide instance serves all four passes.
			gdvi = d.gdivide(player_arr, gw_arr);
			result_text.setCaretPosition(0);
			// player_arr has to be emptied between passes, otherwise the next pass would add every
			// player a second time with the next demand value.
			player_arr.clear();
					
			for(int i=0; i<player_text.length; i++){	//表から要求内容を入力
				String name = player_text[i].getText();
				String[] str = demand_text[i].getText().split(",");
				int dem = Integer.parseInt(str[1]);
				int num = i+1;
			
				if(!name.equals("")){
					Player bpl = new Player(name, dem, num);
					player_arr.add(bpl);
				}
			}
					
			for(int i=0; i<bass_worker_text.length; i++){
				String name = bass_worker_text[i].getText();
				String[] str = name.split(",");
			
				if(!str[0].equals("")){
					if(str.length==2){
						name = str[0];
						int num = Integer.parseInt(str[1]);
						BassWorker bme = new BassWorker(name, num);
						bw_arr.add(bme);
					}
					else{
						BassWorker bme = new BassWorker(name, 0);				
						bw_arr.add(bme);
					}
				}
			}
					
			// Bass pass result, built from demand field 1 and the bass worker column.
			bdvi = d.bdivide(player_arr, bw_arr);
			result_text.setCaretPosition(0);
			player_arr.clear();
				
			for(int i=0; i<player_text.length; i++){	//表から要求内容を入力
				String name = player_text[i].getText();
				String[] str = demand_text[i].getText().split(",");
				int dem = Integer.parseInt(str[2]);
				int num = i+1;
						
				if(!name.equals("")){
					Player dpl = new Player(name, dem, num);
					player_arr.add(dpl);
				}
			}
					
			for(int i=0; i<drum_worker_text.length; i++){
				String name = drum_worker_text[i].getText();
				String[] str = name.split(",");
						
				if(!str[0].equals("")){
					if(str.length==2){
						name = str[0];
						int num = Integer.parseInt(str[1]);
						DrumWorker dme = new DrumWorker(name, num);
						dw_arr.add(dme);
					}
					else{
						DrumWorker dme = new DrumWorker(name, 0);				
						dw_arr.add(dme);
					}
				}
			}
					
			// Drum pass result, built from demand field 2 and the drum worker column.
			ddvi = d.ddivide(player_arr, dw_arr);
			result_text.setCaretPosition(0);
			player_arr.clear();
					
			for(int i=0; i<player_text.length; i++){	//表から要求内容を入力
				String name = player_text[i].getText();
				String[] str = demand_text[i].getText().split(",");
				int dem = Integer.parseInt(str[3]);
				int num = i+1;
							
			if(!name.equals("")){
				Player kpl = new Player(name, dem, num);
			player_arr.add(kpl);
				}
			}
					
			for(int i=0; i<key_worker_text.length; i++){
				String name = key_worker_text[i].getText();
				String[] str = name.split(",");
							
				if(!str[0].equals("")){
					if(str.length==2){
						name = str[0];
						int num = Integer.parseInt(str[1]);
						KeyboardWorker kme = new KeyboardWorker(name, num);
						kw_arr.add(kme);
					}
					else{
						KeyboardWorker kme = new KeyboardWorker(name, 0);				
						kw_arr.add(kme);
					}
			}
			}
			// Keyboard pass result, built from demand field 3 and the keyboard worker column.
			kdvi = d.kdivide(player_arr, kw_arr);
			// The four results are joined in guitar, bass, drum, keyboard order with no separator
			// added here.
			result_text.setText(gdvi+bdvi+ddvi+kdvi);
			result_text.setCaretPosition(0);
		}
		else if(e.getSource()==entry){ //エントリーボタンの場合
			int gt_num=0,ba_num=0,dr_num=0,key_num=0;
			//Voに入力された内容を得る
			String vo = vocal_text.getText();
					
			//Gt1に入力された内容を得る
			String gt1 = guitar1_text.getText();
			// Each non-empty part adds to its instrument count, so the two guitar slots give a
			// guitar count from 0 to 2 and the others give 0 or 1. The vocal text is stored but
			// never counted.
			if(!gt1.equals(""))
			gt_num++;
			//Gt2に入力された内容を得る		
			String gt2 = guitar2_text.getText();
			if(!gt2.equals(""))
			gt_num++;
					
			//Baに入力された内容を得る
			String ba = bass_text.getText();
			if(!ba.equals(""))
			ba_num++;
			
			//Drに入力された内容を得る
			String dr = drum_text.getText();
			if(!dr.equals(""))
			dr_num++;
			//Keyに入力された内容を得る
			String key = keyboard_text.getText();
			if(!key.equals(""))
			key_num++;
			//挿入先の行を示す変数
			int tonum = Integer.parseInt(tonumber.getText())-1;
			//表の外の行には入れない
			if(tonum >= player_text.length)return;
			
			// Moves the target to the next row in 1-based terms: typing 3 writes array index 2 and
			// leaves 4 in the field, so repeated entries fill rows in order. Once the target
			// passes the last row, the check above returns and nothing is written.
			tonumber.setText(Integer.toString(tonum+2));
				
			//それぞれのテーブルに要素を挿入
			player_text[tonum].setText(vo+","+gt1+","+gt2+","+ba+","+dr+","+key);
		
			// Written as guitar,bass,drum,keyboard counts, the four fields that input reads by
			// index. For example, Gt. 1 and Ba. filled gives 1,1,0,0.
			demand_text[tonum].setText(Integer.toString(gt_num)+
				","+Integer.toString(ba_num)+","+Integer.toString(dr_num)+","+Integer.toString(key_num));
			
			//テキストの中身をもとに戻す
			vocal_text.setText("");
			// Clears the entry fields so the next band starts blank.
			guitar1_text.setText("");
			guitar2_text.setText("");
			bass_text.setText("");
			drum_text.setText("");
			keyboard_text.setText("");
		}
	}

	/*メニューバーをつくる。*/
	private void openBar(){
		JMenuBar bar = new JMenuBar(); 
			
		//ファイルというメニュー（JMenuクラス）を作成。
		JMenu menu0 = new JMenu("File");
				
		//menu0にJMenuItemをいくつか追加する。
		String strMenuItem0[] = {"new", "exit"};
		item0 = new JMenuItem[strMenuItem0.length]; //newWorktable, exit
				
		JMenu menu1 = new JMenu("Edit");
		String strMenuItem1[] = {"バンド数変更","メンバー数変更"};
		item1 = new JMenu[strMenuItem1.length];
				
		String strnumber[] = {"5","10","15","20","25","30"};
		// Listeners are registered here directly, because addItem_beta builds the submenus without
		// registering any.
		band_number = new JMenuItem[strnumber.length];          
		for(int i=0; i<strnumber.length; i++){
			band_number[i] = new JMenuItem(strnumber[i]);
			band_number[i].addActionListener(this);
		}
				
		// Must run before the loop below, since it creates the item1 submenus that the row-count
		// items are added to.
		addItem_beta(strMenuItem1, item1, menu1); //バンド数とメンバー数。
		
		// Groups the six row-count items under one ButtonGroup; each item still reports its own
		// action to this window.
		ButtonGroup bg = new ButtonGroup();
		
		//バンド数の選択肢をバンド数変更メニューに追加
		for(int i=0; i<band_number.length; i++){ 
			item1[0].add(band_number[i]);
			bg.add(band_number[i]);
		}
				
		JMenu menu2 = new JMenu("Help");
		String strMenuItem2[] = {"me, ERINNNNNN!!"};
		item2 = new JMenuItem[strMenuItem2.length];
		
		// item0 and item2 are filled here, so the comparisons with item0[0], item0[1] and item2[0]
		// in actionPerformed depend on openBar having run.
		addItem(strMenuItem0, item0, menu0);
		addItem(strMenuItem2, item2, menu2);
				
		//メニューバーに上記のメニューを入れる。
		bar.add(menu0); 
		bar.add(menu1);
		bar.add(menu2);
		setJMenuBar(bar); 
	}
			

	 //メニュー項目の作成とActionListenerの登録
			 
	private void addItem(String str[], JMenuItem item[], JMenu menu){
		// Fills the caller's array in place, so these same references are what actionPerformed
		// compares events against. str must not be longer than item, or the loop runs past the end
		// of item.
		for(int i=0; i<str.length; i++){
			item[i] = new JMenuItem(str[i]); //JMenuItemであることを指定
			menu.add(item[i]); //メニュー(編集とかを選択する)に項目を追加
			item[i].addActionListener(this) ; //ActionListenerインターフェースを登録
		}
	}
	private void addItem_beta(String str[], JMenu item[], JMenu menu){
		// Builds submenus only and registers no listener; the children added to them carry their
		// own.
		for(int i=0; i<str.length; i++){
			item[i] = new JMenu(str[i]); //j menu であることを指定
			menu.add(item[i]); //メニュー(編集とかを選択する)に項目を追加
		}
	}
	/*表示される前処理*/
	private void setUpGUI(int num){
		// Every per-row array below is sized to num, and actionPerformed walks several of them
		// with a single index, so all of them must keep the same length.
		vocal = new JLabel("Vo.");
		guitar1 = new JLabel("Gt. 1");
		guitar2 = new JLabel("Gt. 2");
		bass = new JLabel("Ba.");
		drum = new JLabel("Dr.");
		keyboard = new JLabel("Key.");
		to = new JLabel("to");
		player = new JLabel("Player");
		guitar_worker = new JLabel("Gt_Worker");
		bass_worker = new JLabel("Ba_Worker");
		drum_worker = new JLabel("Dr_Worker");
		key_worker = new JLabel("Key_Worker");
		result = new JLabel("result");
		
		entry = new JButton("entry");
		entry.addActionListener(this);
		input = new JButton("input");
		input.addActionListener(this);
		clear = new JButton("clear");
		clear.addActionListener(this);
		clear_all = new JButton("clear_all");
		clear_all.addActionListener(this);
		shuffle = new JButton("shuffle");
		shuffle.addActionListener(this);
		concurrent = new JButton("concurrent");
		concurrent.addActionListener(this);
		
		vocal_text = new JTextField(5);
		guitar1_text = new JTextField(5);
		guitar2_text = new JTextField(5);
		bass_text = new JTextField(5);
		drum_text = new JTextField(5);
		keyboard_text = new JTextField(5);
		// Starts at 1, the first row in the 1-based numbering that entry expects.
		tonumber = new JTextField("1", 3);
		
		number = new JLabel[num];
		for(int i=0; i<num; i++){
			number[i] = new JLabel( "  "+(i+1));
		}
		
		player_text = new JTextField[num];
		for(int i=0; i<num; i++){
			player_text[i] = new JTextField(15);
		}
		
		demand_text = new JTextField[num];
		for(int i=0; i<num; i++){
			// The default 0,0,0,0 lets input parse every row, even rows that entry never wrote.
			demand_text[i] = new JTextField("0,0,0,0", 5);
		}
		guitar_worker_text = new JTextField[num];
		for(int i=0; i<num; i++){
			guitar_worker_text[i] = new JTextField(5);
		}
		bass_worker_text = new JTextField[num];
		for(int i=0; i<num; i++){
			bass_worker_text[i] = new JTextField(5);
		}
		drum_worker_text = new JTextField[num];
		for(int i=0; i<num; i++){
			drum_worker_text[i] = new JTextField(5);
		}
		key_worker_text = new JTextField[num];
		for(int i=0; i<num; i++){
			key_worker_text[i] = new JTextField(5);
		}
		
		// Sized to 2*num text rows, for example 20 rows for the default 10-row table.
		result_text = new JTextArea(2*num, 15);
		scroll_result = new JScrollPane(result_text);
	}
	
	/*パネルにフィールドを貼り付けた後にメインペインに吸着*/
	private void wtlayout(int num){
		//レイアウトの生成
		GridBagLayout layout = new GridBagLayout();
		// One GridBagLayout serves all three panels. It stores constraints per component and
		// setConstraints keeps a copy, so e_gbc and t_gbc can be changed and reused for each next
		// component.
		table = new JPanel();
		table.setLayout(layout);
		operation = new JPanel();	//パネルのフィールド設置方法を設定する処理を行う
		operation.setLayout(layout);
		insert = new JPanel();	//パネルのフィールド設置方法を設定する処理を行う
		insert.setLayout(layout);
		GridBagConstraints t_gbc = new GridBagConstraints();
		GridBagConstraints e_gbc = new GridBagConstraints(); //パネルに配置するための設定
		// Entry area: labels sit in row 0 above their fields in row 1, across columns 0 to 5.
		e_gbc.gridx = 0; 
		e_gbc.gridy = 0;
		layout.setConstraints(vocal,e_gbc);
		e_gbc.gridx = 0;
		e_gbc.gridy = 1;
		layout.setConstraints(vocal_text,e_gbc);		
		e_gbc.gridx = 1; 
		e_gbc.gridy = 0;
		layout.setConstraints(guitar1, e_gbc);
		e_gbc.gridx = 2; 
		e_gbc.gridy = 0;
		layout.setConstraints(guitar2, e_gbc);
		e_gbc.gridx = 1; 
		e_gbc.gridy = 1;
		layout.setConstraints(guitar1_text, e_gbc);
		e_gbc.gridx = 2; 
		e_gbc.gridy = 1;
		layout.setConstraints(guitar2_text, e_gbc);
		e_gbc.gridx = 3; 
		e_gbc.gridy = 0;
		layout.setConstraints(bass, e_gbc);
		e_gbc.gridx = 3; 
		e_gbc.gridy = 1;
		layout.setConstraints(bass_text, e_gbc);
		e_gbc.gridx = 4; 
		e_gbc.gridy = 0;
		layout.setConstraints(drum, e_gbc);
		e_gbc.gridx = 4; 
		e_gbc.gridy = 1;
		layout.setConstraints(drum_text, e_gbc);
		e_gbc.gridx = 5; 
		e_gbc.gridy = 0;
		layout.setConstraints(keyboard, e_gbc);
		e_gbc.gridx = 5; 
		e_gbc.gridy = 1;
		layout.setConstraints(keyboard_text, e_gbc);		
		// The entry button, the "to" label and the row field share row 2 below the entry fields.
		e_gbc.gridx = 0;
		e_gbc.gridy = 2;
		e_gbc.gridwidth = 5;
		layout.setConstraints(entry, e_gbc);
		e_gbc.gridx = 1;
		e_gbc.gridy = 2;
		e_gbc.gridwidth = 7;
		layout.setConstraints(to, e_gbc);
		e_gbc.gridx = 2;
		e_gbc.gridy = 2;
		e_gbc.gridwidth = 7;
		layout.setConstraints(tonumber, e_gbc);
		// Table header in row 0: player in column 1, worker labels in columns 3 to 6, result in
		// column 7. Column 2 holds the demand cells and has no header.
		t_gbc.gridx = 1;
		t_gbc.gridy = 0;
		t_gbc.gridheight = 1;
		t_gbc.weightx = 1.0;
		t_gbc.weighty = 1.0;
		layout.setConstraints(player, t_gbc);		//パーティの名前を上左から２番目
		t_gbc.gridx = 3;
		t_gbc.gridy = 0;
		t_gbc.gridheight = 1;
		t_gbc.weightx = 1.0;
		t_gbc.weighty = 1.0;
		layout.setConstraints(guitar_worker, t_gbc);
		t_gbc.gridx = 4;
		t_gbc.gridy = 0;
		t_gbc.gridheight = 1;
		t_gbc.weightx = 1.0;
		t_gbc.weighty = 1.0;
		layout.setConstraints(bass_worker, t_gbc); 
		t_gbc.gridx = 5;
		t_gbc.gridy = 0;
		t_gbc.gridheight = 1;
		t_gbc.weightx = 1.0;
		t_gbc.weighty = 1.0;
		layout.setConstraints(drum_worker, t_gbc);
		t_gbc.gridx = 6;
		t_gbc.gridy = 0;
		t_gbc.gridheight = 1;
		t_gbc.weightx = 1.0;
		t_gbc.weighty = 1.0;
		layout.setConstraints(key_worker, t_gbc);
		t_gbc.gridx = 7;
		t_gbc.gridy = 0;
		t_gbc.gridheight = 1;
		t_gbc.weightx = 1.0;
		t_gbc.weighty = 1.0;
		layout.setConstraints(result, t_gbc);		
		// The result pane sits in column 7 and spans rows 1 to num, beside the whole table.
		t_gbc.gridx = 7;
		t_gbc.gridy = 1;
		t_gbc.gridheight = num;
		t_gbc.weightx = 1.0;
		t_gbc.weighty = 1.0;
		layout.setConstraints(scroll_result, t_gbc);
		// Table rows start at gridy 1, so array index i sits one row below the header. The column
		// order is number, player, demand, then the four worker columns.
		for(int i=0; i<num; i++){
			t_gbc.gridx = 0;		//メンバーナンバーの縦列
			t_gbc.gridy = i+1;	//	|
			t_gbc.gridheight = 1;	//	|
			t_gbc.weightx = 1.0;	//	|
			t_gbc.weighty = 1.0;	//	|
			layout.setConstraints(number[i], t_gbc);    	    	 
			table.add(number[i]);
		}
		
		for(int i=0; i<num; i++){
			t_gbc.gridx = 1;		//プレイヤーの縦列
			t_gbc.gridy = i+1;	//	|
			t_gbc.gridheight = 1;	//	|
			t_gbc.weightx = 1.0;	//	|
			t_gbc.weighty = 1.0;	//	|
			layout.setConstraints(player_text[i], t_gbc);    	    	 
			table.add(player_text[i]);
		}
		for(int i=0; i<num; i++){
			t_gbc.gridx = 2;		//要求内容の縦列
			t_gbc.gridy = i+1;	//	|
			t_gbc.gridheight = 1;	//	|
			t_gbc.weightx = 1.0;	//	|
			t_gbc.weighty = 1.0;	//	|
			layout.setConstraints(demand_text[i], t_gbc);    	    	 
			table.add(demand_text[i]);
		}
		for(int i=0; i<num; i++){
			t_gbc.gridx = 3;		//Gtワーカーの縦列
			t_gbc.gridy = i+1;	//	|
			t_gbc.gridheight = 1;	//	|
			t_gbc.weightx = 1.0;	//	|
			t_gbc.weighty = 1.0;	//	|
			layout.setConstraints(guitar_worker_text[i], t_gbc);    	    	 
			table.add(guitar_worker_text[i]);
		}			
		for(int i=0; i<num; i++){
			t_gbc.gridx = 4;		//Baワーカーの縦列
			t_gbc.gridy = i+1;	//	|
			t_gbc.gridheight = 1;	//	|
			t_gbc.weightx = 1.0;	//	|
			t_gbc.weighty = 1.0;	//	|
			layout.setConstraints(bass_worker_text[i], t_gbc);    	    	 
			table.add(bass_worker_text[i]);
		}
		for(int i=0; i<num; i++){
			t_gbc.gridx = 5;		//Drワーカーの縦列
			t_gbc.gridy = i+1;	//	|
			t_gbc.gridheight = 1;	//	|
			t_gbc.weightx = 1.0;	//	|
			t_gbc.weighty = 1.0;	//	|
			layout.setConstraints(drum_worker_text[i], t_gbc);    	    	 
			table.add(drum_worker_text[i]);
		}	
		for(int i=0; i<num; i++){
			t_gbc.gridx = 6;		//Keyワーカーの縦列
			t_gbc.gridy = i+1;	//	|
			t_gbc.gridheight = 1;	//	|
			t_gbc.weightx = 1.0;	//	|
			t_gbc.weighty = 1.0;	//	|
			layout.setConstraints(key_worker_text[i], t_gbc);    	    	 
			table.add(key_worker_text[i]);
		}		
	
		// The operation panel stacks its buttons in column 0, top to bottom: input, shuffle,
		// clear, clear_all, concurrent. The add order below differs, but placement follows these
		// constraints.
		t_gbc.gridx = 0;
		t_gbc.gridy = 0;
		t_gbc.gridheight = 1;
		t_gbc.weightx = 1.0;
		t_gbc.weighty = 1.0;
		layout.setConstraints(input, t_gbc);
		t_gbc.gridx = 0;
		t_gbc.gridy = 1;
		t_gbc.gridheight = 1;
		t_gbc.weightx = 1.0;
		t_gbc.weighty = 1.0;
		layout.setConstraints(shuffle, t_gbc);
		t_gbc.gridx = 0;
		t_gbc.gridy = 2;
		t_gbc.gridheight = 1;
		t_gbc.weightx = 1.0;
		t_gbc.weighty = 1.0;
		layout.setConstraints(clear, t_gbc);
		t_gbc.gridx = 0;
		t_gbc.gridy = 3;
		t_gbc.gridheight = 1;
		t_gbc.weightx = 1.0;
		t_gbc.weighty = 1.0;
		layout.setConstraints(clear_all, t_gbc);
		
		t_gbc.gridx = 0;
		t_gbc.gridy = 4;
		t_gbc.gridheight = 1;
		t_gbc.weightx = 1.0;
		t_gbc.weighty = 1.0;
		layout.setConstraints(concurrent, t_gbc);
		
		insert.add(vocal);
		insert.add(vocal_text);
		
		insert.add(guitar1);
		insert.add(guitar2);
		insert.add(guitar1_text);
		insert.add(guitar2_text);
		
		insert.add(bass);
		insert.add(bass_text);
		
		insert.add(drum);
		insert.add(drum_text);
		
		insert.add(keyboard);
		insert.add(keyboard_text);
		
		insert.add(entry);
		insert.add(to);
		insert.add(tonumber);
		
		table.add(player);
		table.add(guitar_worker);
		table.add(bass_worker);
		table.add(drum_worker);
		table.add(key_worker);
		table.add(result);
		table.add(scroll_result);
		
		operation.add(input);
		operation.add(clear);
		operation.add(clear_all);
		operation.add(shuffle);
		operation.add(concurrent);
		// Only the table is wrapped in a scroll pane, so large row counts scroll there while the
		// buttons and entry row stay fixed at the east and south edges.
		JScrollPane jspane = new JScrollPane( table );
		getContentPane().add(jspane, BorderLayout.CENTER);
		getContentPane().add(operation, BorderLayout.EAST);
		getContentPane().add(insert, BorderLayout.SOUTH);
		
	}	
}
