/*
 * Handles a tap on the privacy policy's translate control. It marks the view model's
 * other-translation state as loading, redraws the holder's translation view in that state, then
 * calls the state manager's translatePrivacyOther with the view model.
 */
package app.shophome.sections.info;

import android.view.View;

import com.etsy.android.lib.shophome.ShopHomeStateManager;
import com.etsy.android.lib.shophome.model.section.ShopHomeStructuredPoliciesSectionViewModel;

import app.ui.listeners.SafeClickListener;

public class PrivacyTranslateClickListener extends SafeClickListener {
    public final PrivacyPolicyViewHolder holder;
    public final ShopHomeStructuredPoliciesSectionViewModel viewModel;
    public final ShopHomeStateManager stateManager;

    public PrivacyTranslateClickListener(PrivacyPolicyViewHolder holder, ShopHomeStructuredPoliciesSectionViewModel viewModel, ShopHomeStateManager stateManager) {
        this.holder = holder;
        this.viewModel = viewModel;
        this.stateManager = stateManager;
    }

    @Override
    public void onViewClick(View v) {
        // Loading is set and drawn before the request is made, so the control shows it while the
        // translation is fetched.
        viewModel.getOtherTranslationState().setLoadingTranslation();
        holder.translationView.bindTranslationState(viewModel.getOtherTranslationState());
        stateManager.translatePrivacyOther(viewModel);
    }
}
