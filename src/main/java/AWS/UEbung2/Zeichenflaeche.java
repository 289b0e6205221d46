/*
 * Paints geometry objects through Malklasse into an off-screen image, then copies that image to
 * the panel in one drawImage call. It draws either a single object or a list, plus a temporary
 * preview object drawn last, on top.
 */
package AWS.UEbung2;

import AWS.UEbung2.data.GeoObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JPanel;

class Zeichenflaeche
    extends JPanel
{
  LinkedList o;
  /**
   * When set, this single object is drawn instead of the list o.
   */
  GeoObject go;
  GeoObject tmpgo;

  Image buffer;
  Graphics bufferGraphics;

  public Zeichenflaeche()
  {

    setBackground(new Color(255, 255, 255));
  }

  public void setObjectToPaint(LinkedList o)
  {
    this.o = o;
    this.tmpgo = null;
  }

  public void setObjectToPaint(GeoObject go)
  {
    this.go = go;
    this.tmpgo = null;
  }

  public void setTmpObjectToPaint(GeoObject tmpgo)
  {
    this.tmpgo = tmpgo;
  }

  public void paintComponent(Graphics g)
  {
    // The buffer is rebuilt only when it is missing or the panel size has changed; for example,
    // resizing from 300x300 to 400x300 creates a new image.
    if(buffer == null || buffer.getWidth(this) != getSize().width
    || buffer.getHeight(this) != getSize().height)
    {
      buffer = createImage(getSize().width, getSize().height);
      bufferGraphics = buffer.getGraphics();
    }
    // Filling the buffer with the background colour first erases the previous frame.
    super.paintComponent(bufferGraphics);
    if(go != null)
    {
      Malklasse.zeichne(go, bufferGraphics);
    }
    else
    {
      if(o != null)
      {
        Iterator i = o.iterator();
        GeoObject tmp;
        while(i.hasNext())
        {
          tmp = (GeoObject)i.next();
          Malklasse.zeichne(tmp, bufferGraphics);
        }
      }
    }
    if(tmpgo != null)
    {
      Malklasse.zeichne(tmpgo, bufferGraphics);
    }
    g.drawImage(buffer, 0, 0, this);
  }

}
