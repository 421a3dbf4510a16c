/*
 * Background task that removes a single entry from the given manager's Volley cache.
 */
package app.etsy.di;

import android.os.AsyncTask;

import app.log.Logger;

public class RemoveCacheKeyTask extends AsyncTask<String, Void, Void> {

  public final VolleyRequestManager volleyManager;

  public RemoveCacheKeyTask(VolleyRequestManager volleyManager) {this.volleyManager = volleyManager;}

  @Override
  public Void doInBackground(String... cacheKeys) {
    // Only the first key is used: extra keys are ignored, and passing no keys does nothing.
    if (cacheKeys.length > 0) {
      String cacheKey = cacheKeys[0];

      Logger.DEFAULT.logDebug("Removing Volley cache key: " + cacheKey);
      volleyManager.queue.getCache().remove(cacheKey);
    }

    return null;
  }
}
