/*
 * Contract for keeping DatenGeaendertListener objects and passing each change event to them.
 */
package AWS.UEbung2.data;

public interface DatenGeaendertAnnouncer {
	public void addChangeListener(DatenGeaendertListener l);

	public void removeChangeListener(DatenGeaendertListener l);

	public void announceDataChanged(DatenGeaendertEvent e);
}
