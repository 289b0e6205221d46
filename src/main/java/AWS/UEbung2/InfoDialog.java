/*
 * Builds the modal About dialog and shows it over the main frame. initComponents lays out the
 * label with name and version, the read-only freeware text and a button bar, and packs the dialog.
 * The constructor then centres it on its owner. Making it visible last means the caller is blocked
 * only after the layout is complete.
 */
package AWS.UEbung2;

import AWS.UEbung2.data.Messages;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Modal About dialog with the program name, its version and the freeware text. The constructor
 * shows it and returns once Abbrechen has closed it.
 */
public class InfoDialog extends JDialog
{
	public InfoDialog(JFrame owner)
	{
		super(owner, Messages.ABOUT_TITLE + Messages.APPLICATION_NAME, true);
		initComponents();
		// Centring needs the packed size, so this must follow initComponents, which ends with
		// pack.
		setLocationRelativeTo(owner);
		setVisible(true);
	}

	private void initComponents()
	{
		JLabel name = new JLabel(Messages.APPLICATION_NAME + " " + Messages.APPLICATION_VERSION);
		JTextArea freeware = new JTextArea(Messages.ABOUT_FREEWARE);
		freeware.setEditable(false);
		// Without its own background the text area takes on the panel's look and reads as a label
		// rather than an input field.
		freeware.setOpaque(false);
		JButton abbrechen = new JButton(Messages.ABOUT_CANCEL_BUTTON_TEXT);
		abbrechen.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});

		// Ten pixels between the three regions and a ten-pixel empty margin on every side.
		JPanel inhalt = new JPanel(new BorderLayout(10, 10));
		inhalt.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		inhalt.add(name, BorderLayout.NORTH);
		inhalt.add(freeware, BorderLayout.CENTER);
		JPanel knopfleiste = new JPanel();
		knopfleiste.add(abbrechen);
		inhalt.add(knopfleiste, BorderLayout.SOUTH);
		setContentPane(inhalt);
		setResizable(false);
		pack();
	}

}
