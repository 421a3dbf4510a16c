/*
 * Holds a search bar entry parsed from JSON: its search type and placeholder hint. A metadata
 * provider is supplied later and is marked transient. The entry reports the search bar view type
 * and a fixed tracked position of 0.
 */
package com.etsy.android.lib.models.apiv3.vespa

import app.card.MetadataInjectable
import app.card.MetadataProvider
import app.resources.ViewIds
import com.etsy.android.lib.models.BaseFieldModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser

class SearchBar : BaseFieldModel(), MetadataInjectable {

    /**
     * Set by parseField or by the parcel read; reading it before either one assigns it throws.
     */
    lateinit var searchType: String
    lateinit var hint: String

    @Transient
    var metadataProvider: MetadataProvider? = null

    /**
     * Returns true only for the two recognized keys, so every other field name is reported as
     * unhandled.
     */
    override fun parseField(parser: JsonParser?, fieldName: String): Boolean {
        var parsedField = false
        when (fieldName) {
            "search_type" -> {
                searchType = parseString(parser)
                parsedField = true
            }
            "placeholder_text" -> {
                hint = parseString(parser)
                parsedField = true
            }
        }
        return parsedField
    }

    @JsonIgnore
    override fun getTrackedPosition(): Int = 0

    override fun setTrackedPosition(position: Int) {}

    override fun injectMetadataProvider(provider: MetadataProvider) {
        this.metadataProvider = provider
    }

    override fun getViewType(): Int {
        return ViewIds.view_type_search_bar
    }
}
