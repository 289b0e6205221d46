package AWS.UEbung2.data;

/**
 * Describes one change of the data by its code: 1 added, 2 marked, 3 deleted, 4 all views
 * refreshed.
 */
public class DatenGeaendertEvent {
	private int code;

	public DatenGeaendertEvent(int code) {
		this.code = code;
	}

}
