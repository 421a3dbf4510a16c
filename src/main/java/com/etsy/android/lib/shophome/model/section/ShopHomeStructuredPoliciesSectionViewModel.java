package com.etsy.android.lib.shophome.model.section;

import com.etsy.android.lib.models.apiv3.ShopPolicy;
import com.etsy.android.lib.models.apiv3.StructuredShopPolicies;
import com.etsy.android.lib.shophome.ShopHomeStateManager;
import com.etsy.android.uikit.util.MachineTranslationViewState;

/**
 * The policies section of a shop home when the shop has structured policies: those policies, the
 * free-text policy they may fall back on, and the translation of the privacy policy's "other"
 * part.
 */
public class ShopHomeStructuredPoliciesSectionViewModel {

    public final StructuredShopPolicies mStructuredShopPolicies;
    public final ShopPolicy mUnstructuredPolicy;
    public final ShopHomeStateManager mStateManager;
    public final MachineTranslationViewState mOtherTranslationState = new MachineTranslationViewState();
    public String mTranslatedOtherPolicyText;

    public ShopHomeStructuredPoliciesSectionViewModel(StructuredShopPolicies structuredShopPolicies,
            ShopPolicy unstructuredPolicy, ShopHomeStateManager stateManager) {
        mStructuredShopPolicies = structuredShopPolicies;
        mUnstructuredPolicy = unstructuredPolicy;
        mStateManager = stateManager;
    }

    public StructuredShopPolicies getStructuredShopPolicies() {
        return mStructuredShopPolicies;
    }

    /** The free-text policy; null when the shop has none. */
    public ShopPolicy getUnstructuredPolicy() {
        return mUnstructuredPolicy;
    }

    public ShopHomeStateManager getStateManager() {
        return mStateManager;
    }

    public MachineTranslationViewState getOtherTranslationState() {
        return mOtherTranslationState;
    }

    /** The translated "other" privacy text; null until translated. */
    public String getTranslatedOtherPolicyText() {
        return mTranslatedOtherPolicyText;
    }

    public void setTranslatedOtherPolicyText(String text) {
        mTranslatedOtherPolicyText = text;
    }
}
