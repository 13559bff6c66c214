/*
 * Checks Divide's four share-out methods against exact report strings. Each report lists the bands
 * that received a worker, as row number, band name and chosen workers, then every worker's final
 * job count. The guitar report has no leading line, while the bass, drum and keyboard reports each
 * start with a blank line.
 */
package jp.belvovan.agowt;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class DivideTest {
	// Band 1 needs two and finds one at count 0, band 2 needs nobody but plays W2, band 3 is
	// left behind at count 0 and served at count 1.
	private ArrayList<Player> bands() {
		return new ArrayList<Player>(Arrays.asList(new Player("A", 2, 1), new Player("W2", 0, 2),
				new Player("C", 1, 3)));
	}

	@Test
	public void demandZeroTakesNobodyAndPartialPicksStay() {
		// The same bands and workers give the same body for every instrument, so only the header
		// line differs between the four calls.
		String lines = "1 : A : W1 \n3 : C : W1 \n仕事の回数\nW1 : 2回\nW2 : 0回\n";
		Divide d = new Divide();
		assertEquals("GuitarWorker\n" + lines, d.gdivide(bands(), new ArrayList<GuitarWorker>(
				Arrays.asList(new GuitarWorker("W1", 0), new GuitarWorker("W2", 0)))));
		assertEquals("\nBassWorker\n" + lines, d.bdivide(bands(), new ArrayList<BassWorker>(
				Arrays.asList(new BassWorker("W1", 0), new BassWorker("W2", 0)))));
		assertEquals("\nDrumWorker\n" + lines, d.ddivide(bands(), new ArrayList<DrumWorker>(
				Arrays.asList(new DrumWorker("W1", 0), new DrumWorker("W2", 0)))));
		assertEquals("\nKeyboardWorker\n" + lines, d.kdivide(bands(), new ArrayList<KeyboardWorker>(
				Arrays.asList(new KeyboardWorker("W1", 0), new KeyboardWorker("W2", 0)))));
	}

	@Test
	public void bandOfTwoKeepsWhatItGotAtALevel() {
		ArrayList<Player> player = new ArrayList<Player>();
		for (int i = 1; i <= 5; i++) {
			// Five bands, each needing two guitar workers, with member names that match no worker.
			player.add(new Player("V" + i + ",G" + i + ",H" + i + ",B" + i + ",D" + i + ",K" + i, 2, i));
		}
		ArrayList<GuitarWorker> gw = new ArrayList<GuitarWorker>(Arrays.asList(
				new GuitarWorker("W1", 0), new GuitarWorker("W2", 0), new GuitarWorker("W3", 0)));
		String result = new Divide().gdivide(player, gw);
		// The picks cycle W1, W2, W3 across the bands, so ten slots give W1 four jobs and W2 and
		// W3 three each.
		assertEquals("GuitarWorker\n"
				+ "1 : V1,G1,H1,B1,D1,K1 : W1 W2 \n"
				+ "2 : V2,G2,H2,B2,D2,K2 : W3 W1 \n"
				+ "3 : V3,G3,H3,B3,D3,K3 : W2 W3 \n"
				+ "4 : V4,G4,H4,B4,D4,K4 : W1 W2 \n"
				+ "5 : V5,G5,H5,B5,D5,K5 : W3 W1 \n"
				+ "仕事の回数\nW1 : 4回\nW2 : 3回\nW3 : 3回\n", result);
	}
}
