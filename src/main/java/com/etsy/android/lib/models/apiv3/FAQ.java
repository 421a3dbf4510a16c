package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.ResponseConstants;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A shop's frequently asked questions.
 */
public class FAQ {
    /** The question as the shop wrote it. */
    public String question;

    /** The shop's answer. */
    public String answer;

    /** The FAQ's id, read from "faq_id"; an FAQ not yet saved has none. */
    @JsonProperty(ResponseConstants.FAQ_ID)
    public EtsyId faqId;

    /** Whether the machine translation is shown instead of the shop's own text. */
    @JsonIgnore
    public boolean showTranslatedFAQ;

    public void setShowTranslatedFAQ(boolean showTranslatedFAQ) {
        this.showTranslatedFAQ = showTranslatedFAQ;
    }

    @JsonIgnore
    public boolean isShowingTranslatedFAQ() {
        return showTranslatedFAQ;
    }

    public EtsyId getFaqId() {
        return faqId;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
