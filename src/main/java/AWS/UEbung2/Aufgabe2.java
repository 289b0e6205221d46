/*
 * Builds and runs the main window of a drawing program: a JFrame whose JDesktopPane holds internal
 * ChildFrame views over one shared HauptObjekt, with three floatable toolbars, a menu bar and a
 * status bar that shows a hint while the mouse is over a control. The constructor wires every
 * button and menu item to a small set of action methods, so a toolbar button and its menu entry
 * run the same code. dateiNeuAktion opens the first view and ansichtNeuAnsichtAktion adds more.
 * Closing the document, or removing the last view, resets the shared state through generalClose.
 * The drawing tool lives in the mode field; toolbar toggles and menu radio items each set it and
 * select their counterpart. Closing the window goes through dateiBeendenAktion, which can ask the
 * user to save first.
 */
package AWS.UEbung2;

import AWS.UEbung2.data.HauptObjekt;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.AbstractAction;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;

public class Aufgabe2 extends JFrame {

    /** Hauptobjekt, verwaltet alle Daten der Zeichenobjekte mit verschiedenen Ansichten */
    private HauptObjekt hauptObjekt = new HauptObjekt();
    /** HashSet mit allen offenen ChildFrames dieser Applikation */
    private HashSet childlist = new HashSet();
    /** Private Integer, Nummer der Ansicht, wichtig fuer die Ausgabe im Titel */
    private int childIDNummer = 1;
    /** protected boolean shift, ob Shift gedrueckt ist oder nicht */
    protected boolean shift = false;
    /** protected static Integer, zeichnen eines Objektes, Markieren-Modus */
    protected static final int MARKIERE = 0;
    /** protected static Integer, zeichnen eines Objektes, Punkt-Modus */
    protected static final int ZEICHNE_PUNKT = 1;
    /** protected static Integer, zeichnen eines Objektes, Linien-Modus */
    protected static final int ZEICHNE_LINIE = 2;
    /** protected static Integer, zeichnen eines Objektes, Kontur-Modus */
    protected static final int ZEICHNE_POLYGON = 3;
    /** protected static Integer, zeichnen eines Objektes, Fuellbereich-Modus */
    protected static final int ZEICHNE_POLYGON_FILLED = 4;
    /** protected static boolean, ob man eine Polygonlinie fortsetzen moechte oder nicht */
    protected static boolean ZEICHNE_FORTSETZUNG = false;
    /** protected int, zeichnen eines Objektes, Zeichenmodus */
    protected int mode = MARKIERE;
    /** private String, Speichername der Datei */
    private String dateiSpeicherName = "Unbenannt";
    /** private boolean alreadySaved, um zu speichern oder speichern unter zu checken */
    private boolean alreadySaved = false;
    /** private static String, Hilfetext zum Zeichnen */
    private static String zeichenHilfe = "Klicken, um ein Objekt auszuw\u00e4hlen";
    /** private static String, Hilfetext zum Zeichnen, der zum speichern benoetigt wird */
    private static String zeichenHilfeSpeicher = "";

    /**
     * Enabled only while a document is open: dateiNeuAktion switches it on and generalClose
     * switches it off, so a view can only be added to an existing document.
     */
    private JMenuItem miNeueAnsicht;
    private JMenu menueBearbeiten;
    private JMenuItem miUndo;
    private JMenuItem miRedo;
    private JMenuItem miCut;
    private JMenuItem miCopy;
    private JMenuItem miPaste;
    private JMenuItem miDelete;
    private JMenu menueHilfe;
    private JMenuItem miHelp;
    private JMenuItem miAbout;
    private JMenuItem miNeu;
    private JMenuItem miBeenden;
    private JMenu menueAnsicht;
    private JMenuBar menueleiste;
    private JDesktopPane hauptPanel;
    private JMenu menueDatei;
    private JMenuItem miOpen;
    private JMenuItem miClose;
    private JMenuItem miSave;
    private JMenuItem miSaveAs;
    private JMenu menueZeichnen;
    private JRadioButtonMenuItem miMarkieren;
    private JRadioButtonMenuItem miStreckenzug;
    private JRadioButtonMenuItem miPunkt;
    private JRadioButtonMenuItem miPolygon;
    private JRadioButtonMenuItem miFilledPolygon;
    /**
     * Check box items in the toolbar popup menu, one per toolbar. Their checked state is the
     * wanted visibility, which toolBarAnzeigeAktion reads, and the hover hint switches between
     * hide and show text based on it.
     */
    JCheckBoxMenuItem piSysToolBar;
    JCheckBoxMenuItem piEditToolBar;
    JCheckBoxMenuItem piZeichneToolBar;
    /**
     * Toolbar buttons built in initComponents. save and delete start disabled and are enabled
     * together with their menu counterparts, so each button and its menu entry always share the
     * same enabled state.
     */
    private JButton neu;
    private JButton open;
    private JButton save;
    private JButton cut;
    private JButton copy;
    private JButton paste;
    private JButton undo;
    private JButton redo;
    private JButton delete;
    /** Markieren-Toggle-Button in Zeichen-ToolBar */
    private JToggleButton markieren;
    /** Punkt-Toggle-Button in Zeichen-ToolBar */
    private JToggleButton punkt;
    /** Streckenzug-Toggle-Button in Zeichen-ToolBar */
    private JToggleButton streckenzug;
    /** Polygon-Toggle-Button in Zeichen-ToolBar */
    private JToggleButton polygon;
    /** Gefuelltes Polygon-Toggle-Button in Zeichen-ToolBar */
    private JToggleButton filledPolygon;
    /** protected Statusbar myStatusBar, mein persoenlicher MMI-Statusbar im unteren Bereich des Hauptfensters */
    protected Statusbar myStatusBar;
    /** private JToolBar sysToolBar, Toolbar fuer die grundlegenden Systemoperationen */
    private JToolBar sysToolBar;
    /** private JToolBar editToolBar, Toolbar fuer die grundlegenden Datei-Manipulationen */
    private JToolBar editToolBar;
    /** private JToolBar zeichenToolBar, Toolbar fuer die grafischen Werkzeugauswahlen */
    private JToolBar zeichenToolBar;
    private JScrollPane scrollPane;
    /**
     * Single popup menu shared by the three toolbars, the toolbar panel and the spacer toolbar, so
     * right-clicking anywhere in the toolbar strip offers the same three visibility switches.
     */
    JPopupMenu popUpMenu;

    /**
     * Konstruktor der Klasse Aufgabe2
     */
    public Aufgabe2() {
        // Must run before disableNotImplemented: that method collects menu items and buttons
        // created here, and before this call those fields are still null and would get no tool
        // tip.
        initComponents();
        disableNotImplemented();
    }

