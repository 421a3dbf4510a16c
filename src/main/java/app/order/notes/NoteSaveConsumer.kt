/*
 * Success handler that saveNote pairs with its create or update request. A successful ApiResult
 * posts NoteSaved carrying resultsHead, and any other result posts NoteError with the private-note
 * error string.
 */
package app.order.notes

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.UserNote
import com.etsy.android.soe.R
import io.reactivex.functions.Consumer

class NoteSaveConsumer(private val viewModel: OrderNotesViewModel) : Consumer<Any> {
    override fun accept(noteResult: Any) {
        val apiResult = noteResult as ApiResult<UserNote>
        if (apiResult.isSuccessful) {
            val note = apiResult.resultsHead
            viewModel.noteState.postValue(NoteState.NoteSaved(note))
        } else {
            viewModel.noteState.postValue(NoteState.NoteError(
                    viewModel.context.getString(R.string.error_private_note)
            ))
        }

    }
}
