package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Limits and choices that the server sets for editing a listing. Serializable, as the editor keeps
 * them in a file between sessions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListingEditConstants implements Serializable {

    /** The limits of each sales channel. */
    @JsonProperty("channels")
    public List<ChannelEditConstants> channelEditConstants = new ArrayList<>();

    /** The properties a seller may use for variations of their own naming. */
    @JsonProperty("custom_variation_property_ids")
    public List<EtsyId> customVariationPropertyIds = new ArrayList<>();

    /** The limits of each kind of text field. */
    @JsonProperty("text_input_constants")
    public List<TextInputConstants> textInputConstants = new ArrayList<>();

    /** The taxonomy depth a listing's category must reach at least. */
    @JsonProperty("category_minimum_level")
    public int categoryMinimumLevel;

    public List<EtsyId> getCustomVariationPropertyIds() {
        return customVariationPropertyIds;
    }

    /** The limits of the channel with this id; null when the server sent none for it. */
    public ChannelEditConstants channelEditConstantsForId(EtsyId channelId) {
        String id = channelId == null ? null : channelId.getId();
        for (ChannelEditConstants constants : channelEditConstants) {
            if (constants.channelId != null && constants.channelId.equals(id)) {
                return constants;
            }
        }
        return null;
    }

    /** The limits of the text field of this type ("sku", ...); null when the server sent none. */
    public TextInputConstants textInputConstantsForFieldType(String fieldType) {
        for (TextInputConstants constants : textInputConstants) {
            if (fieldType != null && fieldType.equals(constants.getFieldType())) {
                return constants;
            }
        }
        return null;
    }
}
