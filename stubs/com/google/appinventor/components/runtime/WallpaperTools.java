// Stand-in for a wallpaper extension: saves, sets as wallpaper and shares the picture at a URL.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class WallpaperTools extends AndroidNonvisibleComponent
{
  public WallpaperTools(ComponentContainer container)
  {
    super(container);
  }

  public String Save(String url) throws IOException
  {
    String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    if (form.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
    {
      form.PermissionDenied(this, "Save", permission);
      return "";
    }
    File file = new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Uri.parse(url).getLastPathSegment());
    try (InputStream in = new URL(url).openStream())
    {
      Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    return file.getPath();
  }

  public void SetWallpaper(String url) throws IOException
  {
    try (InputStream in = new URL(url).openStream())
    {
      WallpaperManager.getInstance(form).setStream(in);
    }
  }

  public void Share(String url)
  {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
    form.startActivity(Intent.createChooser(send, null));
  }
}
