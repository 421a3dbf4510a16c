package app.mobile.core.seller.ui.auth;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.etsy.android.soe.ui.auth.SignInFragment;

/**
 * Ends the slide back from the two-factor panel to the sign-in panel: the panel rests in place,
 * the fragment leaves two-factor mode and shows the sign-in form, and a new transition may start.
 */
public class PanelAnimationListener extends AnimatorListenerAdapter {

    public final SignInFragment fragment;
    public final View panel;

    public PanelAnimationListener(SignInFragment fragment, View panel) {
        this.fragment = fragment;
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.setTranslationX(0f);
        fragment.transitionStarted = false;
        if (fragment.isAdded()) {
            fragment.showPrimaryFields();
        }
    }
}
