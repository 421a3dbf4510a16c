/*
 * Save states: Saving has no data, Saved holds the stored template, Failed holds the message.
 */
package app.shipping.editor

import com.etsy.android.lib.models.editable.EditableShippingTemplate

/** Save state machine for create/edit. */
sealed class SaveState {
    object Saving : SaveState()
    class Saved(val template: EditableShippingTemplate) : SaveState()
    class Failed(val errorMessage: String) : SaveState()
}
