// Stand-in for App Inventor's CardView: a column of components that fires Click.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class CardView extends HorizontalArrangement
{
  public CardView(ComponentContainer container)
  {
    super(container);
    ((LinearLayout) getView()).setOrientation(LinearLayout.VERTICAL);
    getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
