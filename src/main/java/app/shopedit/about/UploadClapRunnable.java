/*
 * Wraps UploadClapView.playClapAnimation for the stored view in a Runnable, so it can be posted or
 * scheduled.
 */
package app.shopedit.about;

import com.etsy.android.soe.ui.view.UploadClapView;

public class UploadClapRunnable implements Runnable {
    public final UploadClapView clapView;

    public UploadClapRunnable(UploadClapView clapView) {
        this.clapView = clapView;
    }

    @Override
    public void run() {
        UploadClapView.playClapAnimation(this.clapView);
    }
}
