/*
 * Common contract for elements stored in DatenObjekt: point radius, fill and border colors, and
 * the mark flag that DatenObjekt.unmark and delMarked read or clear.
 */
package AWS.UEbung2.data;

import java.awt.Color;
import java.io.Serializable;


public interface GeoObject extends Serializable {

	public int getPunktRadius();

	public Color getPunktFuellFarbe();

	public Color getPunktRahmenFarbe();

	public boolean getIstMarkiert();

	public void setPunktRadius(int punktRadius);

	public void setPunktFuellFarbe(Color punktFuellFarbe);

	public void setPunktRahmenFarbe(Color punktRahmenFarbe);

	public void setIstMarkiert(boolean istMarkiert);

}
