/*
 * Callback that DatenObjekt.announceDataChanged invokes for every announced data change.
 */
package AWS.UEbung2.data;

public interface DatenGeaendertListener {

	public void datenGeaendert(DatenGeaendertEvent e);

}
