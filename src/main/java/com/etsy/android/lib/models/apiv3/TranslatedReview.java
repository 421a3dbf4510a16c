package com.etsy.android.lib.models.apiv3;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A review's message machine-translated into the reader's language.
 */
public class TranslatedReview {

    @JsonProperty("translated_review")
    private String translatedReview;

    public String getTranslatedReview() {
        return translatedReview;
    }
}
