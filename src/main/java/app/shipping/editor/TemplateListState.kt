/*
 * States of a template list. Loaded carries its results and a separate count, and the two need not
 * match.
 */
package app.shipping.editor

import com.etsy.android.lib.models.editable.EditableShippingTemplate

sealed class TemplateListState {
    object Empty: TemplateListState()
    object Loading: TemplateListState()
    class Loaded(val results: List<EditableShippingTemplate>, val count: Int): TemplateListState()
    object Idle: TemplateListState()
}
