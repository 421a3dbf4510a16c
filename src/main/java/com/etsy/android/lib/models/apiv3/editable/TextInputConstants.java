package com.etsy.android.lib.models.apiv3.editable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * The bounds the server sets on one kind of text field of a listing ("sku", "variation_property",
 * "variation_option"): its length, and a pattern matching the characters it may not hold.
 */
public class TextInputConstants implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonProperty("field_type")
    private String fieldType;
    @JsonProperty("minimum_characters_allowed")
    private int minimumCharactersAllowed;
    @JsonProperty("maximum_characters_allowed")
    private int maximumCharactersAllowed;
    @JsonProperty("invalid_characters_regex")
    private String invalidCharactersRegex;

    public String getFieldType() {
        return fieldType;
    }

    public int getMinimumCharactersAllowed() {
        return minimumCharactersAllowed;
    }

    public int getMaximumCharactersAllowed() {
        return maximumCharactersAllowed;
    }

    /** The characters not allowed, as a pattern; null when the server sent none. */
    @JsonIgnore
    public Pattern getInvalidCharactersPattern() {
        if (invalidCharactersRegex == null || invalidCharactersRegex.isEmpty()) {
            return null;
        }
        return Pattern.compile(invalidCharactersRegex);
    }
}
