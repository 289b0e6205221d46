/*
 * Bundles one AnsichtsObjekt and one DatenObjekt and tracks whether the document is modified. It
 * registers itself on the DatenObjekt, so every announced data change sets the flag whatever the
 * event holds; only setIstModifiziert(false) clears it.
 */
package AWS.UEbung2.data;

import java.io.Serializable;

public class HauptObjekt implements Serializable, DatenGeaendertListener{

	    private AnsichtsObjekt ansichten;
	    private DatenObjekt daten;
	    private boolean istModifiziert;
	    
	    public HauptObjekt(){
	    	this.ansichten = new AnsichtsObjekt();
	    	this.daten = new DatenObjekt();
	    	this.daten.addChangeListener(this);
	    }
	    
	    public DatenObjekt getDaten(){
	    	return this.daten;
	    }
	    
	    public AnsichtsObjekt getAnsichten(){
	    	return this.ansichten;
	    }
	    
	    public boolean getIstModifiziert(){
	    	return this.istModifiziert;
	    }
	    
	    public void setIstModifiziert(boolean istModifiziert){
	    	this.istModifiziert = istModifiziert;
	    }

		public void datenGeaendert(DatenGeaendertEvent e) {
			setIstModifiziert(true);		
		}
	    
}
