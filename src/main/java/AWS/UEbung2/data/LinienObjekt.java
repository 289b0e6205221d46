/*
 * Extends java.awt.Polygon with line width, color and style, a fill color, point styling and the
 * mark flag, so a polyline or polygon can be stored in DatenObjekt as a GeoObject. The vertex
 * arrays and count come from Polygon; this class adds appearance fields and small helpers for
 * building the vertex list point by point.
 */
package AWS.UEbung2.data;

import java.awt.Color;
import java.awt.Point;
import java.awt.Polygon;

public class LinienObjekt extends Polygon implements GeoObject {
	private int linienBreite;
	private Color linienFarbe;
	private int linienArt;

	private boolean istMarkiert;

	private int punktRadius;
	private Color punktFuellFarbe;
	private Color punktRahmenFarbe;

	/**
	 * Starts as null, unlike the other colors, which start black.
	 */
	private Color fuellFarbe;


	public LinienObjekt() {
		super();

		this.linienBreite = 1;
		this.linienFarbe = Color.BLACK;
		this.linienArt = 1;

		istMarkiert = false;

		this.punktRadius = 1;
		this.punktFuellFarbe = Color.BLACK;
		this.punktRahmenFarbe = Color.BLACK;

		this.fuellFarbe = null;
	}

	/**
	 * Takes the coordinates of p; the new vertex keeps no reference to p, and a null p throws
	 * NullPointerException.
	 */
	public void addPoint(Point p) {
		super.addPoint(p.x, p.y);
	}

	/**
	 * True only for exactly one vertex; zero, or two or more, give false.
	 */
	public boolean containsOne() {
		return this.npoints == 1;
	}


	/**
	 * Lowers the count, unless there is no vertex, and drops the cached bounds. The old
	 * coordinates stay in the arrays and the next addPoint overwrites them.
	 */
	public void removelastPoint() {
		if (this.npoints > 0) {
			this.npoints -= 1;
			invalidate();
		}
	}

	public boolean getIstMarkiert() {
		return this.istMarkiert;
	}


	public Color getPunktFuellFarbe() {
		return this.punktFuellFarbe;
	}

	public int getPunktRadius() {
		return this.punktRadius;
	}

	public Color getPunktRahmenFarbe() {
		return this.punktRahmenFarbe;
	}

	public void setIstMarkiert(boolean istMarkiert) {
		this.istMarkiert = istMarkiert;
	}

	public void setPunktFuellFarbe(Color punktFuellFarbe) {
		this.punktFuellFarbe = punktFuellFarbe;
	}

	public void setPunktRadius(int punktRadius) {
		this.punktRadius = punktRadius;
	}

	public void setPunktRahmenFarbe(Color punktRahmenFarbe) {
		this.punktRahmenFarbe = punktRahmenFarbe;
	}



	public int getLinienBreite() {
		return this.linienBreite;
	}


	public Color getLinienFarbe() {
		return this.linienFarbe;
	}


	public int getLinienArt() {
		return this.linienArt;
	}


	public void setLinienBreite(int breite) {
		this.linienBreite = breite;
	}

	public void setLinienFarbe(Color farbe) {
		this.linienFarbe = farbe;
	}

	public void setLinienArt(int art) {
		this.linienArt = art;
	}

	public void setFuellFarbe(Color c) {
		fuellFarbe = c;
	}

	public Color getFuellFarbe() {
		return fuellFarbe;
	}

}
