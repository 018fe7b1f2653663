/*
 * Builds and runs a screen that pages through pictures whose URLs come from the first column of a
 * spreadsheet, and saves, sets as wallpaper or shares the one shown. The constructor makes one
 * ModuleMethod per selector over a shared Wallpaper$frame. $define then walks the COMPONENTS table
 * to create each component by reflection, run its init thunk and bind its event handlers by name
 * in formEnvironment. Events come back through dispatchEvent, which finds the handler under
 * "component$event" and runs it through apply, so any exception ends in processException. The URL
 * list and the 1-based position shown live in globalVarEnvironment, shared by show and the next
 * and previous handlers.
 */
package io.zaldatec.vedanthakur.nayaDRHH;

import android.app.AlertDialog;
import android.util.Log;
import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.*;
import java.util.stream.Stream;

/**
 * The Wallpaper screen. Its procedures run by selector through Wallpaper$frame.
 */
public class Wallpaper extends Form
{
  // Container, type, name, init thunk's selector (0: none), events (their handlers' selectors follow).
  static final String[] COMPONENTS = {
    "Wallpaper HorizontalArrangement topbar 26",
    "topbar Button menu 28 Click",
    "topbar Label Label1 31",
    "Wallpaper Image Image1 33",
    "Wallpaper HorizontalArrangement navbar 35",
    "navbar Button previous 37 Click",
    "navbar Button next 40 Click",
    "Wallpaper HorizontalArrangement actions 43",
    "actions CardView Card_View1 45 Click",
    "Card_View1 Button save 48 Click",
    "Card_View1 Label Label2 51",
    "actions CardView Card_View2 53 Click",
    "Card_View2 Button setwallpaper 56 Click",
    "Card_View2 Label Label3 59",
    "actions CardView Card_View3 61 Click",
    "Card_View3 Button share 64 Click",
    "Card_View3 Label Label4 67",
    "Wallpaper CardView Card_View4 69",
    "Card_View4 Label Label5 71",
    "Card_View4 Label Label6 73",
    "Card_View4 Label Label7 75",
    "Card_View4 Label Label8 77",
    "Wallpaper AdmobBanner AdMob_Banner1 79 AdLoaded",
    "Wallpaper Spreadsheet Spreadsheet1 82 GotColumn",
    "Wallpaper Clock saveclock 85 Timer",
    "Wallpaper Clock Setwallpaperclock 88 Timer",
    "Wallpaper Clock share_clock 91 Timer",
    "Wallpaper Label status 94",
    "Wallpaper WallpaperTools WallpaperTools1 0",
    "Wallpaper Wallpaper Wallpaper 19 Initialize BackPressed PermissionDenied"
  };
  /**
   * Keys of the two globals: the list of picture URLs and the 1-based position of the picture
   * shown.
   */
  static final Symbol wallpapers = Symbol.valueOf("wallpapers"), index = Symbol.valueOf("index");
  /**
   * Set to this screen at the start of $define; the static lambdas reach every component through
   * it, so none of them may run before that.
   */
  public static Wallpaper Wallpaper;
  public HorizontalArrangement topbar, navbar, actions;
  public Button menu, previous, next, save, setwallpaper, share;
  public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, status;
  public Image Image1;
  public CardView Card_View1, Card_View2, Card_View3, Card_View4;
  public AdmobBanner AdMob_Banner1;
  public Spreadsheet Spreadsheet1;
  public Clock saveclock, Setwallpaperclock, share_clock;
  public WallpaperTools WallpaperTools1;
  /**
   * Indexed by selector: slot 0 stays null and the constructor fills slots 1 to 94, so every
   * selector used in COMPONENTS and $define must be below 95.
   */
  final ModuleMethod[] procedures = new ModuleMethod[95];
  /**
   * formEnvironment binds component names, the screen itself and "component$event" handler names;
   * globalVarEnvironment holds the values the global thunks returned.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  /**
   * Filled by $define with the screen's own entry and run only after every component has been
   * built.
   */
  final List<Object> formDoAfterCreation = new ArrayList<>();

