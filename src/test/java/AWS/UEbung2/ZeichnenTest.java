/*
 * Exercises the drawing tools on a live window: points, open and closed polylines, plain and
 * filled polygons. It also covers marking by click and shift-click, deleting by button and Del
 * key, and keeping the Zeichnen menu and tool buttons in step. Each view's malfeld shares the one
 * element list of the document, so an object drawn in one view appears in all. Multi-point shapes
 * are drawn with zeichne, whose final double click ends the shape and stores it as a Streckenzug.
 */
package AWS.UEbung2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;

import AWS.UEbung2.data.GeoObject;
import AWS.UEbung2.data.Punkt;
import AWS.UEbung2.data.Streckenzug;

import org.junit.Test;

/**
 * The drawing tools of the Zeichnen menu, marking and deleting, on the views of one document.
 */
public class ZeichnenTest extends FensterTest
{
	/**
	 * Polylines, polygons and filled polygons are all stored as Streckenzug, so one cast serves
	 * each of them.
	 */
	private Streckenzug gespeichert(int index)
	{
		return (Streckenzug) elemente().get(index);
	}

	@Test
	public void punkteErscheinenInJederAnsicht() throws Exception
	{
		ChildFrame erste = neuesDokument();
		klicke(eintrag("Ansicht", "Neue Ansicht"));
		klicke(knopf("Punkt-Werkzeug ausw\u00e4hlen"));
		// One click in each view adds the points to the shared list in click order, whichever view
		// received them.
		klick(erste, 30, 40);
		klick(ansicht(2), 60, 70);
		assertEquals(2, elemente().size());
		// assertEquals relies on Punkt.equals, so a fresh Punkt with the same coordinates matches.
		assertEquals(new Punkt(30, 40), elemente().get(0));
		assertEquals(new Punkt(60, 70), elemente().get(1));
		assertSame(elemente(), erste.malfeld.o);
		assertSame(elemente(), ansicht(2).malfeld.o);
	}

	@Test
	public void streckenzugBleibtOffenUndSchliesstAmStartpunkt() throws Exception
	{
		ChildFrame cf = neuesDokument();
		klicke(eintrag("Zeichnen", "Streckenzug"));
		klick(cf, 20, 20);
		assertEquals("Klicken f\u00fcr jeden Eckpunkt, Doppelklicken zu Beenden.", status());
		// The rubber band follows the pointer.
		maus(cf.malfeld, MouseEvent.MOUSE_MOVED, 60, 60, 0, 0);
		// After the first corner at (20,20), the move to (60,60) gives the temporary shape a
		// second point that follows the pointer.
		assertEquals(2, ((Streckenzug) cf.malfeld.tmpgo).npoints);
		assertEquals(60, ((Streckenzug) cf.malfeld.tmpgo).xpoints[1]);
		// Clicking (100,100) and then double clicking (200,150) ends the shape open. Its last
		// stored x is 200, and the status returns to the insert hint.
		zeichne(cf, 100, 100, 200, 150);
		assertFalse(gespeichert(0).isClosed());
		assertEquals(200, gespeichert(0).xpoints[gespeichert(0).npoints - 1]);
		assertEquals("Klicken und ziehen, um ein Streckenzug einzuf\u00fcgen.", status());

		// The shape ends at (25,25), five pixels off the start (20,20), and is stored closed. It
		// keeps three corners from four clicks, so the end click is not added as a corner.
		zeichne(cf, 20, 20, 100, 20, 100, 100, 25, 25);
		assertTrue(gespeichert(1).isClosed());
		assertEquals(3, gespeichert(1).npoints);
	}

	@Test
	public void polygonIstGeschlossenUndUngefuellt() throws Exception
	{
		ChildFrame cf = neuesDokument();
		klicke(eintrag("Zeichnen", "Polygon"));
		// With the Polygon tool the shape closes after three corners, though (100,100) is far from
		// the start, and no fill colour is set.
		zeichne(cf, 20, 20, 100, 20, 100, 100);
		assertTrue(gespeichert(0).isClosed());
		assertEquals(3, gespeichert(0).npoints);
		assertNull(gespeichert(0).getFuellFarbe());
	}

	@Test
	public void gefuelltesPolygonIstGelb() throws Exception
	{
		ChildFrame cf = neuesDokument();
		klicke(eintrag("Zeichnen", "Gef\u00fclltes Polygon"));
		zeichne(cf, 20, 20, 100, 20, 100, 100);
		assertTrue(gespeichert(0).isClosed());
		// The Gefülltes Polygon tool sets yellow as the fill colour.
		assertEquals(Color.yellow, gespeichert(0).getFuellFarbe());
	}

