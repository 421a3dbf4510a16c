package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Limits and choices that the server sets for editing a listing: per sales channel (price and
 * quantity bounds) and per text field (length bounds, characters not allowed). Serializable, as
 * the editor keeps them in a file between sessions.
 */
public class ListingEditConstants implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonProperty("channel_edit_constants")
    private List<ChannelEditConstants> channelEditConstants = new ArrayList<>();
    @JsonProperty("text_input_constants")
    private List<TextInputConstants> textInputConstants = new ArrayList<>();

    /** The constants of the sales channel with the given id; null when the server sent none. */
    public ChannelEditConstants channelEditConstantsForId(EtsyId channelId) {
        if (channelId == null || channelEditConstants == null) {
            return null;
        }
        for (ChannelEditConstants constants : channelEditConstants) {
            if (channelId.getId().equals(constants.getChannelId())) {
                return constants;
            }
        }
        return null;
    }

    /** The constants of the text field of the given type ("sku", ...); null when none were sent. */
    public TextInputConstants textInputConstantsForFieldType(String fieldType) {
        if (fieldType == null || textInputConstants == null) {
            return null;
        }
        for (TextInputConstants constants : textInputConstants) {
            if (fieldType.equals(constants.getFieldType())) {
                return constants;
            }
        }
        return null;
    }
}
