/*
 * Holds the hero block of a social content creator view: two eyebrow labels, a title, a
 * description, a note and one nested card, all read from JSON. parseField matches each key and
 * stores a string, or a parsed SocialContentCreatorHeroCard for "card". The view type comes from a
 * fixed resource id, and the tracked position is always 0.
 */
package com.etsy.android.lib.models.apiv3.socialcontentcreator

import app.card.ViewElement
import app.resources.ViewIds
import com.etsy.android.lib.models.BaseFieldModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser

class SocialContentCreatorHero : BaseFieldModel(), ViewElement {

    /**
     * The position is fixed at 0 and excluded from Jackson serialization, and the matching setter
     * discards whatever it is given.
     */
    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(value: Int) {}
    override fun getViewType(): Int = ViewIds.view_type_social_content_creator_hero
    var titleEyebrow: String = ""
        private set
    var noteEyebrow: String = ""
        private set
    var card: SocialContentCreatorHeroCard? = null
        private set
    var title: String = ""
        private set
    var description: String = ""
        private set
    var note: String = ""
        private set

    /**
     * Returns true once a recognised key's value has been read into its property. Returns false
     * for any other key, leaving that key unconsumed by this class.
     */
    override fun parseField(jp: JsonParser, fieldName: String): Boolean {
        if (TITLE_EYEBROW == fieldName) {
            titleEyebrow = parseString(jp)
            return true
        }
        if (NOTE_EYEBROW == fieldName) {
            noteEyebrow = parseString(jp)
            return true
        }
        if (CARD == fieldName) {
            card = parseObject(jp, SocialContentCreatorHeroCard::class.java)
            return true
        }
        // These two keys are compared against literals rather than companion constants.
        if ("title" == fieldName) {
            title = parseString(jp)
            return true
        }
        if ("description" == fieldName) {
            description = parseString(jp)
            return true
        }
        if (NOTE == fieldName) {
            note = parseString(jp)
            return true
        }
        return false
    }

    companion object {
        val TITLE_EYEBROW = "title_eyebrow"
        val NOTE_EYEBROW = "note_eyebrow"
        val CARD = "card"
        val NOTE = "note"
    }

}
