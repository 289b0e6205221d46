/*
 * Draws geometry objects onto a Graphics; zeichne picks the painting routine by runtime type, and
 * the routines use each object's own colours, radius and mark state.
 */
package AWS.UEbung2;

import AWS.UEbung2.data.GeoObject;
import AWS.UEbung2.data.Punkt;
import AWS.UEbung2.data.Streckenzug;

import java.awt.Graphics;

public class Malklasse
{

	public Malklasse()
	{
	}

	/**
	 * Returns false and draws nothing for an object that is neither a Punkt nor a Streckenzug.
	 */
	public static boolean zeichne(GeoObject o, Graphics g)
	{
		if(o instanceof Punkt)
			return male((Punkt)o, g);
		if(o instanceof Streckenzug)
			return male((Streckenzug)o, g);

		return false;
	}

	private static boolean male(Punkt o, Graphics g)
	{
		g.setColor(o.getPunktRahmenFarbe());
		// Draws a circle centred on the point; for example, radius 4 at (20,20) gives an 8x8 oval
		// starting at (16,16).
		g.drawOval(o.x - o.getPunktRadius(), o.y - o.getPunktRadius(), 2*o.getPunktRadius(), 2*o.getPunktRadius());
		if(o.getIstMarkiert())
		{
			g.drawRect(o.x - 3, o.y - 3, 6, 6);
		}
		return true;
	}

	private static boolean male(Streckenzug o, Graphics g)
	{
		if(!o.isClosed())
		{
			g.setColor(o.getLinienFarbe());
			g.drawPolyline(o.xpoints, o.ypoints, o.npoints);
		}
		else
		{
			if(o.getFuellFarbe() != null)
			{
				g.setColor(o.getFuellFarbe());
				g.fillPolygon(o);
			}
			g.setColor(o.getLinienFarbe());
			g.drawPolygon(o);
		}
		if(o.getIstMarkiert())
		{
			// Marked shapes get a 6x6 square on each vertex, in the line colour set just above.
			for(int i = 0; i < o.npoints; i++)
			{
				g.drawRect(o.xpoints[i] - 3, o.ypoints[i] - 3, 6, 6);
			}
			return true;
		}
		return true;
	}
}
