package app.shopedit.about;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.etsy.android.soe.ui.view.UploadClapView;

public class UploadClapShowAnimator extends AnimatorListenerAdapter {
    public final UploadClapView clapView;

    public UploadClapShowAnimator(UploadClapView clapView) {
        this.clapView = clapView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.clapView.clapSound.setVisibility(4);
        this.clapView.clapLeft.setVisibility(0);
        this.clapView.clapRight.setVisibility(0);
    }
}
