/*
 * Animator listener that, as its animation starts, hides clapSound and shows clapLeft and
 * clapRight, the opposite of UploadClapHideAnimator's change to clapSound.
 */
package app.shopedit.about;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.etsy.android.soe.ui.view.UploadClapView;

public class UploadClapShowAnimator extends AnimatorListenerAdapter {
    public final UploadClapView clapView;

    public UploadClapShowAnimator(UploadClapView clapView) {
        this.clapView = clapView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // INVISIBLE keeps clapSound's layout space.
        this.clapView.clapSound.setVisibility(View.INVISIBLE);
        this.clapView.clapLeft.setVisibility(View.VISIBLE);
        this.clapView.clapRight.setVisibility(View.VISIBLE);
    }
}
