/*
 * Screen for one conversation, acting as the ConvoThreadView that the presenter drives.
 * onViewCreated builds the presenter and list adapter and wires the list, the image row, the send
 * button and the retry button, then starts the first load. From then on the presenter calls back
 * into the view methods below to show progress, rows, errors and dialogs. onDestroyView stops the
 * presenter before the view goes. Most view methods look their widget up by id through find, so a
 * call that comes after the view is gone does nothing.
 */
package com.etsy.android.soe.ui.convos.convoredesign

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.convo.factory.SchedulerProvider
import app.convo.thread.ConvoThreadAdapter
import app.convo.thread.ConvoThreadView
import app.convo.thread.DeleteConvoDialogListener
import app.convo.thread.MarkSpamDialogListener
import app.convo.thread.MessageListItem
import app.builder.BaseActivity
import app.ui.nav.Navigator
import com.etsy.android.lib.models.ImageInfo
import com.etsy.android.lib.models.ListingCard
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.SOEFragment
import net.melsatia.Marker

/**
 * One conversation: its messages, newest at the bottom, and a box to reply. Opened with the
 * arguments convo_id, convo_change_read_state, marketing_override and show_count_meta.
 */
class ConvoThreadFragment2 : SOEFragment(), ConvoThreadView, Marker {

    /**
     * Must be set before onViewCreated runs, because the presenter is built there from both
     * fields. Reading either one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var repository: ConversationRepository
    lateinit var schedulers: SchedulerProvider

    /**
     * Built in onViewCreated, so getPresenter and the menu handlers throw if used before the view
     * exists.
     */
    private lateinit var threadPresenter: ConvoThreadPresenter
    private lateinit var adapter: ConvoThreadAdapter
    /**
     * Nullable and cleared in onDestroyView, so no reference to the destroyed list is kept. Late
     * callbacks reach it through ?. and skip scrolling.
     */
    private var listView: RecyclerView? = null

    fun getPresenter(): ConvoThreadPresenter = threadPresenter

