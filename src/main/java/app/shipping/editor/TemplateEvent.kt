/*
 * Template events: Cleared has no data, Saved holds the template, and Error holds a message that
 * may be null.
 */
package app.shipping.editor

import com.etsy.android.lib.models.editable.EditableShippingTemplate

sealed class TemplateEvent {
    object Cleared : TemplateEvent()
    class Saved(val template: EditableShippingTemplate) : TemplateEvent()

    class Error(val message: String?) : TemplateEvent()
}
