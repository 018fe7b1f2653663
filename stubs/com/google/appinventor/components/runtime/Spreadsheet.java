// Stand-in for the Google Sheets service: reads <files dir>/<SpreadsheetID>/<sheetName>.csv.
package com.google.appinventor.components.runtime;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class Spreadsheet extends AndroidNonvisibleComponent
{
  private String spreadsheetId;

  public Spreadsheet(ComponentContainer container)
  {
    super(container);
  }

  public void SpreadsheetID(String id)
  {
    spreadsheetId = id;
  }

  public void GetColumn(String sheetName, int column)
  {
    List<String> values = new ArrayList<>();
    int responseCode = HttpURLConnection.HTTP_OK;
    try
    {
      for (String row : Files.readAllLines(new File(form.getFilesDir(), spreadsheetId + "/" + sheetName + ".csv").toPath()))
      {
        values.add(row.split(",", -1)[column - 1]);
      }
    }
    catch (IOException e)
    {
      responseCode = HttpURLConnection.HTTP_NOT_FOUND;
    }
    // Unlike App Inventor, which fetches in the background, this fires GotColumn before GetColumn
    // returns.
    EventDispatcher.dispatchEvent(this, "GotColumn", sheetName, column, values, responseCode);
  }
}
