/*
 * Holds the user note that a note deletion acts on.
 */
package app.order.notes

import com.etsy.android.lib.models.UserNote

data class DeleteOrderNoteSpecs(val note: UserNote)
