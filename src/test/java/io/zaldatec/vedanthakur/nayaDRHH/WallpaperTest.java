/*
 * Runs the Wallpaper screen under Robolectric and checks browsing, the three picture actions and
 * how errors are reported. start writes the given URLs as the sheet's only column before building
 * the activity, because the screen reads the sheet during onCreate. click performs a view click
 * and then drains the main looper, so Clock-delayed work runs before the assertions.
 */
package io.zaldatec.vedanthakur.nayaDRHH;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import gnu.mapping.*;
import java.io.File;
import java.net.URI;
import java.nio.file.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest
{
  final String a = getClass().getResource("/a.png").toString(), b = getClass().getResource("/b.png").toString();

  // Writes the sheet, if any, and starts the screen as the phone does.
  static Wallpaper start(String... rows) throws Exception
  {
    // With no rows no file is written, so GetColumn answers 404.
    if (rows.length > 0)
    {
      File sheet = new File(RuntimeEnvironment.getApplication().getFilesDir(), "wallpapers/Sheet1.csv");
      sheet.getParentFile().mkdirs();
      // One URL per line; rows hold no comma, so each whole line is column 1.
      Files.writeString(sheet.toPath(), String.join("\n", rows));
    }
    // setup() runs onCreate, so $define, Initialize and GotColumn have all happened when this
    // returns.
    return Robolectric.buildActivity(Wallpaper.class).setup().get();
  }

  static String status(Wallpaper screen)
  {
    return ((TextView) screen.status.getView()).getText().toString();
  }

  static void click(AndroidViewComponent component)
  {
    component.getView().performClick();
    // The actions wait 1000 ms on a Clock; running delayed tasks fires that Timer now.
    ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
  }

  @Test
  public void startsBrowsesRoundAndBackClosesTheMenuThenTheScreen() throws Exception
  {
    Wallpaper screen = start(a, b);
    assertTrue(a.equals(screen.Image1.Picture()) && screen.AdMob_Banner1.Visible());
    click(screen.next);
    assertEquals(b, screen.Image1.Picture());
    // With two pictures, next from b wraps to a, and previous from a wraps to b.
    click(screen.next);
    assertEquals(a, screen.Image1.Picture());
    click(screen.previous);
    assertEquals(b, screen.Image1.Picture());
    click(screen.menu);
    assertTrue(screen.Card_View4.Visible());
    // First Back only closes the menu card; the second finds it hidden and finishes.
    screen.onBackPressed();
    assertFalse(screen.Card_View4.Visible() || screen.isFinishing());
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void savesSetsAndSharesTheWallpaperShown() throws Exception
  {
    Wallpaper screen = start(b);
    click(screen.save);
    assertEquals("Permission denied: " + Manifest.permission.WRITE_EXTERNAL_STORAGE, status(screen));
    shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // Clicking the card rather than the button runs the same save through Card_View1$Click.
    click(screen.Card_View1);
    File saved = new File(screen.getExternalFilesDir("Pictures"), "b.png");
    assertEquals("Saved to " + saved, status(screen));
    assertArrayEquals(Files.readAllBytes(Path.of(new URI(b))), Files.readAllBytes(saved.toPath()));
    click(screen.Card_View2);
    assertNotNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    click(screen.share);
    Intent chooser = shadowOf(screen).getNextStartedActivity();
    // Share starts a chooser wrapping an ACTION_SEND whose text is the shown URL.
    assertEquals(b, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void errorsReachTheStatusLineOrTheDialog() throws Exception
  {
    Wallpaper screen = start();
    assertEquals("Could not load the wallpapers", status(screen));
    click(screen.next);
    assertEquals("No wallpapers yet", status(screen));
    Object[] badArgs = {"menu", screen};
    // Passes the String "menu" where a Symbol is expected, and expects WrongType naming
    // add-to-form-environment.
    assertEquals("add-to-form-environment", assertThrows(WrongType.class, () -> screen.procedures[3].applyN(badArgs)).procname);
    Wallpaper$frame frame = new Wallpaper$frame();
    CallContext context = new CallContext();
    Object[] none = {};
    // Expects the three match results to add up to 0; each ModuleBody default returns the negative
    // NO_MATCH code.
    assertEquals(0, frame.match4(screen.procedures[14], screen.next, "next", "Click", none, context)
      + frame.match4(screen.procedures[15], screen.next, "Click", true, none, context) + frame.match1(screen.procedures[13], new Error(), context));
    // An unreadable picture makes show throw inside GotColumn, so the dialog opens; its button
    // finishes the screen.
    Wallpaper broken = start("file:/missing.png");
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(shadowOf(dialog).getMessage().toString().contains("missing.png"));
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(broken.isFinishing());
  }
}
