/*
 * Dismisses the onboarding dialog on click after storing the boolean preference
 * "SOCIAL_CONTENT_CREATOR_ONBOARDING_DIALOG" as true, read later to mark onboarding as seen.
 */
package app.socialcontent.hero;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

import app.data.util.ProviderUtils;
import app.ui.listeners.SafeClickListener;

public class OnboardingDismissListener extends SafeClickListener {

    public final View view;
    public final AlertDialog dialog;

    public OnboardingDismissListener(OnboardingAnimator onboardingAnimator, View v, AlertDialog d) {
        super();
        view = v;
        dialog = d;
    }

    @Override
    public void onViewClick(View v) {
        // The preference is written using the context of the view passed in at construction, not
        // the clicked view.
        ProviderUtils.storeBooleanPref(view.getContext(), "SOCIAL_CONTENT_CREATOR_ONBOARDING_DIALOG", true);
        dialog.dismiss();
    }
}
