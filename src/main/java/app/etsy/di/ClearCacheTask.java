/*
 * Background task that empties the entire Volley cache of the given manager's request queue; it
 * takes no input and returns nothing.
 */
package app.etsy.di;

import android.os.AsyncTask;

import app.log.Logger;

public class ClearCacheTask extends AsyncTask<Void, Void, Void> {

  public final VolleyRequestManager volleyManager;

  public ClearCacheTask(VolleyRequestManager volleyManager) {this.volleyManager = volleyManager;}

  @Override
  public Void doInBackground(Void... voids) {
    Logger.DEFAULT.logDebug("Clearing entire cache");
    volleyManager.queue.getCache().clear();

    return null;
  }
}
