/*
 * Drives the order notes screen. Each action starts an Rx request on the io scheduler, observes it
 * on the main thread, and reports through LiveData fields that the screen and the consumer classes
 * share. deleteNote and saveNote pick the v2 or V3 note endpoint by a config flag and post to
 * noteState. markPaid updates the receipt and hands the answer to ReceiptPaymentConsumer, which
 * starts a second request for the payment. Every subscription goes into compositeDisposable, and
 * onCleared clears it so no callback outlives the view model.
 */
package app.order.notes

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ConfigKeys2
import app.convo.factory.SchedulerProvider
import app.di.network2.PaymentConfig
import com.etsy.android.lib.core.ApiResult
import app.etsy.di.Session
import app.sync.ShopInfoCache
import app.util.toUserFriendlyErrorMessage
import com.etsy.android.lib.models.Payment
import com.etsy.android.lib.models.Receipt
import com.etsy.android.lib.models.UserNote
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.soe.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class OrderNotesViewModel(
        val rxSchedulers: SchedulerProvider,
        val receiptsRepository: ReceiptsRepository,
        val orderNotesRepository: OrderNotesRepository,
        val orderPaymentRepository: ReceiptPaymentRepository,
        val session: Session,
        val context: Context,
        val paymentRepository: PaymentConfig,
        val shopInfoCache: ShopInfoCache
) : ViewModel() {

    /**
     * ReceiptPaymentConsumer and ReceiptErrorConsumer assign value directly, so they must run on
     * the main thread, which observeOn guarantees.
     */
    val receiptState = MutableLiveData<ReceiptPaymentState>()
    /**
     * Written only with postValue, so a post made before an earlier one is dispatched replaces it.
     */
    val noteState = MutableLiveData<NoteState>()
    /**
     * ReceiptConsumer fills this with a Success or an Error, and NoteV3ErrorConsumer with an
     * Error.
     */
    val receiptResult = MutableLiveData<ReceiptLoadResult>()
    /**
     * Receives the Payment found after markPaid. It stays unchanged when the lookup fails or emits
     * nothing.
     */
    val paymentState = MutableLiveData<Payment>()
    /**
     * Shared with ReceiptPaymentConsumer, which adds the payment lookup it starts.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * clear disposes every tracked subscription but, unlike dispose, leaves the container able to
     * accept new ones.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * Deletes specs.note on the server. On success it posts NoteDeleted with that same note, and
     * otherwise it posts NoteError.
     */
    fun deleteNote(specs: DeleteOrderNoteSpecs) {

        val noteId = specs.note.noteId.id
        // When the convo services refactor flag is on, the V3 endpoint and UserNoteV3Mapper are
        // used; otherwise the v2 endpoint and UserNoteDeleteMapper are used.
        val noteResultSingle = if (orderNotesRepository.configMap.isEnabled(ConfigKeys2.Conversations.UNW_CONVOSERVICES_REFACTOR)) {
            orderNotesRepository.orderNotesV3Endpoint.deleteNote(noteId)
                    .map(UserNoteV3Mapper)
        } else {
            orderNotesRepository.orderNotesEndpoint.deleteNote(noteId)
                    .map(UserNoteDeleteMapper)
        }

        val disposable = noteResultSingle
                .subscribeOn(rxSchedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            apiResult ->
                            val userNoteResult = apiResult as ApiResult<UserNote>
                            // Only isSuccessful is read from the result, and the note that is
                            // posted is specs.note, not anything parsed from the response.
                            if (userNoteResult.isSuccessful) {
                                noteState.postValue(NoteState.NoteDeleted(specs.note))
                            } else {
                                noteState.postValue(NoteState.NoteError(
                                        context.getString(R.string.error_private_note)
                                ))
                            }
                        },
                        {
                            throwable ->
                            run {
                                // A thrown failure uses the Throwable's user-friendly message, or
                                // the private-note error string when that is null.
                                val message = (throwable as Throwable).toUserFriendlyErrorMessage()
                                        ?: context.getString(R.string.error_private_note)
                                noteState.postValue(NoteState.NoteError(message))
                            }
                        }
                )
        // The subscription is tracked so that onCleared can cancel a request that is still in
        // flight.
        compositeDisposable.add(disposable)
    }

    /**
     * Marks the receipt paid on the server; the receipt it answers with goes to receiptState, and
     * its payment is looked up (ReceiptPaymentConsumer).
     */
    fun markPaid(receiptId: EtsyId) {
        // Sends was_paid as true, along with ShippingSaveListener's field and include lists. A
        // failure goes to ReceiptErrorConsumer, which resets receiptState to Idle.
        compositeDisposable.add(orderPaymentRepository.orderPaymentEndpoint
                .updateReceipt(receiptId, true, ShippingSaveListener.RECEIPT_FIELDS, ShippingSaveListener.RECEIPT_INCLUDES)
                .map(UpdatedReceiptMapper)
                .subscribeOn(rxSchedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReceiptPaymentConsumer(this, receiptId.id), ReceiptErrorConsumer(this)))
    }

    /**
     * Saves the note text on the server, a new note on the receipt when it has none yet, and
     * reports the result through noteState.
     */
    fun saveNote(receipt: Receipt, note: UserNote?, text: String) {
        // With no existing note, a new one is always created through the v2 endpoint, whatever the
        // flag says. For example, a null note with the flag on still calls createNote with
        // receipt_id and the text. Only updates switch to V3.
        val noteResultSingle = if (note == null) {
            orderNotesRepository.orderNotesEndpoint.createNote(mapOf("receipt_id" to receipt.receiptId.id, "note" to text))
                    .map(UserNoteEndpointMapper)
        } else if (orderNotesRepository.configMap.isEnabled(ConfigKeys2.Conversations.UNW_CONVOSERVICES_REFACTOR)) {
            orderNotesRepository.orderNotesV3Endpoint.updateNote(note.noteId.id, text).map(UserNoteV3Mapper)
        } else {
            orderNotesRepository.orderNotesEndpoint.updateNote(note.noteId.id, text).map(UserNoteMapper)
        }
        // The success and failure handlers post NoteSaved or NoteError to noteState.
        compositeDisposable.add(noteResultSingle
                .subscribeOn(rxSchedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoteSaveConsumer(this), NoteSaveErrorConsumer(this)))
    }

}
