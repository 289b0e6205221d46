/*
 * Drives the Datei menu, its shortcuts and toolbar buttons, and Neue Ansicht on a live Aufgabe2
 * window through the FensterTest helpers. Most tests start from a document holding one point, so
 * it counts as modified. They answer the resulting Speicherabfrage with a chosen JOptionPane
 * option. A non-null result from speicherAbfrage shows the query appeared; null shows it did not.
 * The enabled state of Schließen, Speichern, Speichern unter and Neue Ansicht is the sign of
 * whether a document is open.
 */
package AWS.UEbung2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;

import AWS.UEbung2.data.HauptObjekt;

import org.junit.Test;

/**
 * Start, the document entries of the Datei menu, exit and the views of one document.
 */
public class DateiTest extends FensterTest
{
	/**
	 * All four entries must be enabled exactly when a document is open. The entry text is passed
	 * as the assertion message, so a failure names the entry.
	 */
	private void assertDokumentOffen(boolean offen)
	{
		for (String text : Arrays.asList("Schlie\u00dfen", "Speichern", "Speichern unter..."))
		{
			assertEquals(text, offen, eintrag("Datei", text).isEnabled());
		}
		assertEquals(offen, eintrag("Ansicht", "Neue Ansicht").isEnabled());
	}

	@Test
	public void startZeigtHauptfenster()
	{
		assertEquals("AWS-Zeichner", fenster.getTitle());
		// Titles are collected in bar order, so the list comparison checks the order as well as
		// the names.
		String[] menues = new String[fenster.getJMenuBar().getMenuCount()];
		for (int i = 0; i < menues.length; i++)
		{
			menues[i] = fenster.getJMenuBar().getMenu(i).getText();
		}
		assertEquals(Arrays.asList("Datei", "Bearbeiten", "Zeichnen", "Ansicht", "?"), Arrays.asList(menues));
		int toolbars = 0;
		for (java.awt.Component k : toolbarLeiste().getComponents())
		{
			// Only JToolBar children that hold components and are showing count, so all three
			// toolbars must be visible at start.
			if (k instanceof JToolBar && ((JToolBar) k).getComponentCount() > 0 && k.isShowing())
			{
				toolbars++;
			}
		}
		assertEquals(3, toolbars);
		// With no document open, the status bar shows the F1 hint and the document entries are
		// disabled.
		assertEquals(F1_TEXT, status());
		assertDokumentOffen(false);
	}

	@Test
	public void neuOeffnetErsteAnsicht() throws Exception
	{
		ChildFrame cf = neuesDokument();
		// The first view of a new document has id 1, which appears in its title.
		assertEquals("Unbenannt - Ansicht 1", cf.getTitle());
		assertTrue(cf.isShowing());
		assertEquals(1, fenster.getChildlist().size());
		assertDokumentOffen(true);
	}

	@Test
	public void neuSchliesstGeaendertesDokumentNachAbfrage() throws Exception
	{
		ChildFrame alt = geaendertesDokument();
		// Ctrl+N asks first; Abbrechen keeps the document and its point.
		assertNotNull(speicherAbfrage(JOptionPane.CANCEL_OPTION, taste(KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK)));
		// Looking up view 1 again returns the same frame, so the old document was not replaced.
		assertSame(alt, ansicht(1));
		assertEquals(1, elemente().size());
		// The toolbar's New with Nein replaces it with an empty document.
		assertNotNull(speicherAbfrage(JOptionPane.NO_OPTION, knopf("Neue Datei erstellen")::doClick));
		assertFalse(alt.isShowing());
		// Exactly one view is left, the new document's, and it again has id 1.
		assertEquals(1, fenster.getChildlist().size());
		assertEquals("Unbenannt - Ansicht 1", ansicht(1).getTitle());
		assertTrue(elemente().isEmpty());
	}

	@Test
	public void schliessenFragtNurBeiAenderung() throws Exception
	{
		ChildFrame cf = geaendertesDokument();
		JMenuItem schliessen = eintrag("Datei", "Schlie\u00dfen");
		// Abbrechen leaves the view, the point and the enabled entries as they were.
		assertNotNull(speicherAbfrage(JOptionPane.CANCEL_OPTION, schliessen::doClick));
		assertTrue(cf.isShowing());
		assertEquals(1, elemente().size());
		assertDokumentOffen(true);

		// Nein discards the document without saving: the view closes and both the child list and
		// the element list are empty.
		assertNotNull(speicherAbfrage(JOptionPane.NO_OPTION, schliessen::doClick));
		assertFalse(cf.isShowing());
		assertTrue(fenster.getChildlist().isEmpty());
		assertTrue(elemente().isEmpty());
		assertDokumentOffen(false);
	}

