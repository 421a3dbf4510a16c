package com.etsy.android.lib.models.apiv3;

import com.etsy.android.uikit.util.MachineTranslationViewState;
import com.etsy.android.uikit.view.MachineTranslationButton;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A shop's FAQs as one section, with the state of their machine translation.
 */
public class FAQs extends ArrayList<FAQ> implements MachineTranslationButton.TranslationInfo {

    /** Whether the shop's FAQs may be machine translated for this member. */
    public boolean translationEligible;
    public final MachineTranslationViewState translationState = new MachineTranslationViewState();

    public FAQs() {
    }

    public FAQs(Collection<FAQ> faqs) {
        super(faqs);
    }

    @Override
    public boolean isTranslationEligible() {
        return translationEligible;
    }

    @Override
    public MachineTranslationViewState getTranslationState() {
        return translationState;
    }
}