    // The interface's context has the JVM name of Fragment.getContext(): it answers with the
    // fragment's activity, as getContext() does while the fragment is attached.
    @get:Suppress("ACCIDENTAL_OVERRIDE")
    override val context: Context
        get() = requireActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the menu callbacks below are never invoked and the delete and spam
        // items do not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_convo_thread2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The repository and schedulers are injected once the fragment is created, after onCreate.
        threadPresenter = ConvoThreadPresenter(this, repository, arguments?.getLong("convo_id") ?: 0L, schedulers)
        // The adapter receives the presenter's listeners, so taps on images, link cards and
        // translate buttons in the rows all land in the presenter. The activity cast throws if the
        // fragment is hosted by anything other than a BaseActivity.
        adapter = ConvoThreadAdapter(activity, (activity as BaseActivity).dataLoader,
                threadPresenter.imageClickListener,
                threadPresenter.linkCardBoundListener,
                threadPresenter.linkCardClickListener,
                threadPresenter.translationClickListener)
        val list = view.findViewById<RecyclerView>(R.id.convo_thread_list)
        // stackFromEnd fills the list from the bottom, so a short thread sits next to the reply
        // box.
        list.layoutManager = LinearLayoutManager(activity).apply { stackFromEnd = true }
        list.adapter = adapter
        listView = list
        val images = view.findViewById<ComposeImageLayout>(R.id.linear_convo_image_attachments)
        // Removing by index is enough because the image row keeps the indexes of the remaining
        // images unchanged.
        images.removeListener = { images.removeImage(it) }
        view.findViewById<View>(R.id.btn_send).setOnClickListener {
            val message = view.findViewById<EditText>(R.id.edit_message).text.toString().trim()
            // Text is trimmed first. A message of only spaces with no images sends nothing, while
            // images with empty text are still sent.
            if (message.isNotEmpty() || images.getImageFiles().isNotEmpty()) {
                threadPresenter.sendReply(message, images.getImageFiles())
            }
        }
        // The retry button hides itself and reruns start, which shows progress again and reloads
        // the thread.
        view.findViewById<View>(R.id.convo_thread_retry).setOnClickListener {
            hideErrorRetry()
            threadPresenter.start()
        }
        threadPresenter.start()
    }

    override fun onDestroyView() {
        // Stopping before super disposes pending requests, so their results do not arrive at a
        // view that is already gone.
        threadPresenter.stop()
        listView = null
        super.onDestroyView()
    }

    override fun onCreateMenuItems(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.convo_thread_options, menu)
    }

    /**
     * Both menu items open a yes/no dialog whose listener is built from this fragment, and return
     * true so the item is consumed. Other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_delete -> {
            Navigator.createFromContext(activity).createDialog()
                    .createTrioDialog(DeleteConvoDialogListener(this), R.string.yes, R.string.no, 0,
                            getString(R.string.convo_delete_warning_message))
            true
        }
        R.id.menu_mark_spam -> {
            Navigator.createFromContext(activity).createDialog()
                    .createTrioDialog(MarkSpamDialogListener(this), R.string.yes, R.string.no, 0,
                            getString(R.string.convo_mark_spam_warning_message))
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Returns null once the fragment has no view, which turns the show and hide calls below into
     * no-ops.
     */
    private fun find(id: Int): View? = view?.findViewById(id)

    override fun showLoading() {
        find(R.id.convo_thread_progress)?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        find(R.id.convo_thread_progress)?.visibility = View.GONE
    }

    /**
     * Refreshing uses the same progress view as loading, so the two signals cannot be told apart
     * on screen.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) showLoading() else hideProgress()
    }

    /**
     * Ends the screen as the back key would, letting the activity decide what leaving means.
     */
    override fun finishScreen() {
        activity?.onBackPressed()
    }

    override fun setProgress(value: Int) {
        showLoading()
    }

    override fun showToast(id: Int) {
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show()
    }

    /**
     * The second argument becomes the dialog title and the first becomes its body.
     */
    override fun showConfirm(firm: String, title: String) {
        showDialogMessage(title, firm)
    }

    override fun showIcon(id: Int) {
        activity?.actionBar?.setIcon(id)
    }

    override fun showCount(count: Int) {
        showSubtitle(count.toString())
    }

    override fun showTitle(title: String) {
        setTitle(title)
    }

    /**
     * Several methods write this one subtitle (count, buyer name, thread info, timestamp), so
     * whichever is called last wins. Outside an AppCompatActivity nothing is shown.
     */
    override fun showSubtitle(title: String) {
        (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.subtitle = title
    }

    override fun showReplyBox() {
        find(R.id.convo_reply_box)?.visibility = View.VISIBLE
    }

    override fun hideReplyBox() {
        find(R.id.convo_reply_box)?.visibility = View.GONE
    }

    /**
     * The input must hold focus before showSoftInput is called, or the keyboard is not shown.
     */
    override fun showKeyboard() {
        val input = find(R.id.edit_message) ?: return
        input.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(input, 0)
    }

    override fun hideKeyboard() {
        val input = find(R.id.edit_message) ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(input.windowToken, 0)
    }

    /**
     * Called after a successful send, so both the typed text and the attached images are cleared
     * before the thread reloads.
     */
    override fun clearInput() {
        (find(R.id.edit_message) as? EditText)?.setText("")
        (find(R.id.linear_convo_image_attachments) as? ComposeImageLayout)?.clear()
    }

    override fun showListing(listingId: EtsyId) {
        Navigator.createFromContext(activity).createActivityNavigatorWithReferrer().openEditListing(listingId.id)
    }

    override fun showListingCard(listingCard: ListingCard) {
        showLink(listingCard.title, listingCard.url)
    }

    override fun showListingCount(count: Int) {
        showCount(count)
    }

    override fun showEmpty() {
        find(R.id.convo_thread_empty)?.visibility = View.VISIBLE
    }

    override fun hideEmpty() {
        find(R.id.convo_thread_empty)?.visibility = View.GONE
    }

    /**
     * Appends one row and then scrolls to it, so the newest message stays in view.
     */
    override fun showThreadItem(item: MessageListItem) {
        adapter.addItem(item)
        listView?.scrollToPosition(adapter.itemCount - 1)
    }

    override fun showMessage(message: String, timestamp: Long, name: String, avatarUrl: String) {
        showDialogMessage(name, message)
    }

    override fun showDivider() {
        listView?.addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, RecyclerView.VERTICAL))
    }

    /**
     * A null button listener still dismisses the dialog when OK is pressed.
     */
    override fun showDialogMessage(title: String, message: String) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun showListingDetails(listingImageUrl: String, title: String, price: Int, totalQuantity: Int, description: String, rating: String, reviewCount: String) {
        showDialogMessage(title, description)
    }

    override fun showLink(title: String, url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * getOrNull turns a position outside the list into a no-op. Otherwise the full-size image URL
     * is handed to any app that can view it.
     */
    override fun showImages(position: Int, images: List<ImageInfo>) {
        images.getOrNull(position)?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.urlFullxFull))) }
    }

    override fun showUserInfo(name: String, photoUrl: String) {
        showBuyerName(name)
    }

    /**
     * Date and time are joined with one space, for example "Mon 10:05".
     */
    override fun showThreadInfo(date: String, time: String, messageType: String) {
        showSubtitle("$date $time")
    }

    override fun showSaveEnabled(enabled: Boolean) {
        find(R.id.btn_send)?.isEnabled = enabled
    }

    /**
     * The shared text is the snippet, a space, then the URL, offered through the system chooser.
     */
    override fun showShareLink(snippet: String, shareUrl: String) {
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "$snippet $shareUrl"), null))
    }

    /**
     * Redraws every row. The presenter calls this after changing row data in place, such as a
     * translation or a filled link card.
     */
    override fun refreshScreen() {
        adapter.notifyDataSetChanged()
    }

    override fun showErrorRes(id: Int) {
        showToast(id)
    }

    override fun showErrorRetry() {
        find(R.id.convo_thread_retry)?.visibility = View.VISIBLE
    }

    override fun hideErrorRetry() {
        find(R.id.convo_thread_retry)?.visibility = View.GONE
    }

    /**
     * A time from yesterday becomes today once one day is added, so the second test picks the
     * yesterday label. Anything older is shown as a date.
     */
    override fun showTimestamp(timeSent: Long, today: String, yesterday: String) {
        val text = when {
            DateUtils.isToday(timeSent) -> today
            DateUtils.isToday(timeSent + DateUtils.DAY_IN_MILLIS) -> yesterday
            else -> DateUtils.formatDateTime(context, timeSent, DateUtils.FORMAT_SHOW_DATE)
        }
        showSubtitle(text)
    }

    override fun showBuyerName(string: String) {
        showSubtitle(string)
    }

    /**
     * Shown as a long toast carrying only the snippet.
     */
    override fun showSnackbar(snippet: String, buttonLabel: String) {
        Toast.makeText(context, snippet, Toast.LENGTH_LONG).show()
    }

    /**
     * position is the child index inside the image row, so it must match the order in which images
     * were added.
     */
    override fun showBitmap(bitmap: Bitmap, position: Int) {
        (find(R.id.linear_convo_image_attachments) as? ComposeImageLayout)?.let { images ->
            (images.getChildAt(position) as? ComposeImageView)?.setImageBitmap(bitmap)
        }
    }

    override fun showAvatar(avatarUrl: String) {
    }

    /**
     * Replaces every row at once, then scrolls to the last row.
     */
    override fun showThreadItems(messages: List<MessageListItem>) {
        adapter.replaceItems(messages)
        listView?.scrollToPosition(adapter.itemCount - 1)
    }

    override fun setTitle(title: CharSequence) {
        activity?.title = title
    }
}
