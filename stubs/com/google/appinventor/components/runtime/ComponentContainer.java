// Stand-in for App Inventor's ComponentContainer: holds components.
package com.google.appinventor.components.runtime;

public interface ComponentContainer
{
  Form $form();

  void $add(AndroidViewComponent component);
}
