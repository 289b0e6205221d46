/*
 * Stores the drawing's GeoObject elements with a running count and notifies registered listeners
 * after additions and removals. Element changes lock the element list, and announceDataChanged
 * holds the listener Vector's lock while it calls each listener in registration order.
 */
package AWS.UEbung2.data;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

public class DatenObjekt implements Serializable, DatenGeaendertAnnouncer {

	private LinkedList elemente;
	private int datenAnzahl;
	Vector listeners;

	public DatenObjekt() {
		this.elemente = new LinkedList();
		datenAnzahl = 0;
		listeners = new Vector();
	}

	public void fireDataChangedEvent() {
		announceDataChanged(new DatenGeaendertEvent(
				4));
	}

	/**
	 * Clears every mark but sends no event.
	 */
	public void unmark() {
		synchronized (this.elemente) {
			Iterator it = elemente.iterator();
			while (it.hasNext()) {
				((GeoObject) it.next()).setIstMarkiert(false);
			}
		}
	}

	/**
	 * Drops all marked elements in one pass and sends one event, even when nothing was marked.
	 */
	public void delMarked() {
		GeoObject obj = null;
		synchronized (this.elemente) {
			Iterator it = elemente.iterator();
			while (it.hasNext()) {
				obj = (GeoObject) it.next();
				if (obj.getIstMarkiert()) {
					it.remove();
					datenAnzahl--;
				}
			}
		}
		announceDataChanged(new DatenGeaendertEvent(
				3));
	}

	/**
	 * Returns the live list; changes made through it bypass datenAnzahl and the events.
	 */
	public LinkedList getElements() {
		return this.elemente;
	}

	public void addGeoObject(GeoObject obj) {
		synchronized (this.elemente) {
			this.elemente.add(obj);
			datenAnzahl++;
		}
		announceDataChanged(new DatenGeaendertEvent(
				1));
	}

	/**
	 * remove uses equals, and a Punkt equals any Point with the same x and y, so a different
	 * element at that spot may be removed. The event is sent even if nothing was removed.
	 */
	public boolean delGeoObject(GeoObject obj) {
		boolean ret;
		synchronized (this.elemente) {
			ret = this.elemente.remove(obj);
			if (ret)
				datenAnzahl--;
			announceDataChanged(new DatenGeaendertEvent(
					3));
		}
		return ret;
	}

	public int getDatenAnzahl() {
		return datenAnzahl;
	}


	public void addChangeListener(DatenGeaendertListener l) {
		synchronized (this.listeners) {
			listeners.add(l);
		}
	}

	public void announceDataChanged(DatenGeaendertEvent e) {
		synchronized (this.listeners) {
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				DatenGeaendertListener listener = (DatenGeaendertListener) iter
						.next();
				listener.datenGeaendert(e);
			}
		}
	}

	public void removeChangeListener(DatenGeaendertListener l) {
		synchronized (this.listeners) {
			listeners.remove(l);
		}
	}


}
