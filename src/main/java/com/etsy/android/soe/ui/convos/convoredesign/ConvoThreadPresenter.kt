/*
 * Loads one conversation and keeps its screen in step with it. start shows progress, and
 * loadThread fetches the thread on the io scheduler and hands it to showThread on the main thread.
 * showThread turns the messages into date rows and grouped message rows and passes them to the
 * view. The listener fields are handed to the list adapter, and replies go through sendReply,
 * which reloads the thread once the send succeeds. Every subscription joins compositeDisposable,
 * which stop clears.
 */
package com.etsy.android.soe.ui.convos.convoredesign

import android.content.Intent
import android.net.Uri
import app.convo.factory.SchedulerProvider
import app.convo.thread.ConvoThreadView
import app.convo.thread.GroupedMessageItem
import app.convo.thread.LinkCard
import app.convo.thread.MessageListItem
import app.convo.thread.ThreadMetaErrorHandler
import app.log.Logger
import app.sync.findLinkCard
import com.etsy.android.lib.models.ConversationMessage2
import com.etsy.android.lib.models.ImageInfo
import com.etsy.android.lib.models.convo.ConversationThread2
import com.etsy.android.soe.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import java.util.Calendar
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Drives one conversation thread: loads it, turns its messages into list rows, translates,
 * replies, and answers the taps of the rows.
 */
