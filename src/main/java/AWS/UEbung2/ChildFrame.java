/*
 * Provides one internal drawing window over the main window's shared geometry data. Mouse presses
 * become points, polylines and polygons, or mark existing objects. The constructor puts a
 * Zeichenflaeche in a scroll pane and registers the frame as a listener on the shared data, so
 * each data change hands the full element list to the panel. In drawing modes, presses collect
 * vertices in lo and mouse moves preview a trailing vertex. A double-click stores lo in the data
 * and starts a fresh one. numClicks shows whether a shape is in progress and links the press and
 * move handlers.
 */
package AWS.UEbung2;

import AWS.UEbung2.data.DatenGeaendertEvent;
import AWS.UEbung2.data.DatenGeaendertListener;
import AWS.UEbung2.data.GeoObject;
import AWS.UEbung2.data.LinienObjekt;
import AWS.UEbung2.data.Punkt;
import AWS.UEbung2.data.Streckenzug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Iterator;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class ChildFrame extends JInternalFrame implements DatenGeaendertListener
{
	/**
	 * Main window that supplies the current mode, the shared data, the status bar and the saved
	 * help text.
	 */
	Aufgabe2 refHaupt;
	private Malklasse malklasse;
	/**
	 * Key under which the main window lists this frame; closing passes it to removeChildFrame.
	 */
	int id;
	/**
	 * Single clicks since the last double-click in line and polygon modes; above zero, mouse moves
	 * update the preview.
	 */
	int numClicks = 0;
	/**
	 * Shape being drawn; it is replaced by a new open Streckenzug each time one is stored.
	 */
	Streckenzug lo = new Streckenzug(false);
	private JScrollPane scrollPane;
	Zeichenflaeche malfeld;

	public ChildFrame(Aufgabe2 ref)
	{
		this.refHaupt = ref;
		initComponents();
	}

	public int getID()
	{
		return id;
	}

	public void setID(int id)
	{
		this.id = id;
	}

	private void initComponents()
	{
		scrollPane = new JScrollPane();
		malfeld = new Zeichenflaeche();

		setBorder(new BevelBorder(BevelBorder.RAISED));
		setClosable(true);
		setIconifiable(true);
		setMaximizable(true);
		setResizable(true);
		setFrameIcon(null);
		setPreferredSize(new Dimension(300, 300));

		getContentPane().add(scrollPane, java.awt.BorderLayout.CENTER);
		scrollPane.getViewport().add(malfeld, null);




		// Registration makes datenGeaendert run whenever the shared data announces a change, so
		// the panel is redrawn from it.
		refHaupt.getHauptObjekt().getDaten().addChangeListener(this);


		addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameClosing(InternalFrameEvent ife)
			{
				// Only closing the last child while the data is modified asks to save; if
				// speicherAbfrageVorBeenden returns false, the frame is neither removed nor
				// disposed and stays open.
				if (refHaupt.getChildlist().size() == 1 && refHaupt.getHauptObjekt().getIstModifiziert())
				{
					boolean b = refHaupt.speicherAbfrageVorBeenden();
					if (!b)
					{
						return;
					}
				}
				refHaupt.removeChildFrame(id);
				dispose();
			}
		});

		// Closing is left entirely to the listener above, so a cancelled save prompt really keeps
		// the frame.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		// Modus 0: Markieren, 1: Punkte setzen, 2-4: Streckenzuege zeichnen (4 gefuellt)
		malfeld.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				synchronized (lo)
				{
					// A double-click first delivers a press with click count 1, which already adds
					// a vertex at that spot before this branch runs.
					if ((e.getClickCount() >= 2) && (refHaupt.mode != Aufgabe2.MARKIERE))
					{
						// With fewer than two vertices the double-click stores nothing, and lo
						// keeps its points.
						if (lo.npoints > 1)
						{
							// b is true when the press lies within 10 px of the first vertex on
							// both axes; for example, a first vertex at (100,100) accepts x and y
							// from 90 to 110.
							boolean b = (
									((lo.xpoints[0] - 10) <= e.getX()) && (
									((e.getX()) <= (lo.xpoints[0] + 10)))) && (
									((lo.ypoints[0] - 10) <= e.getY()) && ((e.getY()) <= (lo.ypoints[0] + 10)));

							// Polygon modes always close; line mode closes only when finished on
							// the start vertex, and first drops the last vertex, which lies near
							// the start.
							if ((b) || ((refHaupt.mode == Aufgabe2.ZEICHNE_POLYGON) || (refHaupt.mode == Aufgabe2.ZEICHNE_POLYGON_FILLED)))
							{
								if (refHaupt.mode == Aufgabe2.ZEICHNE_LINIE)
								{
									lo.xpoints[lo.npoints - 1] = 0;
									lo.ypoints[lo.npoints - 1] = 0;
									lo.npoints -= 1;
								}
								lo.close();
							}
							if (refHaupt.mode == Aufgabe2.ZEICHNE_POLYGON_FILLED)
							{
								lo.setFuellFarbe(Color.yellow);
							}

							refHaupt.getHauptObjekt().getDaten().addGeoObject(lo);

							// A fresh object is needed because the stored one now sits in the data
							// list.
							lo = new Streckenzug(false);
						}
					}
					else
					{

						switch (refHaupt.mode)
						{
							case Aufgabe2.ZEICHNE_PUNKT:
								// Points are stored at once and never pass through lo.
								refHaupt.getHauptObjekt().getDaten().addGeoObject(new Punkt(e.getPoint()));
								break;
							case Aufgabe2.ZEICHNE_LINIE:
								lo.addPoint(e.getPoint());
								break;
							case Aufgabe2.ZEICHNE_POLYGON:
								lo.addPoint(e.getPoint());
								break;
							case Aufgabe2.ZEICHNE_POLYGON_FILLED:
								lo.addPoint(e.getPoint());
								break;
							case Aufgabe2.MARKIERE:
								System.out.println("Versuche, zu markieren...");
								// Shift keeps earlier marks and adds to them; a plain click clears
								// all marks first.
								refHaupt.shift = e.isShiftDown();
								if (!refHaupt.shift)
								{
									refHaupt.getHauptObjekt().getDaten().unmark();
								}
								GeoObject go = null;
								// Elements are tested in list order, and the first hit ends the
								// loop with go set; a miss on a Punkt or LinienObjekt resets go to
								// null, and an empty list leaves it null.
								Iterator i = refHaupt.getHauptObjekt().getDaten().getElements().iterator();
								System.out.print("Pruefe Elemente");
								while (i.hasNext())
								{
									System.out.print(".");
									go = (GeoObject) i.next();
									if (go instanceof Punkt)
									{
										// Points are hit within 10 px straight-line distance.
										if (((Punkt) go).distance(e.getPoint()) < 10)
										{
											System.out.println("\nPunkt gefunden!");
											break;
										}
										else
											go = null;
									}
									if (go instanceof LinienObjekt)
									{
										// A two-point line is hit inside the rectangle spanned
										// by its two points, in either direction, widened by the
										// 10 px that points allow. For example, (10,10)-(50,30)
										// and (50,30)-(10,10) both give a 60x40 box at (0,0).
										if ((((Polygon) go).npoints == 2) &&
												(new Rectangle(Math.min(((Polygon) go).xpoints[0], ((Polygon) go).xpoints[1]) - 10,
														Math.min(((Polygon) go).ypoints[0], ((Polygon) go).ypoints[1]) - 10,
														Math.abs(((Polygon) go).xpoints[1] - ((Polygon) go).xpoints[0]) + 20,
														Math.abs(((Polygon) go).ypoints[1] - ((Polygon) go).ypoints[0]) + 20)).contains(e.getPoint()))
										{
											System.out.println("\nLinie gefunden!");
											break;
										}
										else if (((Polygon) go).contains(e.getPoint()))
										{
											// Other shapes count as hit when the press lies inside
											// their area as Polygon.contains defines it, which
											// treats an open polyline as closed.
											System.out.println("\nLinienObjekt gefunden!");
											break;
										}
										else
											go = null;
									}
								}
								if (go == null)
								{
									System.out.println("\nKein Element getroffen");
									refHaupt.setMarkierungLoeschenEnabled(false);
								}
								else
								{
									System.out.println("Element als markiert setzen");
									// The mark is set on the object itself; deleting marks is
									// enabled only while a click has hit something.
									go.setIstMarkiert(true);
									refHaupt.setMarkierungLoeschenEnabled(true);
								}
								// Announcing the change repaints through datenGeaendert, so the
								// new marks are drawn.
								refHaupt.getHauptObjekt().getDaten().announceDataChanged(new DatenGeaendertEvent(2));
								break;
							default:
								break;
						}

						// Only the first click of a shape saves the current help text, so the text
						// shown before drawing began can be restored on the double-click.
						if ((e.getClickCount() == 1) && (refHaupt.mode != Aufgabe2.MARKIERE) && (refHaupt.mode != Aufgabe2.ZEICHNE_PUNKT))
						{
							numClicks++;
							if (numClicks == 1)
							{
								refHaupt.setZeichenHilfeSpeicher(refHaupt.getZeichenHilfe());
							}
							refHaupt.setZeichenHilfe("Klicken f\u00fcr jeden Eckpunkt, Doppelklicken zu Beenden");
							refHaupt.myStatusBar.setStatusbarText(refHaupt.getZeichenHilfe());
						}
					}
				}
				// Any double-click, in any mode, restores the saved help text and resets
				// numClicks, so mouse moves stop previewing.
				if (e.getClickCount() >= 2)
				{
					refHaupt.setZeichenHilfe(refHaupt.getZeichenHilfeSpeicher());
					refHaupt.myStatusBar.setStatusbarText(refHaupt.getZeichenHilfe());
					numClicks = 0;
				}
			}

			public void mouseEntered(MouseEvent e)
			{
				// Help text is shown only while the mouse is over the panel; leaving puts back the
				// default hint.
				refHaupt.myStatusBar.setStatusbarText(refHaupt.getZeichenHilfe());
			}

			public void mouseExited(MouseEvent e)
			{
				refHaupt.myStatusBar.clearStatusbarText();
			}

		});

		malfeld.addMouseMotionListener(new MouseMotionAdapter()
		{
			public void mouseMoved(MouseEvent e)
			{
				// While drawing, the trailing point follows the mouse. Unless containsOne() holds,
				// the previous trailing point is replaced.
				if (numClicks > 0 && (refHaupt.mode != Aufgabe2.MARKIERE) && (refHaupt.mode != Aufgabe2.ZEICHNE_PUNKT))
				{
					if (!lo.containsOne())
						lo.removelastPoint();
					lo.addPoint(e.getPoint());
					// The preview is painted straight onto the panel outside the normal repaint
					// cycle; paintComponent draws the stored data, then lo on top.
					malfeld.setTmpObjectToPaint(lo);
					Graphics g = malfeld.getGraphics();
					malfeld.paintComponent(g);
					g.dispose();
				}
			}
		});


		pack();
	}

	public void datenGeaendert(DatenGeaendertEvent e)
	{
		// Passing the list also clears the panel's preview object, so a stored shape is no longer
		// drawn as a preview.
		malfeld.setObjectToPaint(refHaupt.getHauptObjekt().getDaten().getElements());
		malfeld.repaint();
	}

}
