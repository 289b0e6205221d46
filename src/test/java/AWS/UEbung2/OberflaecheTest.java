/*
 * Exercises the main window apart from drawing. It covers the right-click popup that hides and
 * shows toolbars, and the status texts that follow the pointer over a menu entry, a toolbar button
 * and a view. It also covers the F1 help message and the About dialog. Dialog contents are read
 * inside the answer callback of mitDialog, which runs on the event thread while the modal dialog
 * is still showing.
 */
package AWS.UEbung2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import org.junit.Test;

/**
 * Toolbar popup, hover help in the status bar, help and the About dialog.
 */
public class OberflaecheTest extends FensterTest
{
	/**
	 * Depth first, this collects the text of each label and text component below c into texte.
	 * Both kinds are Containers too, so the walk also descends into them.
	 */
	private static void texte(Container c, List<String> texte)
	{
		for (Component k : c.getComponents())
		{
			if (k instanceof JLabel)
			{
				texte.add(((JLabel) k).getText());
			}
			if (k instanceof JTextComponent)
			{
				texte.add(((JTextComponent) k).getText());
			}
			if (k instanceof Container)
			{
				texte((Container) k, texte);
			}
		}
	}

	@Test
	public void toolbarsUeberPopupEinUndAusblenden() throws Exception
	{
		JComponent leiste = (JComponent) toolbarLeiste();
		Component system = leiste.getComponent(0);
		// The right-button press at (400,5) on the toolbar row is sent with popupTrigger set to
		// true. Item 0 of the popup then toggles toolbar 0, System.
		aufEdt(() -> leiste.dispatchEvent(new MouseEvent(leiste, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
				0, 400, 5, 1, true, MouseEvent.BUTTON3)));
		assertTrue(fenster.popUpMenu.isVisible());

		AbstractButton eintragSystem = (AbstractButton) fenster.popUpMenu.getComponent(0);
		assertEquals("System", eintragSystem.getText());
		klicke(eintragSystem);
		assertFalse(system.isVisible());
		// Hiding System leaves the next toolbar visible. A second click on the same entry shows
		// System again.
		assertTrue(leiste.getComponent(1).isVisible());
		klicke(eintragSystem);
		assertTrue(system.isVisible());
	}

	@Test
	public void hoverHilfeInDerStatusleiste() throws Exception
	{
		JComponent neu = eintrag("Datei", "Neu");
		// Entering Neu puts its help text in the status bar, and leaving restores the F1 hint.
		maus(neu, MouseEvent.MOUSE_ENTERED, 1, 1, 0, 0);
		assertEquals("Neue Datei erstellen.", status());
		maus(neu, MouseEvent.MOUSE_EXITED, 1, 1, 0, 0);
		assertEquals(F1_TEXT, status());

		AbstractButton loeschen = knopf("Markierung l\u00f6schen");
		maus(loeschen, MouseEvent.MOUSE_ENTERED, 1, 1, 0, 0);
		assertEquals("Markierung l\u00f6schen.", status());

		ChildFrame cf = neuesDokument();
		klicke(eintrag("Zeichnen", "Markieren"));
		// Inside a view, the text depends on the tool chosen, here Markieren.
		maus(cf.malfeld, MouseEvent.MOUSE_ENTERED, 5, 5, 0, 0);
		assertEquals("Klicken, um ein Objekt auszuw\u00e4hlen.", status());
		maus(cf.malfeld, MouseEvent.MOUSE_EXITED, 5, 5, 0, 0);
		assertEquals(F1_TEXT, status());
	}

	@Test
	public void hilfeZeigtMeldung() throws Exception
	{
		String[] meldung = new String[1];
		JDialog d = mitDialog("Hilfe", dialog ->
		{
			// The message is read before OK is set, because setting the value closes the dialog.
			meldung[0] = (String) optionen(dialog).getMessage();
			optionen(dialog).setValue(JOptionPane.OK_OPTION);
		}, taste(KeyEvent.VK_F1, 0));
		assertNotNull(d);
		assertEquals("Hilfe!", meldung[0]);
	}

	@Test
	public void ueberDialogZeigtVersionUndSchliesst() throws Exception
	{
		List<String> texte = new ArrayList<>();
		JDialog d = mitDialog("\u00dcber AWS-Zeichner", dialog ->
		{
			texte(dialog.getContentPane(), texte);
			// Clicking Abbrechen on the event thread disposes the dialog, which ends the blocking
			// setVisible in InfoDialog's constructor.
			suche(dialog.getContentPane(), k -> "Abbrechen".equals(k.getText())).doClick();
		}, eintrag("?", "\u00dcber AWS-Zeichner...")::doClick);
		assertTrue(d.isModal());
		assertSame(fenster, d.getOwner());
		assertTrue(texte.contains("AWS-Zeichner v0.3a"));
		// The freeware text keeps its embedded line break.
		assertTrue(texte.contains("Dieses Programm ist Freeware, d.h. es darf kopiert\nund weitergegeben werden."));
		assertFalse(d.isShowing());
	}
}
