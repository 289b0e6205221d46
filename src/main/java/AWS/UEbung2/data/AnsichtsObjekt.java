/*
 * Keeps a list of EinzelAnsichtsObjekt views and a count that each successful add or remove
 * changes by one. Every mutation locks the list object, so concurrent callers can't interleave
 * their changes; getAnzahl reads the count without that lock.
 */
package AWS.UEbung2.data;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;

public class AnsichtsObjekt implements Serializable {

	private LinkedList liste;
	private int anzahl;
	private int fortlaufendeFensternummer;

	public AnsichtsObjekt() {
		this.liste = new LinkedList();
	}

	public int getFensternummer() {
		return fortlaufendeFensternummer;
	}

	public boolean addAnsicht(EinzelAnsichtsObjekt obj) {
		synchronized (this.liste) {
			if (liste.add(obj) == true) {
				anzahl++;
				return true;
			} else {
				return false;
			}
		}
	}

	public boolean delAnsicht(EinzelAnsichtsObjekt obj) {
		synchronized (this.liste) {
			if (liste.remove(obj) == true) {
				anzahl--;
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Removes only the first view with this id; later views sharing the id stay in the list.
	 */
	public boolean delAnsichtById(int id) {
		synchronized (this.liste) {
			EinzelAnsichtsObjekt obj = null;
			Iterator i = liste.iterator();
			while (i.hasNext()) {
				obj = (EinzelAnsichtsObjekt) i.next();
				if (obj.getId() == id) {
					i.remove();
					anzahl--;
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Compares with getName().equals, so reaching a view whose name was never set throws
	 * NullPointerException.
	 */
	public boolean delAnsichtByName(String name) {
		synchronized (this.liste) {
			EinzelAnsichtsObjekt obj = null;
			Iterator i = liste.iterator();
			while (i.hasNext()) {
				obj = (EinzelAnsichtsObjekt) i.next();
				if (obj.getName().equals(name)) {
					i.remove();
					anzahl--;
					return true;
				}
			}
			return false;
		}
	}

	public int getAnzahl() {
		return anzahl;
	}
}
