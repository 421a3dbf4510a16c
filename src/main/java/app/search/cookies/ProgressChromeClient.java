/*
 * Copies page load progress into a progress bar. At 100 it posts a HideProgressTask on the handler
 * to hide the bar 200 ms later.
 */
package app.search.cookies;

import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class ProgressChromeClient extends WebChromeClient {

  public Handler handler;
  public ProgressBar progressBar;

  public ProgressChromeClient(ProgressBar progressBar) {
    // The no-argument Handler binds to the constructing thread's Looper, so the hide task runs on
    // that thread.
    this.handler = new Handler();
    this.progressBar = progressBar;
  }

  @Override
  public void onProgressChanged(WebView view, int progress) {
    super.onProgressChanged(view, progress);

    progressBar.setProgress(progress);
    if (progress == 100) {
      handler.postDelayed(new HideProgressTask(this), 200);
    }
  }
}
