/*
 * Collects the program's German user-facing texts as public static final String constants:
 * status-bar hints, menu and toolbar labels, dialog texts and drawing hints. They are compile-time
 * constants, so Java copies their values into every class that uses them, and those classes must
 * be recompiled after a text changes.
 */
package AWS.UEbung2.data;

public final class Messages {
	
	
	
	public static final String STATUS_NOTIMPLEMENTED = "Diese Funktion ist zur Zeit noch nicht implementiert";
	/**
	 * Differs from STATUSBAR_NORMAL_TEXT_OHNE only by the trailing period.
	 */
	public static final String STATUSBAR_NORMAL_TEXT = "Für die Hilfe, drücken Sie F1.";
	public static final String STATUSBAR_NORMAL_TEXT_OHNE = "Für die Hilfe, drücken Sie F1";

	public static final String STD_FILE_NAME = "Unbenannt";

	/**
	 * APPLICATION_NAME and APPLICATION_VERSION are separate constants, so the version text can
	 * change without touching the name.
	 */
	public static final String APPLICATION_NAME = "AWS-Zeichner";

	public static final String APPLICATION_VERSION = "v0.3a";

	/**
	 * Several STATUS_ texts repeat a menu label word for word, such as STATUS_UNDO and
	 * KOMP_MENU_BEARBEITEN_UNDO, and each copy must be edited on its own.
	 */
	public static final String STATUS_SPEICHERN = "Datei speichern";
	
	public static final String STATUS_SPEICHERN_UNTER = "Datei speichern unter"
			;
	
	public static final String STATUS_OEFFNEN = "Datei öffnen";
	
	public static final String STATUS_NEU = "Neue Datei erstellen";
	
	public static final String STATUS_SCHLIESSEN = "Schließt aktuelle Datei mit allen Fenstern";
	
	public static final String STATUS_BEENDEN = "Programm beenden";
	
	public static final String STATUS_AUSSCHNEIDEN = "Ausschneiden";
	
	public static final String STATUS_KOPIEREN = "Kopieren";
	
	public static final String STATUS_EINFUEGEN = "Einfügen";
	
	public static final String STATUS_LOESCHEN = "Markierung löschen";
	
	public static final String STATUS_UNDO = "Rückgängig";
	
	public static final String STATUS_REDO = "Wiederherstellen";
	
	public static final String STATUS_NEUE_ANSICHT = "Neue Ansicht öffnen";
	
	public static final String STATUS_HILFE = "Die Online-Hilfe öffnen";
	
	public static final String STATUS_ABOUT = "Zeigt Programminformationen, Versionsnummer und Copyright";
	
	public static final String STATUS_MARKIEREN = "Markieren-Werkzeug auswählen";
	
	public static final String STATUS_PUNKT = "Punkt-Werkzeug auswählen";
	
	public static final String STATUS_STRECKENZUG = "Streckenzug-Werkzeug auswählen";
	
	public static final String STATUS_POLYGON = "Polygon-Werkzeug auswählen";
	
	public static final String STATUS_POLYGON_FILLED = "Gefülltes Polygon-Werkzeug auswählen";
	
	/**
	 * The STATUS_POP_ constants come in HIDE and SHOW pairs for SYS, EDIT and DRAW, matching the
	 * three KOMP_TOOLBAR_ names below.
	 */
	public static final String STATUS_POP_SYS_HIDE = "System verbergen";
	
	public static final String STATUS_POP_SYS_SHOW = "System anzeigen";
	
	public static final String STATUS_POP_EDIT_HIDE = "Bearbeiten verbergen";
	
	public static final String STATUS_POP_EDIT_SHOW = "Bearbeiten anzeigen";
	
	public static final String STATUS_POP_DRAW_HIDE = "Zeichnen verbergen";
	
	public static final String STATUS_POP_DRAW_SHOW = "Zeichnen anzeigen";

	public static final String DIALOG_SPEICHERN_TITLE = "Speicherabfrage";

	/**
	 * The \n splits the question onto a second line when shown in a component that honors line
	 * breaks.
	 */
	public static final String DIALOG_SPEICHERN_TEXT = "Das aktuelle Dokument wurde modifiziert.\nWollen Sie speichern?";

	public static final String KOMP_TOOLBAR_SYSTEM = "System";
	
