/*
 * Shipping template lookup outcome, a RuntimeException so it can be thrown: either the found
 * templates or the empty-list case.
 */
package com.etsy.android.soe.ui.fentevan.edit.helper

import com.etsy.android.lib.models.editable.EditableShippingTemplate

sealed class GetShippingTemplateResult : RuntimeException() {
    class GetShippingTemplateSuccess(
        val results: List<EditableShippingTemplate>
    ) : GetShippingTemplateResult()
    object GetShippingTemplateListEmpty : GetShippingTemplateResult()
}
