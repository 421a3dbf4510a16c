/*
 * Animator listener that makes the clap view's clapSound child visible as its animation starts.
 */
package app.shopedit.about;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.etsy.android.soe.ui.view.UploadClapView;

public class UploadClapHideAnimator extends AnimatorListenerAdapter {
    public final UploadClapView clapView;

    public UploadClapHideAnimator(UploadClapView clapView) {
        this.clapView = clapView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Running at start rather than end keeps the view visible for the whole animation.
        this.clapView.clapSound.setVisibility(View.VISIBLE);
    }
}