class ConvoThreadPresenter(
        val view: ConvoThreadView,
        val repository: ConversationRepository,
        val convoId: Long,
        val userScheduler: SchedulerProvider,
        private val logger: Logger = Logger.DEFAULT
) {

    /**
     * Holds every request this presenter starts, so one call to stop cancels them all.
     */
    val compositeDisposable = CompositeDisposable()

    /** Rows of the thread last shown, so a translation can refresh them in place. */
    var rows: List<MessageListItem> = emptyList()
        private set

    /**
     * Forwards a tapped image and its position in the message's image list to the view, which
     * opens that image.
     */
    val imageClickListener = object : ImageClickListener {
        override fun onImageClick(position: Int, images: List<ImageInfo>) {
            view.showImages(position, images)
        }
    }

    val linkCardBoundListener = object : LinkCardBoundListener {
        override fun onLinkCardBound(position: Int, linkCard: LinkCard?) {
            // A listing card is filled in from the listing once, the first time it is shown.
            val listingId = linkCard?.listingId ?: return
            // Each bind while the title is still empty starts a fetch of the listing's cards. Only
            // the first card returned is used.
            if (linkCard.title.isNotEmpty()) return
            compositeDisposable += repository.conversationApi
                    .getListingCards(listingId.toRequestBody("text/plain".toMediaTypeOrNull()))
                    .subscribeOn(userScheduler.io())
                    .observeOn(userScheduler.mainThread())
                    .subscribeBy(
                            onSuccess = { cards ->
                                cards.firstOrNull()?.let { card ->
                                    linkCard.title = card.title
                                    // Missing price becomes an empty subtitle rather than null.
                                    linkCard.imageUrl = card.imageUrl170
                                    linkCard.subtitle = card.price ?: ""
                                    // The card is changed in place, so the list must be redrawn
                                    // for the new title and image to appear.
                                    view.refreshScreen()
                                }
                            },
                            onError = { logger.logWarningWithCause("convos.error.listing_cards", it) })
        }
    }

    val linkCardClickListener = object : LinkCardClickListener {
        override fun onLinkCardClicked(url: String) {
            // Opens the card's URL in whatever app handles it, using the context the view
            // supplies.
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    val translationClickListener = object : TranslationClickListener {
        override fun onTranslationClicked(position: Int, message: ConversationMessage2) {
            // Asks for the message in the device's current language, for example "fr" under a
            // French locale. Success or failure is written onto the message itself, then the list
            // is redrawn so the row can show the translation or an error.
            compositeDisposable += repository.translate(convoId, message.messageOrder, Locale.getDefault().language)
                    .subscribeOn(userScheduler.io())
                    .observeOn(userScheduler.mainThread())
                    .subscribeBy(
                            onSuccess = {
                                message.translatedMessage = it.translatedMessage
                                message.hasTranslationError = false
                                view.refreshScreen()
                            },
                            onError = {
                                logger.logWarningWithCause("convos.error.translation", it)
                                message.hasTranslationError = true
                                view.refreshScreen()
                            })
        }
    }

    /**
     * Also used by the retry button, so a failed load can be repeated from scratch.
     */
    fun start() {
        view.showLoading()
        loadThread()
    }

    fun loadThread() {
        // Errors are passed to ThreadMetaErrorHandler built with this presenter, not to a handler
        // inside this class.
        compositeDisposable += repository.getThread(convoId)
                .subscribeOn(userScheduler.io())
                .observeOn(userScheduler.mainThread())
                .subscribe({ showThread(it) }, ThreadMetaErrorHandler(this))
    }

    /**
     * Clears every progress and error signal first, then title, buyer name and rows. An empty
     * thread still gets the reply box, so a first message can be written.
     */
    fun showThread(thread: ConversationThread2) {
        view.hideProgress()
        view.setRefreshing(false)
        view.hideErrorRetry()
        view.setTitle(thread.title)
        view.showBuyerName(thread.otherUserDisplayName)
        rows = buildRows(thread)
        // The empty state is shown alongside the (empty) list rather than instead of it.
        if (rows.isEmpty()) view.showEmpty() else view.hideEmpty()
        view.showThreadItems(rows)
        view.showReplyBox()
    }

    /**
     * Messages oldest first: a date row opens each day, and runs of messages of one sender are
     * grouped top, middle and bottom.
     */
    private fun buildRows(thread: ConversationThread2): List<MessageListItem> {
        // sortedBy is stable, so messages with equal timestamps keep the order the server sent.
        val messages = thread.messages.sortedBy { it.creationDateInMillis }
        val rows = ArrayList<MessageListItem>()
        // dayOf never yields -1 for a real date, so the first message always gets a date row.
        var lastDay = -1L
        var linkCard: LinkCard? = null
        messages.forEachIndexed { i, message ->
            val day = dayOf(message.creationDateInMillis)
            if (day != lastDay) {
                rows.add(MessageListItem.MessageDateItem(message.creationDateInMillis))
                lastDay = day
            }
            val previous = messages.getOrNull(i - 1)
            val next = messages.getOrNull(i + 1)
            // A run needs the same sender and the same day, so a group never spans a date row. For
            // example, three messages in a row from one sender on one day become Top, Middle and
            // Bottom, while a lone message is Individual.
            val joinsPrevious = previous != null && previous.userId == message.userId && dayOf(previous.creationDateInMillis) == day
            val joinsNext = next != null && next.userId == message.userId && dayOf(next.creationDateInMillis) == day
            val grouped = when {
                joinsPrevious && joinsNext -> GroupedMessageItem.MiddleGroupedMessageItem(message)
                joinsPrevious -> GroupedMessageItem.BottomGroupedMessageItem(message)
                joinsNext -> GroupedMessageItem.TopGroupedMessageItem(message)
                else -> GroupedMessageItem.IndividualMessageItem(message)
            }
            // The card found for the previous message is passed in and replaced by the result, so
            // each call sees what the one before it returned.
            linkCard = findLinkCard(message, linkCard)
            val item = if (message.userId == thread.otherUserId) {
                OtherUserMessageItemFactory(message, grouped, thread.otherUserAvatarUrl, thread.otherUserDisplayName, linkCard)
            } else {
                // The current user's rows are given empty avatar and name, since that factory does
                // not carry them.
                CurrentUserMessageItemFactory(message, grouped, "", "", linkCard)
            }
            rows.add(item)
        }
        return rows
    }

    /**
     * Uses the default calendar and time zone. Day of year is at most 366, so year times 1000 plus
     * day keeps every day distinct; day 5 of two consecutive years differ by 1000.
     */
    private fun dayOf(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return calendar.get(Calendar.YEAR) * 1000L + calendar.get(Calendar.DAY_OF_YEAR)
    }

    /** Sends a reply with its images, then reloads the thread. */
    fun sendReply(message: String, images: List<File>) {
        // The keyboard is hidden and progress shown before the request starts, and progress stays
        // up until showThread or an error hides it.
        view.hideKeyboard()
        view.showLoading()
        compositeDisposable += repository.reply(convoId, message, images)
                .subscribeOn(userScheduler.io())
                .observeOn(userScheduler.mainThread())
                .subscribeBy(
                        onSuccess = { result ->
                            if (result is ConversationRepository.SendResult.Success) {
                                // Input is cleared only on success, so a failed send keeps the
                                // user's text and images for another try.
                                view.clearInput()
                                loadThread()
                            } else {
                                view.hideProgress()
                                // SendResult is sealed with two subclasses, so anything that is
                                // not Success is Failure and this cast holds.
                                val errorMessage = (result as ConversationRepository.SendResult.Failure).errorMessage
                                // A missing or empty server message falls back to a generic toast.
                                // Otherwise the server's text is shown in a dialog under the
                                // generic title.
                                if (errorMessage.isNullOrEmpty()) view.showToast(R.string.convo_send_error_message)
                                else view.showDialogMessage(view.context.getString(R.string.convo_send_error_message), errorMessage)
                            }
                        },
                        onError = { handleError(it, "convos.error.reply") })
    }

    /**
     * key names the failure in the log. The screen then drops progress and offers retry.
     */
    fun handleError(error: Throwable, key: String) {
        logger.logErrorWithCause(key, error)
        view.hideProgress()
        view.setRefreshing(false)
        view.showErrorRetry()
    }

    fun stop() {
        // clear, unlike dispose, cancels current work but leaves the container able to take new
        // subscriptions.
        compositeDisposable.clear()
    }

    /**
     * Listeners passed to the list adapter. Their implementations above route row events back
     * through this presenter.
     */
    interface ImageClickListener {
        fun onImageClick(position: Int, images: List<ImageInfo>)
    }

    interface LinkCardBoundListener {
        fun onLinkCardBound(position: Int, linkCard: LinkCard?)
    }

    interface LinkCardClickListener {
        fun onLinkCardClicked(url: String)
    }

    interface TranslationClickListener {
        fun onTranslationClicked(position: Int, message: ConversationMessage2)
    }

    /**
     * Each function returns a callback bound to one presenter. Because they sit in the companion
     * object, they can use its private logger.
     */
    companion object {
        fun onMarkAsTrashError(presenter: ConvoThreadPresenter): (Throwable) -> Unit = {
            presenter.logger.logErrorWithCause("convos.error.mark_trash", it)
            presenter.view.showToast(R.string.convo_error_delete)
        }

        /**
         * A successful delete or spam mark shows a toast and then leaves the screen, since the
         * thread no longer belongs in the inbox.
         */
        fun onMarkAsTrashComplete(presenter: ConvoThreadPresenter): () -> Unit = {
            presenter.view.showToast(R.string.convo_deleted)
            presenter.view.finishScreen()
        }

        fun onMarkAsSpamError(presenter: ConvoThreadPresenter): (Throwable) -> Unit = {
            presenter.logger.logErrorWithCause("convos.error.mark_spam", it)
            presenter.view.showToast(R.string.convo_error_mark_spam)
        }

        fun onMarkAsSpamComplete(presenter: ConvoThreadPresenter): () -> Unit = {
            presenter.view.showToast(R.string.convo_marked_spam)
            presenter.view.finishScreen()
        }
    }
}