    /**
     * Methode um die verschiedenen Ansichten (Childs) des Hauptfensters zu bekommen
     * @return HashSet mit allen offenen ChildFrames dieser Applikation
     */
    public HashSet getChildlist() {
        // Returns the live set, not a copy. generalClose later swaps in a new set, so a reference
        // kept from before a close no longer reflects the open views.
        return childlist;
    }

    /**
     * Methode um die Referenz zu den Karten zu bekommen
     * @return Hauptobjekt mit verschiedenen Ansichten
     */
    public HauptObjekt getHauptObjekt() {
        // generalClose replaces hauptObjekt, so a reference obtained before a close refers to the
        // discarded data.
        return hauptObjekt;
    }

    /**
     * <p>Methode zur Grafischen Oberflaechenerzeugung des Hauptfensters.</p>
     */
    private void initComponents() {
        // Every component is created first, so the listeners attached further down can refer to
        // any menu item, button or the status bar without meeting a null field.
        hauptPanel = new JDesktopPane();
        menueleiste = new JMenuBar();
        menueDatei = new JMenu();
        miNeu = new JMenuItem();
        miOpen = new JMenuItem();
        miClose = new JMenuItem();
        miSave = new JMenuItem();
        miSaveAs = new JMenuItem();
        miBeenden = new JMenuItem();
        menueBearbeiten = new JMenu();
        miUndo = new JMenuItem();
        miRedo = new JMenuItem();
        miCut = new JMenuItem();
        miCopy = new JMenuItem();
        miPaste = new JMenuItem();
        miDelete = new JMenuItem();
        menueZeichnen = new JMenu();
        miMarkieren = new JRadioButtonMenuItem();
        miPunkt = new JRadioButtonMenuItem();
        miStreckenzug = new JRadioButtonMenuItem();
        miPolygon = new JRadioButtonMenuItem();
        miFilledPolygon = new JRadioButtonMenuItem();
        menueAnsicht = new JMenu();
        miNeueAnsicht = new JMenuItem();
        menueHilfe = new JMenu();
        miHelp = new JMenuItem();
        miAbout = new JMenuItem();
        myStatusBar = new Statusbar();
        JPanel toolBarPanel = new JPanel();
        sysToolBar = new JToolBar("System");
        editToolBar = new JToolBar("Bearbeiten");
        zeichenToolBar = new JToolBar("Zeichnen");
        scrollPane = new JScrollPane();
        popUpMenu = new JPopupMenu();
        piSysToolBar = new JCheckBoxMenuItem();
        piEditToolBar = new JCheckBoxMenuItem();
        piZeichneToolBar = new JCheckBoxMenuItem();


        // All three check boxes start checked because every toolbar is visible at start. The check
        // box state and toolbar visibility are kept equal only through toolBarAnzeigeAktion.
        piSysToolBar.setState(true);
        piEditToolBar.setState(true);
        piZeichneToolBar.setState(true);

        // The popup is tested on both press and release because Swing reports the popup trigger on
        // different events depending on the platform. Checking only one of them would leave the
        // menu dead on some systems.
        sysToolBar.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e){
                if (e.isPopupTrigger()){
                    popUpMenu.show(e.getComponent(),e.getX(),e.getY());
                }
            }

