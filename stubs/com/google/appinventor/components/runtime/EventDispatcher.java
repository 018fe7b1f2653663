// Stand-in for App Inventor's EventDispatcher: hands events to the form.
package com.google.appinventor.components.runtime;

import java.util.HashSet;
import java.util.Set;

public class EventDispatcher
{
  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    form.eventRegistrations.computeIfAbsent(eventName, name -> new HashSet<>()).add(componentName);
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    // Unlike App Inventor, no canDispatchEvent check: events dispatch even before Initialize.
    Form form = component.getDispatchDelegate();
    boolean handled = false;
    for (String componentName : form.eventRegistrations.getOrDefault(eventName, Set.of()))
    {
      handled |= form.dispatchEvent(component, componentName, eventName, args);
    }
    form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
