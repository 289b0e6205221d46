/*
 * Shows one line of status text in a bold, bevelled label and falls back to a fixed help hint when
 * cleared.
 */
package AWS.UEbung2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Statusbar extends JPanel
{

  private JLabel statusbarHintAnzeige;
  private BorderLayout myBorderLayout;

  public Statusbar()
  {
    initComponents();
    placeAndStyleComponents();
  }

  private void initComponents()
  {
    statusbarHintAnzeige = new JLabel();
    myBorderLayout = new BorderLayout();
  }

  private void placeAndStyleComponents()
  {
    setLayout(myBorderLayout);

    // The large maximum size lets layouts stretch the bar across the window.
    setMaximumSize(new Dimension(Short.MAX_VALUE, Short.MAX_VALUE));
    setMinimumSize(new Dimension(10, 10));

    statusbarHintAnzeige.setFont(new Font("Dialog", Font.BOLD, 11));
    statusbarHintAnzeige.setBorder(BorderFactory.createLoweredBevelBorder());
    statusbarHintAnzeige.setText("F\u00fcr die Hilfe, dr\u00fccken Sie F1.");
    add(statusbarHintAnzeige, BorderLayout.CENTER);

  }

  public void setStatusbarText(String text)
  {
    // A full stop is appended to every text, so callers pass text without one.
    statusbarHintAnzeige.setText(text + ".");
  }
  public void clearStatusbarText()
  {
    statusbarHintAnzeige.setText("F\u00fcr die Hilfe, dr\u00fccken Sie F1.");
  }
}
