/*
 * Extends java.awt.Point with the mark flag and point styling, so a single point can be stored in
 * DatenObjekt as a GeoObject. All three constructors set the same defaults: unmarked, radius 1,
 * black fill and border.
 */
package AWS.UEbung2.data;

import java.awt.Color;
import java.awt.Point;

/**
 * Point's equals and hashCode compare only x and y, not the mark or colors, so two Punkt objects
 * at one spot count as equal.
 */
public class Punkt extends Point implements GeoObject {
	private boolean istMarkiert;

	private int punktRadius;
	private Color punktFuellFarbe;
	private Color punktRahmenFarbe;


	public Punkt() {
		super();
		this.istMarkiert = false;
		this.punktRadius = 1;
		this.punktFuellFarbe = Color.BLACK;
		this.punktRahmenFarbe = Color.BLACK;
	}

	public Punkt(int x, int y) {
		super(x, y);
		this.istMarkiert = false;
		this.punktRadius = 1;
		this.punktFuellFarbe = Color.BLACK;
		this.punktRahmenFarbe = Color.BLACK;
	}

	/**
	 * Copies p's coordinates; a null p throws NullPointerException.
	 */
	public Punkt(Point p) {
		super(p);
		this.istMarkiert = false;
		this.punktRadius = 1;
		this.punktFuellFarbe = Color.BLACK;
		this.punktRahmenFarbe = Color.BLACK;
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

}