	/**
	 * Holds the same text as KOMP_MENU_BEARBEITEN, but the two are separate constants.
	 */
	public static final String KOMP_TOOLBAR_EDIT = "Bearbeiten";
	
	public static final String KOMP_TOOLBAR_DRAW = "Zeichnen";

	public static final String KOMP_MENU_DATEI = "Datei";
	
	public static final String KOMP_MENU_DATEI_NEU = "Neu";
	
	public static final String KOMP_MENU_DATEI_OPEN = "Öffnen...";
	
	public static final String KOMP_MENU_DATEI_CLOSE = "Schließen";
	
	public static final String KOMP_MENU_DATEI_SAVE = "Speichern";
	
	public static final String KOMP_MENU_DATEI_SAVEAS = "Speichern unter...";
	
	public static final String KOMP_MENU_DATEI_EXIT = "Beenden";

	public static final String KOMP_MENU_BEARBEITEN = "Bearbeiten";
	
	public static final String KOMP_MENU_BEARBEITEN_UNDO = "Rückgängig";
	
	public static final String KOMP_MENU_BEARBEITEN_REDO = "Wiederherstellen";
	
	public static final String KOMP_MENU_BEARBEITEN_CUT = "Ausschneiden";
	
	public static final String KOMP_MENU_BEARBEITEN_COPY = "Kopieren";
	
	public static final String KOMP_MENU_BEARBEITEN_PASTE = "Einfügen";
	
	public static final String KOMP_MENU_BEARBEITEN_DELETE = "Markierung löschen";

	public static final String KOMP_MENU_ZEICHNEN = "Zeichnen";
	
	public static final String KOMP_MENU_ZEICHNEN_MARKIEREN = "Markieren";
	
	public static final String KOMP_MENU_ZEICHNEN_PUNKT = "Punkt";
	
	public static final String KOMP_MENU_ZEICHNEN_STRECKENZUG = "Streckenzug";
	
	public static final String KOMP_MENU_ZEICHNEN_POLYGON = "Polygon";
	
	public static final String KOMP_MENU_ZEICHNEN_FILLED_POLYGON = "Gefülltes Polygon";

	public static final String KOMP_MENU_ANSICHT = "Ansicht";
	
	public static final String KOMP_MENU_ANSICHT_NEU = "Neue Ansicht";

	/**
	 * The help menu's label is a single question mark.
	 */
	public static final String KOMP_MENU_HILFE = "?";
	
	public static final String KOMP_MENU_HILFE_SHOW = "Hilfe anzeigen...";
	
	/**
	 * Ends in a space, so a name appended to it stays separated by one blank; the same holds for
	 * CHILD_TITLE and ABOUT_TITLE.
	 */
	public static final String KOMP_MENU_HILFE_ABOUT = "Über ";

	public static final String CHILD_TITLE = "Ansicht ";

	public static final String ABOUT_TITLE = "Über ";

	/**
	 * Contains a \n, like DIALOG_SPEICHERN_TEXT, so it spans two lines.
	 */
	public static final String ABOUT_FREEWARE = "Dieses Programm ist Freeware, d.h. es darf kopiert\nund weitergegeben werden.";

	public static final String ABOUT_CANCEL_BUTTON_TEXT = "Abbrechen";
	
	public static final String ABOUT_WEBSITE_BUTTON_TEXT = "Webseite...";
	
	/**
	 * The MALHILFE_ texts describe input: a click for marking and points, click and drag for
	 * polygons and polylines.
	 */
	public static final String MALHILFE_STARTEN_MARKIEREN = "Klicken, um ein Objekt auszuwählen";
	
	public static final String MALHILFE_STARTEN_PUNKT = "Klicken, um ein Punkt einzufügen";
	
	public static final String MALHILFE_STARTEN_POLY = "Klicken und ziehen, um ein Polygon einzufügen";
	
	/**
	 * Describes clicking once per vertex and double-clicking to finish.
	 */
	public static final String MALHILFE_BEENDEN = "Klicken für jeden Eckpunkt, Doppelklicken zu Beenden";
	
	/**
	 * Same wording pattern as MALHILFE_STARTEN_POLY, with the line tool's name in place of the
	 * polygon's.
	 */
	public static final String MALHILFE_STARTEN_STRECKENZUG = "Klicken und ziehen, um ein Streckenzug einzufügen";
}
