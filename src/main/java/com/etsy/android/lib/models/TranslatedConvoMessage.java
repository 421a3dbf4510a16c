package com.etsy.android.lib.models;

import com.squareup.moshi.Json;

/**
 * A conversation message put into the language asked for.
 */
public class TranslatedConvoMessage {
    @Json(name = "translated_message")
    public String translatedMessage = "";
    @Json(name = "language")
    public String language = "";

    public String getTranslatedMessage() {
        return translatedMessage;
    }

    public String getLanguage() {
        return language;
    }
}