	@Test
	public void speichernLoeschtAenderungsmarke() throws Exception
	{
		ChildFrame cf = geaendertesDokument();
		// Ctrl+S goes through the window's key bindings on the event thread.
		aufEdt(taste(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK));
		assertFalse(fenster.getHauptObjekt().getIstModifiziert());
		// Closing now asks nothing.
		assertNull(speicherAbfrage(JOptionPane.CANCEL_OPTION, eintrag("Datei", "Schlie\u00dfen")::doClick));
		assertFalse(cf.isShowing());

		cf = geaendertesDokument();
		// Speichern unter clears the mark. The point tool is still active, so the click at (80,80)
		// adds a second point and sets the mark again. Speichern then clears it once more.
		klicke(eintrag("Datei", "Speichern unter..."));
		assertFalse(fenster.getHauptObjekt().getIstModifiziert());
		klick(cf, 80, 80);
		assertTrue(fenster.getHauptObjekt().getIstModifiziert());
		klicke(eintrag("Datei", "Speichern"));
		assertFalse(fenster.getHauptObjekt().getIstModifiziert());

		// The Save button of the System toolbar, first time through Speichern unter.
		cf = geaendertesDokument();
		// The System toolbar's Save button is matched by the end of its icon's string form.
		klicke(suche(toolbarLeiste(), k -> String.valueOf(k.getIcon()).endsWith("Save24.gif")));
		assertFalse(fenster.getHauptObjekt().getIstModifiziert());
		assertNull(speicherAbfrage(JOptionPane.CANCEL_OPTION, eintrag("Datei", "Schlie\u00dfen")::doClick));
		assertFalse(cf.isShowing());
	}

	@Test
	public void beendenMitAbbrechenLaeuftWeiter() throws Exception
	{
		ChildFrame cf = geaendertesDokument();
		// Abbrechen on Beenden keeps both the main window and the view open.
		assertNotNull(speicherAbfrage(JOptionPane.CANCEL_OPTION, eintrag("Datei", "Beenden")::doClick));
		assertTrue(fenster.isShowing());
		assertTrue(cf.isShowing());

		// Closing the main window itself raises the same query. CLOSED_OPTION, the answer when the
		// dialog's own close box is used, also keeps the program and its point.
		assertNotNull(speicherAbfrage(JOptionPane.CLOSED_OPTION,
				() -> fenster.dispatchEvent(new WindowEvent(fenster, WindowEvent.WINDOW_CLOSING))));
		assertTrue(fenster.isShowing());
		assertEquals(1, elemente().size());
	}

	@Test
	public void neueAnsichtZeigtDasselbeDokument() throws Exception
	{
		ChildFrame erste = geaendertesDokument();
		// Neue Ansicht opens a second frame on the same document; no new document is created.
		klicke(eintrag("Ansicht", "Neue Ansicht"));
		ChildFrame zweite = ansicht(2);
		assertEquals("Unbenannt - Ansicht 2", zweite.getTitle());
		assertTrue(zweite.isShowing());
		// assertSame shows that the second view's drawing area holds the very element list of the
		// document.
		assertSame(elemente(), zweite.malfeld.o);

		// Closing one of two views asks nothing and leaves the other open.
		aufEdt(erste::doDefaultCloseAction);
		assertFalse(erste.isShowing());
		assertEquals(1, fenster.getChildlist().size());

		// Closing the last view of a modified document asks first.
		assertNotNull(speicherAbfrage(JOptionPane.CANCEL_OPTION, zweite::doDefaultCloseAction));
		assertTrue(zweite.isShowing());
		// Ja saves the document before it is closed.
		HauptObjekt dokument = fenster.getHauptObjekt();
		// The document was taken into a local beforehand, so its modified flag can still be
		// checked after the last view is gone.
		assertNotNull(speicherAbfrage(JOptionPane.YES_OPTION, zweite::doDefaultCloseAction));
		assertFalse(dokument.getIstModifiziert());
		assertFalse(zweite.isShowing());
		assertTrue(fenster.getChildlist().isEmpty());
		assertDokumentOffen(false);
	}
}
