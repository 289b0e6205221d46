package AWS.UEbung2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.Timeout;

/**
 * Opens a real Aufgabe2 window before each test and closes it afterwards. The helpers reach its
 * menus, buttons and views as a user would, and answer modal dialogs from a helper thread.
 */
public abstract class FensterTest
{
	static final String F1_TEXT = "F\u00fcr die Hilfe, dr\u00fccken Sie F1.";

	@Rule
	public Timeout zeit = Timeout.seconds(60);

	Aufgabe2 fenster;

	@Before
	public void oeffnen() throws Exception
	{
		SwingUtilities.invokeAndWait(() ->
		{
			fenster = new Aufgabe2();
			fenster.setVisible(true);
		});
	}

	@After
	public void schliessen() throws Exception
	{
		SwingUtilities.invokeAndWait(() ->
		{
			for (Window w : Window.getWindows())
			{
				w.dispose();
			}
		});
	}

	void aufEdt(Runnable r) throws Exception
	{
		SwingUtilities.invokeAndWait(r);
	}

	JMenuItem eintrag(String menue, String text)
	{
		for (int i = 0; i < fenster.getJMenuBar().getMenuCount(); i++)
		{
			JMenu m = fenster.getJMenuBar().getMenu(i);
			for (int j = 0; m.getText().equals(menue) && j < m.getItemCount(); j++)
			{
				if (m.getItem(j) != null && m.getItem(j).getText().equals(text))
				{
					return m.getItem(j);
				}
			}
		}
		throw new AssertionError("kein Eintrag " + menue + "/" + text);
	}

	/** The toolbar button with this tooltip. */
	AbstractButton knopf(String tooltip)
	{
		AbstractButton b = suche(toolbarLeiste(), k -> tooltip.equals(k.getToolTipText()));
		if (b == null)
		{
			throw new AssertionError("kein Knopf " + tooltip);
		}
		return b;
	}

	static AbstractButton suche(Container c, Predicate<AbstractButton> passt)
	{
		for (Component k : c.getComponents())
		{
			if (k instanceof AbstractButton && passt.test((AbstractButton) k))
			{
				return (AbstractButton) k;
			}
			if (k instanceof Container && suche((Container) k, passt) != null)
			{
				return suche((Container) k, passt);
			}
		}
		return null;
	}

	Container toolbarLeiste()
	{
		return (Container) ((BorderLayout) fenster.getContentPane().getLayout()).getLayoutComponent(BorderLayout.NORTH);
	}

	void klicke(AbstractButton b) throws Exception
	{
		aufEdt(b::doClick);
	}

	/** Sends a key press through the window's key bindings, as the menu accelerators receive it. */
	Runnable taste(int code, int modifiers)
	{
		return () -> SwingUtilities.processKeyBindings(new KeyEvent(fenster.getRootPane(), KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), modifiers, code, KeyEvent.CHAR_UNDEFINED));
	}

	ChildFrame ansicht(int id)
	{
		for (Object o : fenster.getChildlist())
		{
			if (((ChildFrame) o).getID() == id)
			{
				return (ChildFrame) o;
			}
		}
		return null;
	}

	void maus(JComponent ziel, int art, int x, int y, int klicks, int modifiers) throws Exception
	{
		aufEdt(() -> ziel.dispatchEvent(new MouseEvent(ziel, art, System.currentTimeMillis(), modifiers, x, y, klicks,
				false, MouseEvent.BUTTON1)));
	}

	void klick(ChildFrame cf, int x, int y) throws Exception
	{
		maus(cf.malfeld, MouseEvent.MOUSE_PRESSED, x, y, 1, InputEvent.BUTTON1_DOWN_MASK);
	}

	void doppelklick(ChildFrame cf, int x, int y) throws Exception
	{
		klick(cf, x, y);
		maus(cf.malfeld, MouseEvent.MOUSE_PRESSED, x, y, 2, InputEvent.BUTTON1_DOWN_MASK);
	}

	/** Clicks every point but the last one, then double clicks the last one. */
	void zeichne(ChildFrame cf, int... xy) throws Exception
	{
		for (int i = 0; i < xy.length - 2; i += 2)
		{
			klick(cf, xy[i], xy[i + 1]);
		}
		doppelklick(cf, xy[xy.length - 2], xy[xy.length - 1]);
	}

	LinkedList elemente()
	{
		return fenster.getHauptObjekt().getDaten().getElements();
	}

	String status()
	{
		return ((JLabel) fenster.myStatusBar.getComponent(0)).getText();
	}

	/** Opens a new document through Datei/Neu and returns its first view. */
	ChildFrame neuesDokument() throws Exception
	{
		klicke(eintrag("Datei", "Neu"));
		return ansicht(1);
	}

	/** Opens a new document and sets one point, so that it is modified. */
	ChildFrame geaendertesDokument() throws Exception
	{
		ChildFrame cf = neuesDokument();
		klicke(eintrag("Zeichnen", "Punkt"));
		klick(cf, 40, 40);
		return cf;
	}

	/** Runs the action on the event thread while a helper thread answers the dialog with this title. */
	JDialog mitDialog(String titel, Consumer<JDialog> antwort, Runnable aktion) throws Exception
	{
		JDialog[] gefunden = new JDialog[1];
		Thread helfer = new Thread(() ->
		{
			for (int i = 0; i < 200 && gefunden[0] == null; i++)
			{
				for (Window w : Window.getWindows())
				{
					if (w instanceof JDialog && w.isShowing() && titel.equals(((JDialog) w).getTitle()))
					{
						gefunden[0] = (JDialog) w;
					}
				}
				try
				{
					Thread.sleep(50);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
			if (gefunden[0] != null)
			{
				SwingUtilities.invokeLater(() -> antwort.accept(gefunden[0]));
			}
		});
		helfer.start();
		aufEdt(aktion);
		helfer.join();
		return gefunden[0];
	}

	/** Answers the save query ("Speicherabfrage") with the given option. */
	JDialog speicherAbfrage(int option, Runnable aktion) throws Exception
	{
		return mitDialog("Speicherabfrage", d -> optionen(d).setValue(option), aktion);
	}

	static JOptionPane optionen(JDialog d)
	{
		return (JOptionPane) d.getContentPane().getComponent(0);
	}
}
