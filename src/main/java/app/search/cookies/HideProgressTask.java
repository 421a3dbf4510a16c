/*
 * When run, hides the given chrome client's progress bar if that client still holds a bar.
 */
package app.search.cookies;

import android.view.View;

public class HideProgressTask implements Runnable {

  public final ProgressChromeClient chromeClient;

  public HideProgressTask(ProgressChromeClient chromeClient) {
    this.chromeClient = chromeClient;
  }

  @Override
  public void run() {
    if (chromeClient.progressBar != null) {
      chromeClient.progressBar.setVisibility(View.GONE);
    }
  }
}