	@Test
	public void markiertesPolygonWirdGeloescht() throws Exception
	{
		ChildFrame cf = neuesDokument();
		klicke(eintrag("Ansicht", "Neue Ansicht"));
		klicke(eintrag("Zeichnen", "Polygon"));
		zeichne(cf, 20, 20, 100, 20, 100, 100);
		klicke(eintrag("Zeichnen", "Punkt"));
		klick(cf, 200, 200);
		GeoObject punkt = (GeoObject) elemente().get(1);

		klicke(eintrag("Zeichnen", "Markieren"));
		// (70,40) lies inside the triangle (20,20)-(100,20)-(100,100), at least 20 pixels from
		// each edge, and far from the point at (200,200). Only the polygon is marked.
		klick(cf, 70, 40);
		assertTrue(gespeichert(0).getIstMarkiert());
		assertFalse(punkt.getIstMarkiert());
		assertTrue(eintrag("Bearbeiten", "Markierung l\u00f6schen").isEnabled());

		klicke(knopf("Markierung l\u00f6schen"));
		assertEquals(1, elemente().size());
		// The list and the data count both drop to 1, and the element left is the very point
		// object.
		assertEquals(1, fenster.getHauptObjekt().getDaten().getDatenAnzahl());
		assertSame(punkt, elemente().get(0));
		assertSame(elemente(), ansicht(2).malfeld.o);
		// With nothing marked, the menu entry and the button are disabled again.
		assertFalse(eintrag("Bearbeiten", "Markierung l\u00f6schen").isEnabled());
		assertFalse(knopf("Markierung l\u00f6schen").isEnabled());

		// Del deletes a marked point as well.
		klick(cf, 201, 199);
		// Markieren is still the active tool, so the click at (201,199), one pixel off the point,
		// marked it; Del then empties the list.
		aufEdt(taste(KeyEvent.VK_DELETE, 0));
		assertTrue(elemente().isEmpty());
	}

	@Test
	public void shiftKlickFuegtMarkierungHinzu() throws Exception
	{
		ChildFrame cf = neuesDokument();
		klicke(eintrag("Zeichnen", "Punkt"));
		klick(cf, 30, 30);
		klick(cf, 150, 150);
		GeoObject a = (GeoObject) elemente().get(0);
		GeoObject b = (GeoObject) elemente().get(1);
		klicke(eintrag("Zeichnen", "Markieren"));

		// (32,28) is two pixels off the point at (30,30) and still hits it.
		klick(cf, 32, 28);
		assertTrue(a.getIstMarkiert());
		// Shift adds b to the marking without dropping a. The plain click that follows marks only
		// b.
		maus(cf.malfeld, MouseEvent.MOUSE_PRESSED, 150, 150, 1, InputEvent.BUTTON1_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK);
		assertTrue(a.getIstMarkiert());
		assertTrue(b.getIstMarkiert());
		klick(cf, 150, 150);
		assertFalse(a.getIstMarkiert());
		assertTrue(b.getIstMarkiert());

		// A click on empty ground at (250,30) clears every mark and disables delete.
		klick(cf, 250, 30);
		assertFalse(b.getIstMarkiert());
		assertFalse(eintrag("Bearbeiten", "Markierung l\u00f6schen").isEnabled());

		// A horizontal line drawn right to left is hit near its middle.
		klicke(eintrag("Zeichnen", "Streckenzug"));
		zeichne(cf, 200, 100, 120, 100);
		klicke(eintrag("Zeichnen", "Markieren"));
		// The x of 160 is halfway between the line's ends at 200 and 120, one pixel below it. The
		// line is the third element, index 2.
		klick(cf, 160, 101);
		assertTrue(((GeoObject) elemente().get(2)).getIstMarkiert());
	}

	@Test
	public void werkzeugMenueUndToolbarImGleichschritt() throws Exception
	{
		ChildFrame cf = neuesDokument();
		AbstractButton punkt = knopf("Punkt-Werkzeug ausw\u00e4hlen");
		AbstractButton polygon = knopf("Polygon-Werkzeug ausw\u00e4hlen");

		klicke(eintrag("Zeichnen", "Punkt"));
		// Choosing the tool in the menu also selects its toolbar button.
		assertTrue(punkt.isSelected());
		maus(cf.malfeld, MouseEvent.MOUSE_ENTERED, 5, 5, 0, 0);
		assertEquals("Klicken, um ein Punkt einzuf\u00fcgen.", status());

		// Choosing by button moves the menu selection too, and only one tool stays selected in
		// either place.
		klicke(polygon);
		assertTrue(eintrag("Zeichnen", "Polygon").isSelected());
		assertFalse(eintrag("Zeichnen", "Punkt").isSelected());
		assertFalse(punkt.isSelected());
		maus(cf.malfeld, MouseEvent.MOUSE_ENTERED, 5, 5, 0, 0);
		assertEquals("Klicken und ziehen, um ein Polygon einzuf\u00fcgen.", status());

		klicke(eintrag("Zeichnen", "Markieren"));
		assertTrue(knopf("Markieren-Werkzeug ausw\u00e4hlen").isSelected());
		assertFalse(polygon.isSelected());
	}
}