  public Wallpaper()
  {
    // All 94 procedures share this one frame, which reaches the screen through $main.
    Wallpaper$frame frame = new Wallpaper$frame();
    frame.$main = this;
    for (int selector = 1; selector < procedures.length; selector++)
    {
      procedures[selector] = new ModuleMethod(frame, selector, null, 0);
    }
  }

  public Object getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
    Log.i("Wallpaper", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // A missing name reads as Boolean.FALSE, not null; callers test for it by identity.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Only records that this component wants the event; the handler itself is bound separately in
    // formEnvironment by $define.
    EventDispatcher.registerEventForDelegation(this, componentName.toString(), eventName.toString());
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
    throws Throwable
  {
    // The type names a class in the runtime package, e.g. "Button" gives
    // com.google.appinventor.components.runtime.Button, built with its container. The container
    // must already be bound: an unbound one looks up as Boolean.FALSE, newInstance throws
    // IllegalArgumentException, and $define hands that to processException.
    Object component = Class.forName(Form.class.getPackageName() + "." + componentType)
      .getConstructor(ComponentContainer.class).newInstance(lookupInFormEnvironment((Symbol) containerName));
    // The public field of the same name gets the object before the init thunk runs, since the
    // thunks reach components through these fields.
    getClass().getField(componentName.toString()).set(this, component);
    addToFormEnvironment((Symbol) componentName, component);
    // A selector of 0 in COMPONENTS arrives here as Boolean.FALSE and means no init thunk, as for
    // WallpaperTools1.
    if (initThunk != Boolean.FALSE)
    {
      ((ModuleMethod) initThunk).applyN(new Object[0]);
    }
  }

  public void addToGlobalVars(Object name, Object thunk)
    throws Throwable
  {
    // The thunk runs now and only its result is stored, so each global is computed once, in the
    // order $define lists them.
    addToGlobalVarEnvironment((Symbol) name, ((ModuleMethod) thunk).applyN(new Object[0]));
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object message)
  {
    Log.e("Wallpaper", String.valueOf(message));
  }

  public void processException(Object exception)
  {
    String message = ((Throwable) exception).getMessage();
    sendError(message);
    // Pressing the dialog's only button finishes the screen.
    new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(message)
      .setNeutralButton("End Application", (dialog, which) -> finish()).show();
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // EventDispatcher offers an event to every name registered for it, so the identity check keeps
    // only the name bound to this very component: a click on next is also offered as menu, save
    // and the rest, and only "next" matches. The result is true only if the handler ran without
    // throwing.
    return lookupInFormEnvironment(Symbol.valueOf(componentName)) == component
      && apply(lookupHandler(componentName, eventName), args);
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // Looks for a catch-all handler named "any$" plus the class name and event, e.g.
    // any$Button$Click; when bound, it gets the component and notAlreadyHandled ahead of the
    // event's own arguments.
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    if (handler != Boolean.FALSE)
    {
      apply(handler, Stream.concat(Stream.of(component, notAlreadyHandled), Arrays.stream(args)).toArray());
    }
  }

  // A handler that throws goes to process-exception and counts as not handled.
  private boolean apply(Object handler, Object[] args)
  {
    try
    {
      ((ModuleMethod) handler).applyN(args);
      return true;
    }
    catch (Throwable thrown)
    {
      processException(thrown);
      // A false result makes the dispatcher treat the event as unhandled, so a BackPressed handler
      // that throws lets Form.onBackPressed finish the screen.
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public void $define()
  {
    // Both bindings must come first: component thunks use the static field, and top-level entries
    // name "Wallpaper" as their container.
    Wallpaper = this;
    addToFormEnvironment(Symbol.valueOf("Wallpaper"), this);
    try
    {
      // Globals are computed before any component exists, so their thunks cannot yet reach
      // components through the static fields.
      addToGlobalVars(Symbol.valueOf("*the-null-value*"), procedures[17]);
      addToGlobalVars(wallpapers, procedures[23]);
      addToGlobalVars(index, procedures[24]);
      // Order matters: each container's entry precedes its children's, since addToComponents looks
      // the container up when building the child.
      for (String entry : COMPONENTS)
      {
        String[] fields = entry.split(" ");
        // For "topbar Button menu 28 Click": container topbar, type Button, name menu, init
        // selector 28, then one event.
        int selector = Integer.parseInt(fields[3]);
        // The screen's own entry builds no component; its selector is queued to run after all
        // components exist.
        if (fields[2].equals("Wallpaper"))
        {
          addToFormDoAfterCreation(procedures[selector]);
        }
        else
        {
          addToComponents(Symbol.valueOf(fields[0]), fields[1], Symbol.valueOf(fields[2]), selector == 0 ? Boolean.FALSE : procedures[selector]);
        }
        // Handler selectors follow the init selector in event order, fields[i] using selector + i
        // - 3: menu's Click is 28 + 4 - 3 = 29, and the screen's Initialize, BackPressed and
        // PermissionDenied get 20, 21 and 22.
        for (int i = 4; i < fields.length; i++)
        {
          addToEvents(fields[2], fields[i]);
          addToFormEnvironment(Symbol.valueOf(fields[2] + "$" + fields[i]), procedures[selector + i - 3]);
        }
      }
      // Running these after the loop lets the screen's thunk see every component and handler
      // already bound.
      for (Object thunk : formDoAfterCreation)
      {
        ((ModuleMethod) thunk).applyN(new Object[0]);
      }
    }
    catch (Throwable thrown)
    {
      // A failure aborts the loop, so entries after the failing one are never created or bound.
      processException(thrown);
    }
  }

  /**
   * Fired by Form.onCreate once $define returns. This runtime's Spreadsheet fires GotColumn before
   * GetColumn returns, so the first picture is shown before the ad is requested.
   */
  public Object Wallpaper$Initialize()
  {
    Spreadsheet1.GetColumn("Sheet1", 1);
    AdMob_Banner1.LoadAd();
    return Values.empty;
  }

  public Object Wallpaper$BackPressed()
  {
    // With the menu card open, Back only closes it; the handler returns normally, so the event
    // counts as handled and Form does not also finish the screen.
    if (Card_View4.Visible())
    {
      Card_View4.Visible(false);
    }
    else
    {
      finish();
    }
    return Values.empty;
  }

  public Object Wallpaper$PermissionDenied(Object component, Object functionName, Object permissionName)
  {
    // WallpaperTools.Save returns "" right after reporting this, and saveclock$Timer skips its own
    // message on "", so this text stays shown.
    status.Text("Permission denied: " + permissionName);
    return Values.empty;
  }

  public Object Spreadsheet1$GotColumn(Object sheetName, Object column, Object values, Object responseCode)
    throws IOException
  {
    // responseCode arrives boxed, so equals compares it with a boxed 200. A missing sheet (404) or
    // an empty column leaves the stored list as it was and only reports the failure.
    if (responseCode.equals(HttpURLConnection.HTTP_OK) && !((List<?>) values).isEmpty())
    {
      addToGlobalVarEnvironment(wallpapers, values);
      // Loading the first URL can throw, e.g. for a file that cannot be opened; the exception
      // leaves this handler and apply passes it to processException, which opens the error dialog.
      return show(1);
    }
    status.Text("Could not load the wallpapers");
    return Values.empty;
  }

  // Shows the wallpaper at a 1-based position, wrapped round the list.
  Object show(int position)
    throws IOException
  {
    List<?> list = (List<?>) globalVarEnvironment.get(wallpapers);
    // This check also keeps floorMod below from dividing by zero.
    if (list.isEmpty())
    {
      status.Text("No wallpapers yet");
      return Values.empty;
    }
    // Wraps both ways: with 2 URLs, position 3 gives floorMod(2, 2) + 1 = 1 and position 0 gives
    // floorMod(-1, 2) + 1 = 2.
    position = Math.floorMod(position - 1, list.size()) + 1;
    addToGlobalVarEnvironment(index, position);
    Image1.Picture((String) list.get(position - 1));
    return Values.empty;
  }

  public Object next$Click()
    throws IOException
  {
    // index must hold an Integer; with an empty list show returns before changing it.
    return show((Integer) globalVarEnvironment.get(index) + 1);
  }

  public Object previous$Click()
    throws IOException
  {
    return show((Integer) globalVarEnvironment.get(index) - 1);
  }

  public Object menu$Click()
  {
    Card_View4.Visible(!Card_View4.Visible());
    return Values.empty;
  }

  public Object save$Click()
  {
    // The save runs on saveclock's next Timer tick rather than inside the click; Card_View1's
    // click reuses this handler.
    saveclock.TimerEnabled(true);
    return Values.empty;
  }

  public Object setwallpaper$Click()
  {
    Setwallpaperclock.TimerEnabled(true);
    return Values.empty;
  }

  public Object share$Click()
  {
    share_clock.TimerEnabled(true);
    return Values.empty;
  }

  public Object Card_View1$Click()
  {
    return save$Click();
  }

  public Object Card_View2$Click()
  {
    return setwallpaper$Click();
  }

  public Object Card_View3$Click()
  {
    return share$Click();
  }

  public Object saveclock$Timer()
    throws IOException
  {
    // Disabling first matters: the Clock here reschedules itself before firing Timer, so this
    // cancels the repeat even if Save then throws.
    saveclock.TimerEnabled(false);
    // Image1.Picture() is the URL last loaded; Save returns "" without the storage permission,
    // after PermissionDenied has set the status.
    String path = WallpaperTools1.Save(Image1.Picture());
    if (!path.isEmpty())
    {
      status.Text("Saved to " + path);
    }
    return Values.empty;
  }

  public Object Setwallpaperclock$Timer()
    throws IOException
  {
    Setwallpaperclock.TimerEnabled(false);
    WallpaperTools1.SetWallpaper(Image1.Picture());
    // Reached only if SetWallpaper returned; if it throws, apply reports the error and the status
    // is left unchanged.
    status.Text("Wallpaper set");
    return Values.empty;
  }

  public Object share_clock$Timer()
  {
    share_clock.TimerEnabled(false);
    // Shares the URL as text, not the image bytes.
    WallpaperTools1.Share(Image1.Picture());
    return Values.empty;
  }

  public Object AdMob_Banner1$AdLoaded()
  {
    // The banner starts hidden (lambda51) and appears once an ad has loaded.
    AdMob_Banner1.Visible(true);
    return Values.empty;
  }

  static Object lambda2()
  {
    return null;
  }

  static Object lambda3()
  {
    Wallpaper.Title("Wallpapers");
    return Values.empty;
  }

  static Object lambda4()
  {
    return List.of();
  }

  static Object lambda5()
  {
    return 1;
  }

  /**
   * lambda6 to lambda61 come in pairs: each even one returns its odd partner's result, and the odd
   * one sets one starting property through the static Wallpaper field, so it works only after
   * $define has stored the screen and built that component.
   */
  static Object lambda6()
  {
    return lambda7();
  }

  static Object lambda7()
  {
    // -2 is App Inventor's fill-parent width, which the runtime maps to MATCH_PARENT.
    Wallpaper.topbar.Width(-2);
    return Values.empty;
  }

  static Object lambda8()
  {
    return lambda9();
  }

  static Object lambda9()
  {
    Wallpaper.menu.Text("Menu");
    return Values.empty;
  }

  static Object lambda10()
  {
    return lambda11();
  }

  static Object lambda11()
  {
    Wallpaper.Label1.Text("Wallpapers");
    return Values.empty;
  }

  static Object lambda12()
  {
    return lambda13();
  }

  static Object lambda13()
  {
    Wallpaper.Image1.Width(-2);
    return Values.empty;
  }

  static Object lambda14()
  {
    return lambda15();
  }

  static Object lambda15()
  {
    Wallpaper.navbar.Width(-2);
    return Values.empty;
  }

  static Object lambda16()
  {
    return lambda17();
  }

  static Object lambda17()
  {
    Wallpaper.previous.Text("<");
    return Values.empty;
  }

  static Object lambda18()
  {
    return lambda19();
  }

  static Object lambda19()
  {
    Wallpaper.next.Text(">");
    return Values.empty;
  }

  static Object lambda20()
  {
    return lambda21();
  }

  static Object lambda21()
  {
    Wallpaper.actions.Width(-2);
    return Values.empty;
  }

  static Object lambda22()
  {
    return lambda23();
  }

  static Object lambda23()
  {
    Wallpaper.Card_View1.Width(-2);
    return Values.empty;
  }

  static Object lambda24()
  {
    return lambda25();
  }

  static Object lambda25()
  {
    Wallpaper.save.Text("Save");
    return Values.empty;
  }

  static Object lambda26()
  {
    return lambda27();
  }

  static Object lambda27()
  {
    Wallpaper.Label2.Text("To Pictures");
    return Values.empty;
  }

  static Object lambda28()
  {
    return lambda29();
  }

  static Object lambda29()
  {
    Wallpaper.Card_View2.Width(-2);
    return Values.empty;
  }

  static Object lambda30()
  {
    return lambda31();
  }

  static Object lambda31()
  {
    Wallpaper.setwallpaper.Text("Set");
    return Values.empty;
  }

  static Object lambda32()
  {
    return lambda33();
  }

  static Object lambda33()
  {
    Wallpaper.Label3.Text("As wallpaper");
    return Values.empty;
  }

  static Object lambda34()
  {
    return lambda35();
  }

  static Object lambda35()
  {
    Wallpaper.Card_View3.Width(-2);
    return Values.empty;
  }

  static Object lambda36()
  {
    return lambda37();
  }

  static Object lambda37()
  {
    Wallpaper.share.Text("Share");
    return Values.empty;
  }

  static Object lambda38()
  {
    return lambda39();
  }

  static Object lambda39()
  {
    Wallpaper.Label4.Text("The link");
    return Values.empty;
  }

  static Object lambda40()
  {
    return lambda41();
  }

  static Object lambda41()
  {
    Wallpaper.Card_View4.Visible(false);
    return Values.empty;
  }

  static Object lambda42()
  {
    return lambda43();
  }

  static Object lambda43()
  {
    Wallpaper.Label5.Text("< > browse");
    return Values.empty;
  }

  static Object lambda44()
  {
    return lambda45();
  }

  static Object lambda45()
  {
    Wallpaper.Label6.Text("Cards save, set, share");
    return Values.empty;
  }

  static Object lambda46()
  {
    return lambda47();
  }

  static Object lambda47()
  {
    Wallpaper.Label7.Text("From the sheet");
    return Values.empty;
  }

  static Object lambda48()
  {
    return lambda49();
  }

  static Object lambda49()
  {
    Wallpaper.Label8.Text("Back closes");
    return Values.empty;
  }

  static Object lambda50()
  {
    return lambda51();
  }

  static Object lambda51()
  {
    Wallpaper.AdMob_Banner1.Visible(false);
    return Values.empty;
  }

  static Object lambda52()
  {
    return lambda53();
  }

  static Object lambda53()
  {
    // GetColumn reads under this id; with this runtime that is wallpapers/Sheet1.csv in the app's
    // files dir.
    Wallpaper.Spreadsheet1.SpreadsheetID("wallpapers");
    return Values.empty;
  }

  static Object lambda54()
  {
    return lambda55();
  }

  static Object lambda55()
  {
    // All three clocks start disabled; only the save, set and share clicks turn them on.
    Wallpaper.saveclock.TimerEnabled(false);
    return Values.empty;
  }

  static Object lambda56()
  {
    return lambda57();
  }

  static Object lambda57()
  {
    Wallpaper.Setwallpaperclock.TimerEnabled(false);
    return Values.empty;
  }

  static Object lambda58()
  {
    return lambda59();
  }

  static Object lambda59()
  {
    Wallpaper.share_clock.TimerEnabled(false);
    return Values.empty;
  }

  static Object lambda60()
  {
    return lambda61();
  }

  static Object lambda61()
  {
    Wallpaper.status.Text("");
    return Values.empty;
  }
}
