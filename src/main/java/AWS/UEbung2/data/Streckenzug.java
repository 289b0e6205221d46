package AWS.UEbung2.data;

/**
 * Polyline that is either open or closed into a polygon. Closed ones may be filled with the fill
 * colour of LinienObjekt.
 */
public class Streckenzug extends LinienObjekt {
	private boolean istGeschlossen;

	public Streckenzug(boolean istGeschlossen) {
		super();
		this.istGeschlossen = istGeschlossen;
	}

	public void close() {
		this.istGeschlossen = true;
	}

	public boolean isClosed() {
		return this.istGeschlossen;
	}

}
