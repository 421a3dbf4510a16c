/*
 * Holds one card in the social content creator hero, with a title, subtitle, image URL, card type
 * and card id read from JSON by parseField. Every property starts as an empty string and stays
 * that way if its key is absent.
 */
package com.etsy.android.lib.models.apiv3.socialcontentcreator

import app.resources.ViewIds
import com.etsy.android.lib.models.BaseFieldModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser

class SocialContentCreatorHeroCard : BaseFieldModel() {

    override fun getViewType(): Int = ViewIds.view_type_social_creator_hero_card
    var title: String = ""
        private set
    var imageUrl: String = ""
        private set
    var subtitle: String = ""
        private set
    var cardType: String = ""
        private set
    var cardId: String = ""
        private set

    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(value: Int) {}

    /**
     * Returns true for each of the five keys it stores and false for any other key.
     */
    override fun parseField(jp: JsonParser, fieldName: String): Boolean {
        if ("title" == fieldName) {
            title = parseString(jp)
            return true
        }
        // The JSON key is "image" but the value is stored in imageUrl. It is read with the
        // parser's valueAsString rather than parseString, as are the type and id below.
        if ("image" == fieldName) {
            imageUrl = jp.valueAsString
            return true
        }
        if ("subtitle" == fieldName) {
            subtitle = parseString(jp)
            return true
        }
        if (CARD_TYPE == fieldName) {
            cardType = jp.valueAsString
            return true
        }
        if (CARD_ID == fieldName) {
            cardId = jp.valueAsString
            return true
        }
        return false
    }

    companion object {
        val CARD_TYPE = "card_type"
        val CARD_ID = "card_id"
    }

}
