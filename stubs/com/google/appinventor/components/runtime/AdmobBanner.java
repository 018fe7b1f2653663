// Stand-in for the AdMob ad service's banner: an empty view whose LoadAd fires AdLoaded.
package com.google.appinventor.components.runtime;

import android.view.View;

public class AdmobBanner extends AndroidViewComponent
{
  public AdmobBanner(ComponentContainer container)
  {
    super(container, new View(container.$form()));
  }

  public void LoadAd()
  {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