            public void mouseReleased(MouseEvent e){
                if (e.isPopupTrigger()){
                    popUpMenu.show(e.getComponent(),e.getX(),e.getY());
                }
            }
        });

        editToolBar.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e){
                if (e.isPopupTrigger()){
                    popUpMenu.show(e.getComponent(),e.getX(),e.getY());
                }
            }

            public void mouseReleased(MouseEvent e){
                if (e.isPopupTrigger()){
                    popUpMenu.show(e.getComponent(),e.getX(),e.getY());
                }
            }
        });

        zeichenToolBar.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e){
                if (e.isPopupTrigger()){
                    popUpMenu.show(e.getComponent(),e.getX(),e.getY());
                }
            }

            public void mouseReleased(MouseEvent e){
                if (e.isPopupTrigger()){
                    popUpMenu.show(e.getComponent(),e.getX(),e.getY());
                }
            }
        });

        toolBarPanel.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e){
                if (e.isPopupTrigger()){
                    popUpMenu.show(e.getComponent(),e.getX(),e.getY());
                }
            }

            public void mouseReleased(MouseEvent e){
                if (e.isPopupTrigger()){
                    popUpMenu.show(e.getComponent(),e.getX(),e.getY());
                }
            }
        });

        /* Menuepunkte fuers PopupMenue*/
        piSysToolBar.setText("System");
        // The popup holds one check box per toolbar, in the same left-to-right order as the
        // toolbars in the panel.
        popUpMenu.add(piSysToolBar);

        piEditToolBar.setText("Bearbeiten");
        popUpMenu.add(piEditToolBar);

        piZeichneToolBar.setText("Zeichnen");
        popUpMenu.add(piZeichneToolBar);

        // The hint describes what a click will do. A checked item reads "verbergen" because
        // clicking unchecks it and hides the toolbar; an unchecked one reads "anzeigen". Release
        // clears the text because the popup closes on the click.
        piSysToolBar.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                if (piSysToolBar.getState()){
                    myStatusBar.setStatusbarText("System verbergen");
                }
                else{
                    myStatusBar.setStatusbarText("System anzeigen");
                }
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        piEditToolBar.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                if (piEditToolBar.getState()){
                    myStatusBar.setStatusbarText("Bearbeiten verbergen");
                }
                else{
                    myStatusBar.setStatusbarText("Bearbeiten anzeigen");
                }
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        piZeichneToolBar.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                if (piZeichneToolBar.getState()){
                    myStatusBar.setStatusbarText("Zeichnen verbergen");
                }
                else{
                    myStatusBar.setStatusbarText("Zeichnen anzeigen");
                }
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        // The numbers 1, 2 and 3 passed here are the case labels in toolBarAnzeigeAktion that
        // select the system, edit and drawing toolbars.
        piSysToolBar.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                toolBarAnzeigeAktion(1);
            }
        });

        piEditToolBar.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                toolBarAnzeigeAktion(2);
            }
        });

        piZeichneToolBar.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                toolBarAnzeigeAktion(3);
            }
        });

        /* Container Bereich, mit ToolBar-Panel etc. */

        getContentPane().add(hauptPanel,BorderLayout.CENTER);
        // BorderLayout places the desktop in the center, where it takes all spare space, with the
        // status bar below and the toolbar panel above.
        getContentPane().add(myStatusBar,BorderLayout.SOUTH);
        getContentPane().add(toolBarPanel,BorderLayout.NORTH);

        // A thin toolbar with a preferred size of 1 by 5 pixels is added last to the panel. It
        // gives the panel some height even when all three real toolbars are hidden, so there is
        // still a surface that opens the popup and can bring them back.
        JToolBar unsichtbar = new JToolBar();
        unsichtbar.setPreferredSize(new Dimension(1,5));
        unsichtbar.setVisible(true);

        // BoxLayout on the X axis lines the toolbars up side by side in the order they are added:
        // system, edit, drawing, then the spacer.
        toolBarPanel.setLayout(new BoxLayout(toolBarPanel, BoxLayout.X_AXIS));

        toolBarPanel.setMinimumSize(new Dimension(0,20));
        toolBarPanel.add(sysToolBar);
        toolBarPanel.add(editToolBar);
        toolBarPanel.add(zeichenToolBar);
        toolBarPanel.add(unsichtbar);

        // The spacer gets the same popup listener as the toolbars, because it is the only
        // clickable part left in the strip when every toolbar is hidden.
        unsichtbar.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e){
                if (e.isPopupTrigger()){
                    popUpMenu.show(e.getComponent(),e.getX(),e.getY());
                }
            }

            public void mouseReleased(MouseEvent e){
                if (e.isPopupTrigger()){
                    popUpMenu.show(e.getComponent(),e.getX(),e.getY());
                }
            }
        });

        // The 600 by 400 preferred size of the desktop is what pack() later uses to give the frame
        // its starting size, plus the bars around it.
        hauptPanel.setPreferredSize(new Dimension(600,400));
        setTitle("AWS-Zeichner");

        neu = new JButton();
        // getResource resolves "gifs/..." relative to this class's package. If an icon is missing
        // it returns null, and the ImageIcon URL constructor throws on null, so the whole window
        // fails to build.
        ImageIcon neuImage = new ImageIcon(getClass().getResource("gifs/New24.gif"));
        // Minimum, preferred and maximum are all set to 30 by 30 so the toolbar layout cannot
        // stretch or squeeze the button; the same triple is repeated for every toolbar button
        // below.
        neu.setMaximumSize(new Dimension(30,30));
        neu.setMinimumSize(new Dimension(30,30));
        neu.setPreferredSize(new Dimension(30,30));
        neu.setFocusPainted(false);
        neu.setIcon(neuImage);
        neu.setToolTipText("Neue Datei erstellen");
        // Runs the same method as the Datei/Neu menu item, so both paths open a document the same
        // way.
        neu.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                dateiNeuAktion();
            }
        });
        // The hint is set on enter and cleared on exit, the pattern used by every toolbar button.
        // Buttons do not clear on release, because the pointer is still over them after the click.
        neu.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Neue Datei erstellen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        sysToolBar.add(neu);

        open = new JButton();
        ImageIcon openImage = new ImageIcon(getClass().getResource("gifs/Open24.gif"));
        open.setMaximumSize(new Dimension(30,30));
        open.setMinimumSize(new Dimension(30,30));
        open.setPreferredSize(new Dimension(30,30));
        open.setFocusPainted(false);
        open.setIcon(openImage);
        open.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {

            }
        });
        open.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Datei \u00f6ffnen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        sysToolBar.add(open);

        save = new JButton();
        ImageIcon saveImage = new ImageIcon(getClass().getResource("gifs/Save24.gif"));
        save.setMaximumSize(new Dimension(30,30));
        save.setMinimumSize(new Dimension(30,30));
        save.setPreferredSize(new Dimension(30,30));
        save.setFocusPainted(false);
        save.setIcon(saveImage);
        save.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                dateiSpeichernAktion();
            }
        });
        save.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Datei speichern");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        sysToolBar.add(save);
        // Saving makes no sense without a document, so the button starts disabled. dateiNeuAktion
        // enables it and generalClose disables it again, always together with miSave.
        save.setEnabled(false);

        // Floatable lets the user drag the toolbar out of the strip; rollover draws button borders
        // only under the mouse.
        sysToolBar.setFloatable(true);
        sysToolBar.setRollover(true);
        // A 20-pixel separator after the last button keeps visible space between this toolbar and
        // the next one in the row.
        sysToolBar.addSeparator(new Dimension(20,0));

        /* Edit-Toolbar Buttons */

        cut = new JButton();
        ImageIcon cutImage = new ImageIcon(getClass().getResource("gifs/Cut24.gif"));
        cut.setMaximumSize(new Dimension(30,30));
        cut.setMinimumSize(new Dimension(30,30));
        cut.setPreferredSize(new Dimension(30,30));
        cut.setFocusPainted(false);
        cut.setIcon(cutImage);
        cut.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {

            }
        });
        cut.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Ausschneiden");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        editToolBar.add(cut);

        copy = new JButton();
        ImageIcon copyImage = new ImageIcon(getClass().getResource("gifs/Copy24.gif"));
        copy.setMaximumSize(new Dimension(30,30));
        copy.setMinimumSize(new Dimension(30,30));
        copy.setPreferredSize(new Dimension(30,30));
        copy.setFocusPainted(false);
        copy.setIcon(copyImage);
        copy.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {

            }
        });
        copy.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Kopieren");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        editToolBar.add(copy);

        paste = new JButton();
        ImageIcon pasteImage = new ImageIcon(getClass().getResource("gifs/Paste24.gif"));
        paste.setMaximumSize(new Dimension(30,30));
        paste.setMinimumSize(new Dimension(30,30));
        paste.setPreferredSize(new Dimension(30,30));
        paste.setFocusPainted(false);
        paste.setIcon(pasteImage);
        paste.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {

            }
        });
        paste.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Einf\u00fcgen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        editToolBar.add(paste);

        delete = new JButton();
        ImageIcon deleteImage = new ImageIcon(getClass().getResource("gifs/Delete24.gif"));
        delete.setMaximumSize(new Dimension(30,30));
        delete.setMinimumSize(new Dimension(30,30));
        delete.setPreferredSize(new Dimension(30,30));
        delete.setFocusPainted(false);
        delete.setIcon(deleteImage);
        delete.setToolTipText("Markierung l\u00f6schen");
        delete.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                bearbeitendeleteAktion();
            }
        });
        delete.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Markierung l\u00f6schen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        editToolBar.add(delete);
        // Starts disabled because nothing is marked yet. Only setMarkierungLoeschenEnabled changes
        // it, and always together with miDelete.
        delete.setEnabled(false);

        undo = new JButton();
        ImageIcon undoImage = new ImageIcon(getClass().getResource("gifs/Undo24.gif"));
        undo.setMaximumSize(new Dimension(30,30));
        undo.setMinimumSize(new Dimension(30,30));
        undo.setPreferredSize(new Dimension(30,30));
        undo.setFocusPainted(false);
        undo.setIcon(undoImage);
        undo.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {

            }
        });
        undo.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("R\u00fcckg\u00e4ngig");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        editToolBar.add(undo);

        redo = new JButton();
        ImageIcon redoImage = new ImageIcon(getClass().getResource("gifs/Redo24.gif"));
        redo.setMaximumSize(new Dimension(30,30));
        redo.setMinimumSize(new Dimension(30,30));
        redo.setPreferredSize(new Dimension(30,30));
        redo.setFocusPainted(false);
        redo.setIcon(redoImage);
        redo.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {

            }
        });
        redo.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Wiederherstellen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        editToolBar.add(redo);
        editToolBar.addSeparator(new Dimension(20,0));

        editToolBar.setFloatable(true);
        editToolBar.setRollover(true);

        /* Zeichnen-Toolbar Buttons */

        ButtonGroup bg = new ButtonGroup();

        // The five drawing toggles share the ButtonGroup bg, so selecting one deselects the
        // others. markieren is selected at the end of its setup to match the starting mode
        // MARKIERE.
        markieren = new JToggleButton();
        ImageIcon markierenImage = new ImageIcon(getClass().getResource("gifs/Markieren24.gif"));
        markieren.setMaximumSize(new Dimension(30,30));
        markieren.setMinimumSize(new Dimension(30,30));
        markieren.setPreferredSize(new Dimension(30,30));
        markieren.setFocusPainted(false);
        markieren.setIcon(markierenImage);
        markieren.setToolTipText("Markieren-Werkzeug ausw\u00e4hlen");
        // Both this toggle and the Markieren radio menu item call zeichnenMarkierenAktion, which
        // sets the mode and selects whichever of the two controls is not yet selected.
        markieren.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                zeichnenMarkierenAktion();
            }
        });
        markieren.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Markieren-Werkzeug ausw\u00e4hlen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        zeichenToolBar.add(markieren);
        bg.add(markieren);
        // Selecting the toggle in code does not fire its action, so mode keeps its field default
        // MARKIERE and no action method runs during setup.
        markieren.setSelected(true);

        punkt = new JToggleButton();
        ImageIcon punktImage = new ImageIcon(getClass().getResource("gifs/Point24.gif"));
        punkt.setMaximumSize(new Dimension(30,30));
        punkt.setMinimumSize(new Dimension(30,30));
        punkt.setPreferredSize(new Dimension(30,30));
        punkt.setFocusPainted(false);
        punkt.setIcon(punktImage);
        punkt.setToolTipText("Punkt-Werkzeug ausw\u00e4hlen");
        punkt.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                zeichnenPunktAktion();
            }
        });
        punkt.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Punkt-Werkzeug ausw\u00e4hlen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        zeichenToolBar.add(punkt);
        bg.add(punkt);

        streckenzug = new JToggleButton();
        ImageIcon streckenzugImage = new ImageIcon(getClass().getResource("gifs/Polyline24.gif"));
        streckenzug.setMaximumSize(new Dimension(30,30));
        streckenzug.setMinimumSize(new Dimension(30,30));
        streckenzug.setPreferredSize(new Dimension(30,30));
        streckenzug.setFocusPainted(false);
        streckenzug.setIcon(streckenzugImage);
        streckenzug.setToolTipText("Streckenzug-Werkzeug ausw\u00e4hlen");
        streckenzug.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                zeichnenStreckenzugAktion();
            }
        });
        streckenzug.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Streckenzug-Werkzeug ausw\u00e4hlen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        zeichenToolBar.add(streckenzug);
        bg.add(streckenzug);

        polygon = new JToggleButton();
        ImageIcon polygonImage = new ImageIcon(getClass().getResource("gifs/Polygon24.gif"));
        polygon.setMaximumSize(new Dimension(30,30));
        polygon.setMinimumSize(new Dimension(30,30));
        polygon.setPreferredSize(new Dimension(30,30));
        polygon.setFocusPainted(false);
        polygon.setIcon(polygonImage);
        polygon.setToolTipText("Polygon-Werkzeug ausw\u00e4hlen");
        polygon.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                zeichnenPolygonAktion();
            }
        });
        polygon.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Polygon-Werkzeug ausw\u00e4hlen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        zeichenToolBar.add(polygon);
        bg.add(polygon);

        filledPolygon = new JToggleButton();
        ImageIcon filledPolygonImage = new ImageIcon(getClass().getResource("gifs/PolygonFilled24.gif"));
        filledPolygon.setMaximumSize(new Dimension(30,30));
        filledPolygon.setMinimumSize(new Dimension(30,30));
        filledPolygon.setPreferredSize(new Dimension(30,30));
        filledPolygon.setFocusPainted(false);
        filledPolygon.setIcon(filledPolygonImage);
        filledPolygon.setToolTipText("Gef\u00fclltes Polygon-Werkzeug ausw\u00e4hlen");
        filledPolygon.addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                zeichnenFilledPolygonAktion();
            }
        });
        filledPolygon.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Gef\u00fclltes Polygon-Werkzeug ausw\u00e4hlen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        zeichenToolBar.add(filledPolygon);
        bg.add(filledPolygon);

        zeichenToolBar.setFloatable(true);
        zeichenToolBar.setRollover(true);

        /* Menuerelevante Informationen */

        menueDatei.setMnemonic('d');
        // Mnemonics only need to be unique within one menu. For example 'b' is used for both the
        // Bearbeiten menu in the bar and Beenden inside Datei without conflict.
        menueDatei.setText("Datei");

        miNeu.setMnemonic('n');
        miNeu.setText("Neu");
        miNeu.setIcon(new ImageIcon(getClass().getResource("gifs/New16.gif")));
        miNeu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dateiNeuAktion();
            }
        });
        menueDatei.add(miNeu);

        miOpen.setMnemonic('f');
        miOpen.setText("\u00d6ffnen...");
        miOpen.setIcon(new ImageIcon(getClass().getResource("gifs/Open16.gif")));
        miOpen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dateiOpenAktion();
            }
        });
        menueDatei.add(miOpen);

        miClose.setMnemonic('c');
        miClose.setText("Schlie\u00dfen" );
        miClose.setIcon(new ImageIcon(getClass().getResource("gifs/Blank16.gif")));
        miClose.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dateiCloseAktion();
            }
        });
        menueDatei.add(miClose);
        // Closing is offered only once a document exists. dateiNeuAktion uses this item's enabled
        // state as its "document open" test, so it must stay in step with the real state.
        miClose.setEnabled(false);

        menueDatei.addSeparator();

        miSave.setMnemonic('s');
        miSave.setText( "Speichern");
        miSave.setIcon(new ImageIcon(getClass().getResource("gifs/Save16.gif")));
        miSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dateiSpeichernAktion();
            }
        });
        menueDatei.add(miSave);
        // Save and Save As start disabled, for the same reason as the toolbar save button, and are
        // switched together with it.
        miSave.setEnabled(false);

        miSaveAs.setMnemonic('u');
        miSaveAs.setText( "Speichern unter...");
        miSaveAs.setIcon(new ImageIcon(getClass().getResource("gifs/SaveAs16.gif")));
        miSaveAs.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dateiSpeichernUnterAktion();
            }
        });
        menueDatei.add(miSaveAs);
        miSaveAs.setEnabled(false);

        menueDatei.addSeparator();

        miBeenden.setMnemonic('b');
        miBeenden.setText("Beenden");
        miBeenden.setIcon(new ImageIcon(getClass().getResource("gifs/Blank16.gif")));
        miBeenden.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dateiBeendenAktion();
            }
        });
        menueDatei.add(miBeenden);

        menueleiste.add(menueDatei);

        menueBearbeiten.setMnemonic('b');
        menueBearbeiten.setText("Bearbeiten");
        menueleiste.add(menueBearbeiten);

        miUndo.setMnemonic('r');
        miUndo.setText( "R\u00fcckg\u00e4ngig");
        miUndo.setIcon(new ImageIcon(getClass().getResource("gifs/Undo16.gif")));
        menueBearbeiten.add(miUndo);

        miRedo.setMnemonic('w');
        miRedo.setText( "Wiederherstellen");
        miRedo.setIcon(new ImageIcon(getClass().getResource("gifs/Redo16.gif")));
        menueBearbeiten.add(miRedo);

        menueBearbeiten.addSeparator();

        miCut.setMnemonic('u');
        miCut.setText("Ausschneiden");
        miCut.setIcon(new ImageIcon(getClass().getResource("gifs/Cut16.gif") ) );
        menueBearbeiten.add(miCut);

        miCopy.setMnemonic('k');
        miCopy.setText("Kopieren" );
        miCopy.setIcon(new ImageIcon(getClass().getResource("gifs/Copy16.gif")));
        menueBearbeiten.add(miCopy);

        miPaste.setMnemonic('i');
        miPaste.setText("Einf\u00fcgen");
        miPaste.setIcon(new ImageIcon(getClass().getResource("gifs/Paste16.gif")));
        menueBearbeiten.add(miPaste);

        miDelete.setMnemonic('l');
        miDelete.setText("Markierung l\u00f6schen");
        miDelete.setIcon(new ImageIcon(getClass().getResource("gifs/Delete16.gif")));
        miDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bearbeitendeleteAktion();
            }
        });
        menueBearbeiten.add(miDelete);
        miDelete.setEnabled(false);

        menueZeichnen.setMnemonic('z');
        menueZeichnen.setText("Zeichnen");
        menueleiste.add(menueZeichnen);

        // rbg is a separate group from the toolbar group bg. Swing does not link the two, so the
        // zeichnen*Aktion methods copy the selection from one side to the other by hand.
        ButtonGroup rbg = new ButtonGroup();

        miMarkieren.setMnemonic('m');
        miMarkieren.setText("Markieren");
        // Preselected to match the preselected markieren toggle and the default mode.
        miMarkieren.setSelected(true);
        miMarkieren.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                zeichnenMarkierenAktion();
            }
        });
        menueZeichnen.add(miMarkieren);

        miPunkt.setMnemonic('p');
        miPunkt.setText("Punkt");
        miPunkt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                zeichnenPunktAktion();
            }
        });
        menueZeichnen.add(miPunkt);

        miStreckenzug.setMnemonic('s');
        miStreckenzug.setText("Streckenzug");
        miStreckenzug.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                zeichnenStreckenzugAktion();
            }
        });
        menueZeichnen.add(miStreckenzug);

        miPolygon.setMnemonic('o');
        miPolygon.setText("Polygon");
        miPolygon.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                zeichnenPolygonAktion();
            }
        });
        menueZeichnen.add(miPolygon);

        miFilledPolygon.setMnemonic('l');
        miFilledPolygon.setText("Gef\u00fclltes Polygon");
        miFilledPolygon.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                zeichnenFilledPolygonAktion();
            }
        });
        menueZeichnen.add(miFilledPolygon);

        rbg.add(miMarkieren);
        rbg.add(miPunkt);
        rbg.add(miStreckenzug);
        rbg.add(miPolygon);
        rbg.add(miFilledPolygon);

        menueAnsicht.setMnemonic('a');
        menueAnsicht.setText("Ansicht");

        miNeueAnsicht.setMnemonic('n');
        miNeueAnsicht.setText("Neue Ansicht");
        miNeueAnsicht.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ansichtNeuAnsichtAktion();
            }
        });
        menueAnsicht.add(miNeueAnsicht);
        // Disabled until the first document is opened; see the field comment on miNeueAnsicht.
        miNeueAnsicht.setEnabled(false);

        menueleiste.add(menueAnsicht);

        menueHilfe.setMnemonic('?');
        menueHilfe.setText("?");
        menueleiste.add(menueHilfe);

        miHelp.setMnemonic('h');
        miHelp.setText("Hilfe anzeigen...");
        miHelp.setIcon(new ImageIcon(getClass().getResource("gifs/Help16.gif")));
        miHelp.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                hilfeHilfeAufrufenAktion();
            }
        });
        menueHilfe.add(miHelp);
        menueHilfe.addSeparator();

        miAbout.setMnemonic('b');
        miAbout.setText("\u00dcber AWS-Zeichner...");
        miAbout.setIcon(new ImageIcon(getClass().getResource("gifs/About16.gif")));
        miAbout.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                hilfeAboutDialogAufrufenAktion();
            }
        });
        menueHilfe.add(miAbout);

        // The menu bar is installed after all menus are filled. pack() further down includes its
        // height in the frame size.
        setJMenuBar(menueleiste);

        // Menu items also clear the hint on mouse release, because choosing an item closes the
        // menu, and the hint should not stay in the status bar afterwards. Every menu item below
        // uses this same three-handler pattern.
        miNeu.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Neue Datei erstellen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miOpen.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Datei \u00f6ffnen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miClose.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Schlie\u00dft aktuelle Datei mit allen Fenstern");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miSave.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Datei speichern");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miSaveAs.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Datei speichern unter");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miBeenden.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Programm beenden");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miUndo.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("R\u00fcckg\u00e4ngig");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miRedo.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Wiederherstellen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miCut.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Ausschneiden");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miCopy.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Kopieren");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miPaste.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Einf\u00fcgen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miDelete.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Markierung l\u00f6schen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miMarkieren.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Markieren-Werkzeug ausw\u00e4hlen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miPunkt.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Punkt-Werkzeug ausw\u00e4hlen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miStreckenzug.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Streckenzug-Werkzeug ausw\u00e4hlen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miPolygon.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Polygon-Werkzeug ausw\u00e4hlen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miFilledPolygon.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Gef\u00fclltes Polygon-Werkzeug ausw\u00e4hlen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miNeueAnsicht.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Neue Ansicht \u00f6ffnen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miHelp.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Die Online-Hilfe \u00f6ffnen");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        miAbout.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e){
                myStatusBar.setStatusbarText("Zeigt Programminformationen, Versionsnummer und Copyright");
            }

            public void mouseExited(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }

            public void mouseReleased(MouseEvent e){
                myStatusBar.clearStatusbarText();
            }
        });

        // Accelerators are assigned only after the menu items are fully set up and installed in
        // the bar.
        setKeyBoardShortCuts();

        // pack() sizes the frame from the preferred sizes: the 600 by 400 desktop plus the toolbar
        // strip, menu bar and status bar. The centering below reads this size.
        pack();

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();

        // Assure the window is entirely visible
        if (frameSize.height > screenSize.height) {
            // getSize() returns a separate Dimension, so clamping it does not resize the frame. It
            // only changes the position math, keeping the origin at 0 instead of a negative
            // coordinate.
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        // Centers the frame on the screen. For example, a 1280 by 1024 screen and a 640 by 480
        // frame give a location of (320, 272). A frame 1100 pixels high on a 1024-pixel screen is
        // clamped to 1024, so y becomes 0.
        setLocation((screenSize.width - frameSize.width) / 2,
                    (screenSize.height - frameSize.height) / 2);
    }

    /**
     * Methode um die Aktion auszufuehren, die an den Menueeintraegen Datei/Neu angehaengt sind.
     * Bitte zuerst die anderen Methoden lesen.
     */
    final void dateiNeuAktion() {
        // Wenn wir schon ein Dokument offen haben, zuvor ordungsgemaess schliessen !
        if(miClose.isEnabled()) {
            // An enabled Schliessen item means a document is open. That document is closed first,
            // with a save prompt if it was modified. If the user cancels, no new document is
            // created.
            boolean ok = this.dateiCloseAktion();
            if(!ok) return;
        }

        // Erzeugen des Frames
        ChildFrame cf = new ChildFrame(this);
        // The frame is added to the desktop before it is made visible, so it appears inside the
        // desktop and not on its own.
        hauptPanel.add(cf);
        cf.setVisible(true);            // Setze es sichtbar
        // The ID is the current counter value, which is then advanced. The first view of a fresh
        // document gets ID 1 and the title "Unbenannt - Ansicht 1", the next one ID 2.
        // removeChildFrame looks views up by this ID.
        cf.setID(childIDNummer);
        cf.setTitle(dateiSpeicherName+" - "+"Ansicht "+childIDNummer);
        childIDNummer++;

        // Adden der Referenz auf das neue Frame in die Liste:
        synchronized(childlist) {
            // Access to the view set is guarded by locking the set object itself.
            childlist.add(cf);
        }

        // Endlich neue Ansicht anbieten:
        miNeueAnsicht.setEnabled(true);
        // From here on a document exists: adding views, closing and both save commands become
        // available, together with the toolbar save button.
        miClose.setEnabled(true);
        miSaveAs.setEnabled(true);
        miSave.setEnabled(true);
        save.setEnabled(true);
    }

    private void dateiOpenAktion() {

    }

    /**
     * Methode, um die Aktion auszufuehren, die ausgelöst wird, wenn ein Benutzter
     * die Datei schliessen möchte.
     *
     * @return true, wenn das Fenster geschlossen ist,
     *         false im Falle der Abfrage und Abbruch vom Benutzer
     */
    private boolean dateiCloseAktion() {
        // Abfrage, ob das Dokument vorher gespeichert werden soll:
        if(hauptObjekt.getIstModifiziert()) {
            // The prompt appears only when the data is flagged as modified. A cancel or a closed
            // dialog returns false, so the caller keeps the document open.
            boolean ok = this.speicherAbfrageVorBeenden();
            if(!ok) return ok;
        }

        // The views are disposed while childlist still refers to them. generalClose replaces the
        // set next, and after that this class can no longer reach the old frames.
        closeAllInternalFrames();
        generalClose();
        return true;
    }

    /**
     * Methode um die Aktion zu realisieren, die dann anfaellt,
     * wenn man auf den Menuepunkt Datei/Speichern klickt.
     */
    private void dateiSpeichernAktion() {



        // The first save of a document goes through Save As. alreadySaved is set by
        // dateiSpeichernUnterAktion and cleared again by generalClose, so each new document starts
        // at Save As.
        if (!alreadySaved){
            dateiSpeichernUnterAktion();
            return;
        }

        // Clearing the flag stops the save prompt in dateiCloseAktion and dateiBeendenAktion for
        // this state of the data.
        hauptObjekt.setIstModifiziert(false);


        }

    /**
     * Methode um die Aktion zu realisieren, die dann anfaellt,
     * wenn man auf den Menuepunkt Datei/Speichern unter klickt.
     */
    private void dateiSpeichernUnterAktion() {



        // After this, the next plain Save no longer redirects here, because alreadySaved is true.
        hauptObjekt.setIstModifiziert(false);

        alreadySaved = true;
    }

    /**
     * Methode um die Aktion auszufuehren, die anfaellt,
     * wenn der Benutzer den Menuepunkt Datei/Beenden auswählt.
     *
     * @return true, wenn das Programm beendet wird,
     *         false falls der Benutzer beim Beenden abbricht
     */
    private boolean dateiBeendenAktion() {
        // Wenn noetig abfragen, ob der Benutzer noch speichern möchte:
        if(hauptObjekt.getIstModifiziert()) {
            // The prompt appears only for modified data. On cancel this returns false, and
            // processWindowEvent then leaves the window open.
            boolean ok = this.speicherAbfrageVorBeenden();
            if(!ok) return false;
        }

        // System.exit does not return normally, so the return after it is never reached at run
        // time and is there only to satisfy the compiler.
        System.exit(0);
        return true;
    }

    /**
     * Methode um die Aktion auszufuehren, die anfaellt,
     * wenn der Benutzer den Menuepunkt Bearbeiten/Markierung loeschen auswählt.
     */
    final void bearbeitendeleteAktion() {
        // delMarked acts on the shared data, so every view sees the deletion. Nothing stays marked
        // afterwards, so the delete menu item and button are disabled again.
        hauptObjekt.getDaten().delMarked();
        setMarkierungLoeschenEnabled(false);
    }

    /**
     * Methode um die Aktion auszufuehren, die anfaellt,
     * wenn der Benutzer den Menuepunkt Ansicht/Neue Ansicht auswählt.
     */
    private void ansichtNeuAnsichtAktion() {
        // Erzeugen des Frames
        ChildFrame cf = new ChildFrame(this);
        // Same frame setup as dateiNeuAktion, but without closing anything: the new view joins the
        // already open document. The ID counter continues, so IDs stay unique within the document.
        hauptPanel.add(cf);
        cf.setVisible(true);            // Setze es sichtbar
        cf.setID(childIDNummer);
        cf.setTitle(dateiSpeicherName+" - "+"Ansicht "+childIDNummer);
        childIDNummer++;

        // Adden der Referenz auf das neue Frame in die Liste:
        synchronized(childlist) {
            childlist.add(cf);
        }

        // Nun muessen alle Karten benachrichtigt werden, damit das neue Fenster initialisiert wird:
        hauptObjekt.getDaten().fireDataChangedEvent();
    }

    /**
     * Methode um die Aktion auszufuehren, die anfaellt,
     * wenn der Benutzer den Menuepunkt ?/"Hilfe anzeigen" auswählt.
     */
    private void hilfeHilfeAufrufenAktion() {
        // With a null parent the message dialog is centered on the screen rather than over the
        // main window.
        JOptionPane.showMessageDialog (null, "Hilfe!", "Hilfe", JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Methode um die Aktion auszufuehren, die anfaellt,
     * wenn der Benutzer den Menuepunkt ?/"Ueber AWS-Zeichner" auswählt.
     */
    private void hilfeAboutDialogAufrufenAktion() {
        new InfoDialog(this);
    }

    /**
     * Methode um ein ChildFrame wieder aus der HashSet mit Ansichten zu entfernen.
     * Wenn diese Liste dann leer ist, wird das Fenster komplett geschlossen, wie
     * bei dem Befehl Datei/Schliessen.
     *
     * @param id der ChildFrame mit der ID id wird aus der Liste entfernt
     */
    protected void removeChildFrame(int id) {
        // Iterator.remove is used because removing from a HashSet directly while iterating it
        // would make the iterator fail. Every entry with a matching ID is removed, and since IDs
        // come from an increasing counter there is at most one.
        Iterator it = childlist.iterator();
        while(it.hasNext()) {
            ChildFrame child = (ChildFrame)it.next();
            if(child.getID() == id)
                it.remove();
        }

        // Removing the last view resets the document state the same way a completed
        // Datei/Schliessen does, including disabling the document menu items.
        if(childlist.isEmpty())
            generalClose();
    }

    /**
     * Methode um alle Referenzen des Hauptfensters zu initilisieren,
     * und alle Menueeintraege sauber auf disabled zu setzen.
     */
    private void generalClose() {
        // Hier ist die Stelle, um _alles_ zu reinitialisieren:
        hauptObjekt = new HauptObjekt();
        // A fresh data object, view set and counter mean the next document starts again at
        // "Ansicht 1" with unmodified data.
        childlist = new HashSet();
        childIDNummer = 1;

        alreadySaved = false;

        // Every document-dependent control goes back to its startup state, which keeps
        // dateiNeuAktion's "is Schliessen enabled" test correct.
        miClose.setEnabled(false);
        miNeueAnsicht.setEnabled(false);
        miSaveAs.setEnabled(false);
        miSave.setEnabled(false);
        save.setEnabled(false);
    }

    /**
     * Methode um alle Referenzen auf die InternalFrames (ChildFrames)
     * zu schließen und komplett aus dem Speicher zu loeschen.
     */
    private void closeAllInternalFrames() {
        // Das aktuell offene Dokument wird geschlossen, alle Fenster werden disposed :
        Iterator it = childlist.iterator();
        // Frames are disposed but not removed from the set. The set itself is discarded by
        // generalClose, which dateiCloseAktion calls right after this.
        while(it.hasNext()) {
            ChildFrame child = (ChildFrame)it.next();
            child.dispose();
        }
    }

    /**
     * Methode um die Titel der ChildFrames zu setzen.
     */
    private void setChildTitles() {
        Iterator it = childlist.iterator();
        while(it.hasNext()) {
            ChildFrame child = (ChildFrame)it.next();
            child.setTitle(dateiSpeicherName+" - "+"Ansicht "+childIDNummer);
        }
    }

    /**
     * Methode um die Speicherabfrage zu machen, bevor das Fenster geschlossen wird.
     *
     * @return true, wenn fortgefahren werden darf,
     *         false, wenn der Benutzer abgebrochen oder den Dialog geschlossen hat
     */
    protected boolean speicherAbfrageVorBeenden() {
        // Only CANCEL or closing the dialog makes this return false. YES saves through
        // dateiSpeichernAktion first, NO goes on without saving. Any other result value falls
        // through to the final return true.
        // Passing this as parent centres the dialog over the main frame.
        int result = JOptionPane.showConfirmDialog(this,"Das aktuelle Dokument wurde modifiziert.\nWollen Sie speichern?","Speicherabfrage",JOptionPane.YES_NO_CANCEL_OPTION);
        switch(result) {
            case JOptionPane.YES_OPTION:
                // For a document that was never saved, alreadySaved is still false, so YES leads
                // on to dateiSpeichernUnterAktion.
                dateiSpeichernAktion();
                return true;
            case JOptionPane.NO_OPTION:
                return true;
            case JOptionPane.CANCEL_OPTION:
                return false;
            case JOptionPane.CLOSED_OPTION:
                return false;
            default: break;
        }

        return true;
    }

    /**
     * Methode um die Aktion auszufuehren, die anfaellt,
     * wenn der Benutzer den Menuepunkt Zeichnen/Markieren auswählt.
     */
    final void zeichnenMarkierenAktion() {
        // mode is the protected field that holds the current tool. The help text is kept in the
        // static zeichenHilfe field, where getZeichenHilfe can read it.
        mode = MARKIERE;
        setZeichenHilfe("Klicken, um ein Objekt auszuw\u00e4hlen");

        // Keeps the menu and toolbar in step. If the call came from the menu item it is selected,
        // so the toggle is selected; otherwise the toggle started it, so the menu item is
        // selected. For example, clicking the markieren toggle while Punkt is active in the menu
        // selects miMarkieren, and rbg deselects miPunkt. setSelected does not fire an action
        // event, so this cannot loop.
        if(miMarkieren.isSelected()) {
            if(markieren.isSelected() == false)
                markieren.setSelected(true);
        } else if(markieren.isSelected()) {
            if(!miMarkieren.isSelected())
                miMarkieren.setSelected(true);
        }
    }

    /**
     * Methode um die Aktion auszufuehren, die anfaellt,
     * wenn der Benutzer den Menuepunkt Zeichnen/Punkt auswählt.
     */
    final void zeichnenPunktAktion() {
        // Same pattern as zeichnenMarkierenAktion, for the point tool.
        mode = ZEICHNE_PUNKT;
        setZeichenHilfe("Klicken, um ein Punkt einzuf\u00fcgen");

        if(miPunkt.isSelected()) {
            if(punkt.isSelected() == false)
                punkt.setSelected(true);
        } else if(punkt.isSelected()) {
            if(!miPunkt.isSelected())
                miPunkt.setSelected(true);
        }
    }

    /**
     * Methode um die Aktion auszufuehren, die anfaellt,
     * wenn der Benutzer den Menuepunkt Zeichnen/Streckenzug auswählt.
     */
    final void zeichnenStreckenzugAktion() {
        // Line tool. Its hint asks to click and drag, unlike the single click for points; the menu
        // and toggle are synced the same way as for Markieren.
        mode = ZEICHNE_LINIE;
        setZeichenHilfe("Klicken und ziehen, um ein Streckenzug einzuf\u00fcgen");

        if(miStreckenzug.isSelected()) {
            if(streckenzug.isSelected() == false)
                streckenzug.setSelected(true);
        } else if(streckenzug.isSelected()) {
            if(!miStreckenzug.isSelected())
                miStreckenzug.setSelected(true);
        }
    }

    /**
     * Methode um die Aktion auszufuehren, die anfaellt,
     * wenn der Benutzer den Menuepunkt Zeichnen/Polygon auswählt.
     */
    final void zeichnenPolygonAktion() {
        // Outline polygon tool. It shares its hint text with the filled polygon tool and differs
        // from it only in the mode value.
        mode = ZEICHNE_POLYGON;
        setZeichenHilfe("Klicken und ziehen, um ein Polygon einzuf\u00fcgen");

        if(miPolygon.isSelected()) {
            if(polygon.isSelected() == false)
                polygon.setSelected(true);
        } else if(polygon.isSelected()) {
            if(!miPolygon.isSelected())
                miPolygon.setSelected(true);
        }
    }

    /**
     * Methode um die Aktion auszufuehren, die anfaellt,
     * wenn der Benutzer den Menuepunkt Zeichnen/Gefülltes Polygon auswählt.
     */
    final void zeichnenFilledPolygonAktion() {
        // Filled polygon tool, mode 4. The hint is the same as for the outline polygon.
        mode = ZEICHNE_POLYGON_FILLED;
        setZeichenHilfe("Klicken und ziehen, um ein Polygon einzuf\u00fcgen");

        if(miFilledPolygon.isSelected()) {
            if(filledPolygon.isSelected() == false)
                filledPolygon.setSelected(true);
        } else if(filledPolygon.isSelected()) {
            if(!miFilledPolygon.isSelected())
                miFilledPolygon.setSelected(true);
        }
    }

    /**
     * Methode um die Aktion des Verstecken/Sichtbarmachen der ToolBars auszufuehren
     *
     * @param which int, welche ToolBar umgeschaltet werden soll
     */
    final void toolBarAnzeigeAktion(int which) {

        // which selects the toolbar: 1 for system, 2 for edit, 3 for drawing; any other value does
        // nothing. The check box has already toggled when its action fires, so getState returns
        // the new state. For example, unchecking "Bearbeiten" calls this with 2 while the state is
        // false, which hides the edit toolbar.
        switch (which){
            case 1:
                if (piSysToolBar.getState()) {
                    sysToolBar.setVisible(true);
                }
                else{
                    sysToolBar.setVisible(false);
                }
                break;
            case (2):
                if (piEditToolBar.getState()) {
                    editToolBar.setVisible(true);
                }
                else{
                    editToolBar.setVisible(false);
                }
                break;
            case 3:
                if (piZeichneToolBar.getState()) {
                    zeichenToolBar.setVisible(true);
                }
                else{
                    zeichenToolBar.setVisible(false);
                }
                break;
        }
    }

    /**
     * Methode um Menü-Markierung löschen zu aktivieren
     */
    public void setMarkierungLoeschenEnabled(boolean enabled){
        // Switches the menu item and the toolbar button together, so the Delete key accelerator
        // and the button are always both usable or both not.
        miDelete.setEnabled(enabled);
        delete.setEnabled(enabled);
    }

    /**
     * Methode um Hilfetext zu setzen
     */
    public void setZeichenHilfe(String hilfe){
        // zeichenHilfe is static, so although it is set through an instance method, the value is
        // shared by every Aufgabe2 instance.
        zeichenHilfe = hilfe;
    }

    /**
     * Methode um Hilfetext zu bekommen
     */
    public String getZeichenHilfe(){
        return zeichenHilfe;
    }

    /**
     * Methode um Hilfetext zwischen zu speichern
     */
    public void setZeichenHilfeSpeicher(String hilfe){
        // A second static slot where callers can park a help text and fetch it back later with
        // getZeichenHilfeSpeicher.
        zeichenHilfeSpeicher = hilfe;
    }

    /**
     * Methode um Hilfetext zu bekommen, der davor zwischendurch gespeichert wurde
     */
    public String getZeichenHilfeSpeicher(){
        return zeichenHilfeSpeicher;
    }

    /**
     * Methode um das Menue mit diversen Short-Cuts zu versehen
     */
    public void setKeyBoardShortCuts(){

        // Accelerators of disabled menu items do not fire, so Ctrl+S and Delete do nothing until a
        // document is open or something is marked.
        miNeu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.CTRL_MASK));
        miSave.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK));
        miDelete.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        miHelp.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1,0));
    }

    /**
     * Nicht implementierte Menuepunkte und Buttons bekommen einen Tooltipp
     */
    private void disableNotImplemented(){

        // This method only sets tool tips; it changes no enabled state. The list mixes menu items
        // and toolbar buttons on purpose.
        LinkedList list = new LinkedList();
        list.add(miUndo);
        list.add(miRedo);
        list.add(miCut);
        list.add(miCopy);
        list.add(miPaste);
        list.add(miOpen);
        list.add(miSave);
        list.add(miSaveAs);
        list.add(miHelp);
        list.add(paste);
        list.add(copy);
        list.add(cut);
        list.add(redo);
        list.add(undo);
        list.add(open);
        list.add(save);

        Iterator i = list.iterator();
        while(i.hasNext()) {
            Object comp = i.next();
            // JMenuItem and JButton are separate subclasses of AbstractButton, so each list entry
            // matches exactly one of the two checks and gets the tool tip once.
            if(comp instanceof JMenuItem) {
                JMenuItem item = (JMenuItem)comp;
                item.setToolTipText("Diese Funktion ist zur Zeit noch nicht implementiert");
            }
            if(comp instanceof JButton) {
                JButton item = (JButton)comp;
                item.setToolTipText("Diese Funktion ist zur Zeit noch nicht implementiert");
            }
        }

    }

    public void processWindowEvent(WindowEvent e) {
        // Only WINDOW_CLOSING is handled. If the user cancels the save prompt, the event is not
        // passed to super, so the default close handling, such as hiding the frame, does not run
        // and the window stays open. Other window event types are not forwarded to super either.
        if (e.getID() == WindowEvent.WINDOW_CLOSING){
            if (dateiBeendenAktion()){
                super.processWindowEvent(e) ;
            }
        }
    }

    public static void main(String[] args) {
        // show() makes the frame visible, like setVisible(true). From then on, closing the window
        // is handled by processWindowEvent.
        new Aufgabe2().show();
    }
}
