/*
 * A divider row with no data of its own: it maps to the divider view type, always reports tracked
 * position 0, and drops any position set on it.
 */
package com.etsy.android.lib.models.apiv3.vespa

import app.resources.ViewIds
import com.etsy.android.lib.models.BaseFieldModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser

class Divider : BaseFieldModel() {
    override fun setTrackedPosition(trackedPosition: Int) {}

    @JsonIgnore
    override fun getTrackedPosition(): Int {
        return 0
    }

    override fun getViewType(): Int {
        return ViewIds.view_type_divider
    }

    /**
     * Claims every field name as handled, without reading a value for it.
     */
    override fun parseField(parser: JsonParser?, fieldName: String): Boolean {
        return true
    }
}
