/*
 * Shows the onboarding dialog for the social content creator and animates its icon into view.
 * Nothing is shown if the fragment is null, is detached or has no activity. Otherwise the dialog
 * is shown first, so that the icon view inside it is on screen when the animation starts.
 */
package app.socialcontent.hero;

import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.R;

import io.reactivex.disposables.Disposable;

import app.sync.ShopInfoCache;

public class OnboardingAnimator {

    public final ShopInfoCache eventHandler;
    public Disposable disposable;

    public OnboardingAnimator(ShopInfoCache eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void showOnboardingDialog(Fragment fragment, final AlertDialog d, final View v, Long index) throws Exception {

        if (fragment == null || fragment.isDetached() || fragment.getActivity() == null) {
            return;
        }
        d.show();

        final View icon = v.findViewById(R.id.social_content_creator_icon);
        // The icon starts at zero size and fully transparent, then after 250 ms grows to full size
        // and opacity over 1000 ms with an overshoot.
        icon.setScaleX(0);
        icon.setScaleY(0);
        icon.setAlpha(0);

        icon.animate()
            .scaleX(1)
            .scaleY(1)
            .alpha(1)
            .setStartDelay(250)
            .setDuration(1000)
            .setInterpolator(new OvershootInterpolator()).start();
    }
}
