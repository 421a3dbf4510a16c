/*
 * Sealed set of note outcomes posted to noteState: the loaded, saved and deleted states carry a
 * UserNote, and the error state carries display text.
 */
package app.order.notes

import com.etsy.android.lib.models.UserNote

sealed class NoteState {
    class NoteLoaded(val userNote: UserNote) : NoteState()
    class NoteError(val errorMessage: String) : NoteState()
    /**
     * deleteNote posts the note it was asked to delete, not a copy from the server.
     */
    class NoteDeleted(val note: UserNote) : NoteState()
    class NoteSaved(val note: UserNote) : NoteState()
}
