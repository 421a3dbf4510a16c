/*
 * Shows the privacy part of a shop's structured policies in a card and offers machine translation
 * of it. The constructor inflates the layout and looks up the privacy and translation views once.
 * bind() then pushes a section model into those views. While no translated text exists, bind()
 * also attaches a click listener that receives this holder, the model and its state manager.
 */
package app.shophome.sections.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.lib.models.apiv3.StructuredShopPrivacy;
import com.etsy.android.lib.shophome.ShopHomeStateManager;
import com.etsy.android.lib.shophome.model.section.ShopHomeStructuredPoliciesSectionViewModel;
import com.etsy.android.uikit.view.MachineTranslationOneClickView;
import com.etsy.android.uikit.view.shop.policies.StructuredShopPrivacyView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.log.AnalyticsTracker;
import app.data.util.TextUtils2;
import shophome.policies.ShopPoliciesBinder;
import app.card.view.BaseCardViewHolder;

public class PrivacyPolicyViewHolder extends BaseCardViewHolder {
    /**
     * bind() does not read this tracker itself; the tracker stays reachable through the holder,
     * which is passed to the translate click listener.
     */
    public AnalyticsTracker eventTracker;
    public final ShopPoliciesBinder stateCallback;
    public final MachineTranslationOneClickView translationView;
    public StructuredShopPrivacyView privacyView;

    public PrivacyPolicyViewHolder(ViewGroup viewGroup, ShopPoliciesBinder stateCallback, AnalyticsTracker eventTracker) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.structured_policies_section_privacy, viewGroup, false));
        this.stateCallback = stateCallback;
        this.eventTracker = eventTracker;
        privacyView = (StructuredShopPrivacyView) findView(ViewIds.structured_privacy);
        translationView = (MachineTranslationOneClickView) findView(ViewIds.machine_translation_one_click);
    }

    @Override
    public void bind(Object dataModel) {
        // A model of any other type makes this cast throw ClassCastException. A section without
        // privacy data leaves both views as an earlier bind set them.
        final ShopHomeStructuredPoliciesSectionViewModel sectionModel = (ShopHomeStructuredPoliciesSectionViewModel) dataModel;

        StructuredShopPrivacy privacy = sectionModel.getStructuredShopPolicies().getPrivacy();
        if (privacy != null) {
            privacyView.bindPrivacy(privacy, stateCallback);
            ShopHomeStateManager stateManager = sectionModel.getStateManager();

            // Visibility is recomputed on each bind, so a reused holder hides the translate
            // control for a policy that is not eligible.
            translationView.setVisibility(privacy.isTranslationEligible() ? View.VISIBLE : View.GONE);

            String translatedText = sectionModel.getTranslatedOtherPolicyText();
            translationView.bindTranslationState(sectionModel.getOtherTranslationState(), translatedText);

            // Once translated text exists, bind attaches no listener, so the translate click path
            // is offered only while no translation is shown.
            if (!TextUtils2.hasText(translatedText)) {
                translationView.setOnClickListener(new PrivacyTranslateClickListener(this, sectionModel, stateManager));
            }
        }
    }
}
