package com.etsy.android.lib.models.apiv3;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "other" part of a shop's privacy policy machine-translated into the reader's language.
 */
public class TranslatedPrivacyPolicy {

    @JsonProperty("other")
    private String other;

    public String getOther() {
        return other;
    }
}
