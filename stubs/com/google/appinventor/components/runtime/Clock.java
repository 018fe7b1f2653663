// Stand-in for App Inventor's Clock: fires Timer every 1000 ms on the main looper while enabled.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock extends AndroidNonvisibleComponent implements Runnable
{
  private final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Starts off; App Inventor's Clock starts enabled.
   */
  public Clock(ComponentContainer container)
  {
    super(container);
  }

  public void TimerEnabled(boolean enabled)
  {
    handler.removeCallbacks(this);
    if (enabled)
    {
      handler.postDelayed(this, 1000);
    }
  }

  public void run()
  {
    handler.postDelayed(this, 1000);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
