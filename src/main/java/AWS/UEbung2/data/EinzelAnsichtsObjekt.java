/*
 * Holds one view window's size, position, zoom, state flags, name and id as plain values with no
 * constructor, so all numbers start at 0, the flags at false and the name at null. The setters for
 * the minimized and maximized flags keep both from being true at once, and the dec methods clamp
 * size and position at zero while the inc methods do not.
 */
package AWS.UEbung2.data;

import java.io.Serializable;

public class EinzelAnsichtsObjekt implements Serializable {

	private int hoehe;
	private int breite;
	private int xFensterPos;
	private int yFensterPos;
	private int xInhaltPos;
	private int yinhaltPos;
	private int zoom;
	private boolean istMinimiert;
	private boolean istMaximiert;
	private boolean istFokussiert;
	private String name;
	private int id;

	public void setHoehe(int hoehe) {
		this.hoehe = hoehe;
	}

	public void setBreite(int breite) {
		this.breite = breite;
	}

	public void setXFensterPos(int xFensterPos) {
		this.xFensterPos = xFensterPos;
	}

	public void setYFensterPos(int yFensterPos) {
		this.yFensterPos = yFensterPos;
	}

	public void setZoom(int zoom) {
		this.zoom = zoom;
	}

	/**
	 * Setting true clears istMaximiert; setting false leaves it as it is, so both flags can end up
	 * false.
	 */
	public void setIstMinimiert(boolean istMinimiert) {
		this.istMinimiert = istMinimiert;
		if (istMinimiert == true) {
			this.istMaximiert = false;
		}
	}

	public void setIstMaximiert(boolean istMaximiert) {
		this.istMaximiert = istMaximiert;
		if (istMaximiert == true) {
			this.istMinimiert = false;
		}
	}

	public void setIstFokussiert(boolean istFokussiert) {
		this.istFokussiert = istFokussiert;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getHoehe() {
		return this.hoehe;
	}

	public int getBreite() {
		return this.breite;
	}

	public int getXFensterPos() {
		return this.xFensterPos;
	}

	public int getYFensterPos() {
		return this.yFensterPos;
	}

	public int getZoom() {
		return this.zoom;
	}

	public boolean getIstMinimiert() {
		return this.istMinimiert;
	}

	public boolean getIstMaximiert() {
		return this.istMaximiert;
	}

	public boolean getIstFokussiert() {
		return this.istFokussiert;
	}

	public String getName() {
		return this.name;
	}

	public int getId() {
		return this.id;
	}

	/**
	 * Has no bound or clamp: a negative val can drive the value below zero, and large values can
	 * overflow int.
	 */
	public void incHoehe(int val) {
		this.hoehe += val;
	}

	public void incBreite(int val) {
		this.breite += val;
	}

	public void incXFensterPos(int val) {
		this.xFensterPos += val;
	}

	public void incYFensterPos(int val) {
		this.yFensterPos += val;
	}

	/**
	 * Subtracts, then clamps: with hoehe 5, decHoehe(8) gives -3, stores 0 and returns false;
	 * decHoehe(3) stores 2 and returns true.
	 */
	public boolean decHoehe(int val) {
		this.hoehe -= val;
		if (hoehe < 0) {
			this.hoehe = 0;
			return false;
		}
		return true;
	}

	public boolean decBreite(int val) {
		this.breite -= val;
		if (breite < 0) {
			this.breite = 0;
			return false;
		}
		return true;
	}

	public boolean decXFensterPos(int val) {
		this.xFensterPos -= val;
		if (xFensterPos < 0) {
			this.xFensterPos = 0;
			return false;
		}
		return true;
	}

	public boolean decYFensterPos(int val) {
		this.yFensterPos -= val;
		if (yFensterPos < 0) {
			this.yFensterPos = 0;
			return false;
		}
		return true;
	}

}
