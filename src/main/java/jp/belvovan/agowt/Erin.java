/*
 * Returns a fixed Japanese message followed by multi-line text art made of full-width and
 * half-width characters; nothing is computed.
 */
package jp.belvovan.agowt;

public class Erin {
	public String erin() {

		String str = "人に助けを乞うな!!\n精神安定剤やるから\nとっとと失せろ!!\n\n"
				+ "    ／￣￣￣￣＼\n"
				+ "  〈  〈 ╋ 〉  〉\n"
				+ "　　>'⌒⌒⌒⌒`<\n"
				+ "　 /  // ハ丶丶 丶\n"
				+ "ほ｜/ 儿(　)儿 ﾊ  |\n"
				+ "れ｜ﾚｲ℃)　 (℃)ﾚ |\n"
				+ "  ∧人 ￣`＿    ﾊ |\n"
				+ " （ 丶ﾉ＞ー—-∠/ノ\n"
				+ "(丶／⌒丶_][_ノ＼\n"
				+ "⊂⌒＼ィ ･十･ 丶 丶\n"
				+ "／θ ﾉ｜ ･十･　|／)\n"
				+ "イ/// /  ･十･　| /\n"
				+ "　￣";
		return str;
	
	}
}
