package jp.belvovan.agowt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives the real window as a user does: typing into its fields and pressing its buttons. */
public class GUITest {
	private GUI gui;

	@Before
	public void start() throws Exception {
		gui = open(() -> GUI.main(new String[0]));
	}

	@After
	public void close() {
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	/** Runs r on the event thread and returns the WorkTable window that it brought up. */
	private static GUI open(Runnable r) throws Exception {
		List<Frame> before = Arrays.asList(Frame.getFrames());
		SwingUtilities.invokeAndWait(r);
		for (Frame f : Frame.getFrames()) {
			if (f instanceof GUI && f.isShowing() && !before.contains(f)) {
				return (GUI) f;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static <T> T get(GUI g, String name) throws Exception {
		Field f = GUI.class.getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(g);
	}

	private static Component find(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())
					|| child instanceof JLabel && text.equals(((JLabel) child).getText())) {
				return child;
			}
			if (child instanceof Container) {
				Component found = find((Container) child, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private void press(String button) throws Exception {
		AbstractButton b = (AbstractButton) find(gui.getContentPane(), button);
		SwingUtilities.invokeAndWait(b::doClick);
	}

	private void type(String field, String text) throws Exception {
		((JTextField) get(gui, field)).setText(text);
	}

	private void column(String column, String... cells) throws Exception {
		JTextField[] fields = get(gui, column);
		for (int i = 0; i < cells.length; i++) {
			fields[i].setText(cells[i]);
		}
	}

	private List<String> cells(String column) throws Exception {
		List<String> list = new ArrayList<String>();
		for (JTextField f : (JTextField[]) get(gui, column)) {
			list.add(f.getText());
		}
		return list;
	}

	private String result() throws Exception {
		return ((JTextArea) get(gui, "result_text")).getText();
	}

	/** Enters the four bands and the workers of the table. */
	private void fillTable() throws Exception {
		String[][] bands = { { "Aki", "Ben", "Cai", "Dan", "Eri", "Fumi" }, { "Gen", "Hana", "", "Ito", "Jun", "" },
				{ "Kai", "Ben", "", "Lea", "Mio", "Nao" }, { "Oto", "Pia", "Quin", "Ren", "Sho", "" } };
		String[] fields = { "vocal_text", "guitar1_text", "guitar2_text", "bass_text", "drum_text", "keyboard_text" };
		for (String[] band : bands) {
			for (int i = 0; i < fields.length; i++) {
				type(fields[i], band[i]);
			}
			press("entry");
		}
		column("guitar_worker_text", "Dan", "Ito,1", "", "Zed", "Mio");
		column("bass_worker_text", "Ben", "Yui");
		column("drum_worker_text", "Hana", "", "Xia");
		column("key_worker_text", "Pia", "Wes");
	}

	/** Checks that the column holds the names, each once, packed from the top. */
	private void assertPacked(String column, String... names) throws Exception {
		List<String> cells = cells(column);
		List<String> top = new ArrayList<String>(cells.subList(0, names.length));
		Collections.sort(top);
		List<String> expected = new ArrayList<String>(Arrays.asList(names));
		Collections.sort(expected);
		assertEquals(expected, top);
		assertEquals(Collections.nCopies(cells.size() - names.length, ""), cells.subList(names.length, cells.size()));
	}

	@Test
	public void startShowsTheTable() throws Exception {
		assertEquals("WorkTable", gui.getTitle());
		assertEquals(10, ((JTextField[]) get(gui, "player_text")).length);
		for (String text : new String[] { "Player", "Gt_Worker", "Ba_Worker", "Dr_Worker", "Key_Worker", "result",
				"  10", "input", "shuffle", "clear", "clear_all", "concurrent", "Vo.", "Gt. 1", "Gt. 2", "Ba.", "Dr.",
				"Key.", "entry", "to" }) {
			assertNotNull(text, find(gui.getContentPane(), text));
		}
		assertEquals("File", gui.getJMenuBar().getMenu(0).getText());
		assertEquals("Edit", gui.getJMenuBar().getMenu(1).getText());
		assertEquals("Help", gui.getJMenuBar().getMenu(2).getText());
	}

	@Test
	public void entryFillsTheRowAndMovesOn() throws Exception {
		type("tonumber", "3");
		type("vocal_text", "Aki");
		type("guitar1_text", "Ben");
		type("bass_text", "Dan");
		type("drum_text", "Eri");
		press("entry");
		assertEquals("Aki,Ben,,Dan,Eri,", cells("player_text").get(2));
		assertEquals("1,1,1,0", cells("demand_text").get(2));
		assertEquals("", ((JTextField) get(gui, "vocal_text")).getText());
		assertEquals("", ((JTextField) get(gui, "bass_text")).getText());
		assertEquals("4", ((JTextField) get(gui, "tonumber")).getText());
	}

	@Test
	public void inputSharesEveryInstrument() throws Exception {
		fillTable();
		press("input");
		assertEquals("GuitarWorker\n"
				+ "1 : Aki,Ben,Cai,Dan,Eri,Fumi : Zed Mio \n"
				+ "2 : Gen,Hana,,Ito,Jun, : Zed \n"
				+ "3 : Kai,Ben,,Lea,Mio,Nao : Dan \n"
				+ "4 : Oto,Pia,Quin,Ren,Sho, : Dan Ito \n"
				+ "仕事の回数\nDan : 2回\nIto : 2回\nZed : 2回\nMio : 1回\n"
				+ "\nBassWorker\n"
				+ "1 : Aki,Ben,Cai,Dan,Eri,Fumi : Yui \n"
				+ "2 : Gen,Hana,,Ito,Jun, : Yui \n"
				+ "3 : Kai,Ben,,Lea,Mio,Nao : Yui \n"
				+ "4 : Oto,Pia,Quin,Ren,Sho, : Yui \n"
				+ "仕事の回数\nBen : 0回\nYui : 4回\n"
				+ "\nDrumWorker\n"
				+ "1 : Aki,Ben,Cai,Dan,Eri,Fumi : Xia \n"
				+ "2 : Gen,Hana,,Ito,Jun, : Xia \n"
				+ "3 : Kai,Ben,,Lea,Mio,Nao : Xia \n"
				+ "4 : Oto,Pia,Quin,Ren,Sho, : Hana \n"
				+ "仕事の回数\nHana : 1回\nXia : 3回\n"
				+ "\nKeyboardWorker\n"
				+ "1 : Aki,Ben,Cai,Dan,Eri,Fumi : Pia \n"
				+ "3 : Kai,Ben,,Lea,Mio,Nao : Wes \n"
				+ "仕事の回数\nPia : 1回\nWes : 1回\n", result());
		String first = result();
		press("input");
		assertEquals(first, result());
	}

	@Test
	public void concurrentSharesGuitarOnce() throws Exception {
		fillTable();
		press("concurrent");
		assertPacked("guitar_worker_text", "Dan", "Ito,1", "Zed", "Mio");
		String counts = result().split("仕事の回数\n")[1];
		for (String name : new String[] { "Dan", "Ito", "Zed", "Mio" }) {
			assertEquals(name, 1, counts.split(name + " : ", -1).length - 1);
		}
		assertFalse(result().contains("BassWorker"));

		column("guitar_worker_text", "", "", "", "", "");
		press("concurrent");
		assertEquals("GuitarWorker\n仕事の回数\n", result());
	}

	@Test
	public void shuffleKeepsEachNameOnce() throws Exception {
		fillTable();
		press("shuffle");
		assertPacked("guitar_worker_text", "Dan", "Ito,1", "Zed", "Mio");
		assertPacked("bass_worker_text", "Ben", "Yui");
		assertPacked("drum_worker_text", "Hana", "Xia");
		assertPacked("key_worker_text", "Pia", "Wes");

		column("key_worker_text", "", "");
		column("drum_worker_text", "", "Hana", "", "Xia");
		press("shuffle");
		assertPacked("drum_worker_text", "Hana", "Xia");
		assertPacked("key_worker_text");
	}

	@Test
	public void clearEmptiesWhatWasCollected() throws Exception {
		fillTable();
		press("input");
		String first = result();
		press("clear");
		assertEquals("", result());
		assertEquals("Aki,Ben,Cai,Dan,Eri,Fumi", cells("player_text").get(0));
		press("input");
		assertEquals(first, result());
	}

	@Test
	public void clearAllEmptiesTheTable() throws Exception {
		fillTable();
		press("input");
		press("clear_all");
		assertEquals("", result());
		assertEquals(Collections.nCopies(10, ""), cells("player_text"));
		assertEquals(Collections.nCopies(10, "0,0,0,0"), cells("demand_text"));
		assertEquals(Collections.nCopies(10, ""), cells("guitar_worker_text"));
		assertEquals(Collections.nCopies(10, ""), cells("key_worker_text"));
	}

	@Test
	public void newOpensASecondWindow() throws Exception {
		type("vocal_text", "Aki");
		press("entry");
		GUI second = open(gui.getJMenuBar().getMenu(0).getItem(0)::doClick);
		assertNotNull(second);
		JTextField[] rows = get(second, "player_text");
		assertEquals(10, rows.length);
		assertEquals("", rows[0].getText());
		SwingUtilities.invokeAndWait(() -> second.dispatchEvent(new WindowEvent(second, WindowEvent.WINDOW_CLOSING)));
		assertFalse(second.isDisplayable());
		assertTrue(gui.isShowing());
		assertEquals("Aki,,,,,", cells("player_text").get(0));
	}

	@Test
	public void bandCountRebuildsTheWindow() throws Exception {
		JMenu bands = (JMenu) gui.getJMenuBar().getMenu(1).getItem(0);
		assertEquals("バンド数変更", bands.getText());
		for (int i = 0; i < 6; i++) {
			GUI old = gui;
			gui = open(((JMenu) old.getJMenuBar().getMenu(1).getItem(0)).getItem(i)::doClick);
			assertFalse(old.isDisplayable());
			assertEquals(5 * (i + 1), ((JTextField[]) get(gui, "player_text")).length);
			assertNotNull(find(gui.getContentPane(), "  " + 5 * (i + 1)));
		}
	}

	@Test
	public void helpShowsErin() throws Exception {
		SwingUtilities.invokeAndWait(gui.getJMenuBar().getMenu(2).getItem(0)::doClick);
		assertEquals(new Erin().erin(), result());
	}
}
