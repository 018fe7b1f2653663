// Stand-in for App Inventor's Image: shows the picture read from a URL.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Image extends AndroidViewComponent
{
  private String picture = "";

  public Image(ComponentContainer container)
  {
    super(container, new ImageView(container.$form()));
  }

  public String Picture()
  {
    return picture;
  }

  public void Picture(String url) throws IOException
  {
    // App Inventor just logs a failed load; here it throws.
    try (InputStream in = new URL(url).openStream())
    {
      ((ImageView) getView()).setImageBitmap(BitmapFactory.decodeStream(in));
    }
    picture = url;
  }
}
