/*
 * Runs a screen for composing a new conversation: a recipient, a subject, a message body and image
 * attachments. onCreate builds a ComposePresenter, onViewCreated wires the views to one shared
 * click listener and text watcher, and onActivityCreated sets up the image picker and the draft
 * store, then pre-fills fields from the fragment arguments. Every text edit, image load and
 * activity result goes through updateSendButton, which asks the presenter whether the current
 * draft is valid. On send, the fields and images become a multipart request whose result returns
 * to the presenter on the main thread. All view lookups go through getCachedView, whose cache is
 * cleared in onDestroyView.
 */
package com.etsy.android.soe.ui.convos.convocomposeredesign

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.accessibility.AccessibilityManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.etsy.android.iconsy.views.IconView
import com.etsy.android.lib.convos.Draft
import com.etsy.android.lib.models.apiv3.convos.NewConversation
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.lib.util.NetworkUtils
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.SOEFragment
import com.etsy.android.uikit.view.ContactsAutoComplete
import com.etsy.android.uikit.view.ImageAttachmentLayout

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.io.File
import app.util.getConvoValidationErrors
import app.util.hideKeyboard
import app.util.isNotBlank


import app.convo.draft.DraftListener
import app.convo.draft.DraftLoaderTask
import app.convo.draft.DraftSubmitter
import app.convo.draft.SaveDraftTask
import p.h.a.d.p0.y.timing.GraphiteClient
import net.melsatia.Marker
import app.data.util.ImagePickerHelper
import app.data.util.ProviderUtils
import app.data.util.TextUtils2
import app.user.session.ViewIds
import app.shared.mobile.ui.screens.convos.compose.ComposePresenter
import app.convo.thread.SendResponseMapper
import app.convo.thread.ThrowableMapper
import app.ui.nav.Navigator
import app.listing.gallery.ConvoContactCursorAdapter
import app.ui.listeners.SafeClickListener
import app.builder.BaseActivity
import app.convo.factory.SchedulerProvider
import com.etsy.android.soe.ui.convos.convoredesign.ConversationRepository

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Acts as the callback target for the image picker, the attachment layout and the draft loader, so
 * image results and loaded drafts come back to the methods below.
 */
class ConvoComposeFragment2 : SOEFragment(), ImagePickerHelper.Callback,
    ImageAttachmentLayout.Callback, DraftListener, Marker {
    /**
     * Set from the "convo_id" argument; a value above zero means the user is replying to an
     * existing conversation.
     */
    private var conversationId: Int = 0
    /**
     * True from getCropResult until onImageLoaded or onImageLoadFailed runs; while it is true, the
     * send button stays disabled.
     */
    private var isImageLoading = false
    private var imagePicker: ImagePickerHelper? = null
    private lateinit var presenter: ComposePresenter
    /**
     * These three must be assigned before onCreate runs, because onCreate passes repository and
     * schedulers to the presenter and onActivityCreated hands graphite to the picker; reading one
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var graphite: GraphiteClient
    lateinit var repository: ConversationRepository
    lateinit var schedulers: SchedulerProvider
    /**
     * Stays null until onActivityCreated, so onSaveInstanceState saves no draft before then.
     */
    private var draftPersister: DraftSubmitter? = null
    /**
     * Created when a send starts; showError dismisses it.
     */
    var progressDialog: Dialog? = null
    /**
     * Maps a view id to its found view; getCachedView fills it lazily and onDestroyView empties
     * it.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Filled from the GUEST_USER_ID argument and copied into every draft that buildDraft creates.
     */
    private val guestUserId = EtsyId()

    /**
     * Does nothing if it is called before onActivityCreated has created the picker.
     */
    override fun openImagePicker() {
        imagePicker?.showPicker(this, R.string.choose_image, null, false)
    }

    /**
     * Enables sending only when no image is loading and the presenter accepts a snapshot of the
     * current fields; a disabled button doesn't re-check the draft.
     */
    fun updateSendButton() {
        val view = getCachedView(ViewIds.btn_send) as TextView?

        if (view != null) {
            // Sending stays disabled from getCropResult until onImageLoaded or
            // onImageLoadFailed clears isImageLoading, so a half-loaded image can't be sent.
            view.isEnabled = if (isImageLoading) {
                false
            } else {
                presenter.isDraftValid(buildDraft())
            }

            // With accessibility on, an enabled send button gets black text, and the early return
            // skips the options-menu refresh below.
            context?.let { context ->
                val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled && (getCachedView(ViewIds.btn_send) as TextView).isEnabled) {
                    (getCachedView(ViewIds.btn_send) as TextView).setTextColor(ContextCompat.getColor(context, R.color.clg_color_black))
                }
                return
            }
        }

        // Only reached when the send button or the context is missing
        hostActivity.invalidateOptionsMenu()
    }

    /**
     * Builds a fresh Draft from whatever the fields show now, so each validation and each save
     * sees the latest text, caret and attachments.
     */
    private fun buildDraft(): Draft {
        val contactEdit = getCachedView(ViewIds.convo_contacts_auto_complete) as ContactsAutoComplete?
        val subjectEdit = getCachedView(ViewIds.edit_subject) as EditText?
        val bodyEdit = getCachedView(ViewIds.edit_message) as EditText?
        val username = contactEdit?.text.toString()
        val subject = subjectEdit?.text.toString()
        val body = bodyEdit?.text.toString()
        // Stays 0 when the message field can't be found, so the draft then records the caret at
        // the start.
        var selectionStart = 0
        var selectionEnd = 0
        bodyEdit?.apply {
            selectionStart = getSelectionStart()
            selectionEnd = getSelectionEnd()
        }

        val draft = Draft()
        draft.message = body
        draft.subject = subject
        draft.userName = username
        draft.guestUserId = guestUserId
        draft.selectionStart = selectionStart
        draft.selectionEnd = selectionEnd
        // Null when the attachment layout isn't in the current view.
        draft.images = (getCachedView(ViewIds.linear_convo_image_attachments) as ImageAttachmentLayout?)?.getImageFiles()

        return draft
    }

    /**
     * Called by the picker before an image is processed; the layout state it returns comes back
     * later as the token in onImageLoaded or onImageLoadFailed.
     */
    override fun getCropResult(): Any? {
        val state  = (getCachedView(ViewIds.linear_convo_image_attachments) as ImageAttachmentLayout?)?.getState()
        // Sets the flag first so the updateSendButton call right after disables sending while the
        // image loads.
        isImageLoading = true
        updateSendButton()
        return state
    }

    /**
     * The token must be the ImageAttachmentLayout.ImageToken that getCropResult returned; any
     * other type makes the cast throw.
     */
    override fun onImageLoaded(token: Any, bitmap: Bitmap, file: File) {
        (getCachedView(ViewIds.linear_convo_image_attachments) as ImageAttachmentLayout?)
            ?.addImage(token as ImageAttachmentLayout.ImageToken, bitmap,file)
        // Clearing the flag before updateSendButton lets the draft's validity decide the button
        // again.
        isImageLoading = false
        updateImageButton()
        updateSendButton()
    }

    /**
     * Shows an error toast when a host activity exists, then removes the entry for this token so
     * no broken attachment remains.
     */
    override fun onImageLoadFailed(token: Any, file: File) {
        hostActivity?.let { hostActivity ->
            ProviderUtils.showToastResId(
                hostActivity,
                R.string.camera_helper_image_load_error
            )
        }
        (getCachedView(ViewIds.linear_convo_image_attachments) as ImageAttachmentLayout?)
            ?.removeImage(token as ImageAttachmentLayout.ImageToken, file)
        isImageLoading = false
        updateImageButton()
        updateSendButton()
    }

    /**
     * Tells the user that no app is available to take or choose a picture.
     */
    override fun onCameraError() {
        ProviderUtils.showToastResId(hostActivity, R.string.no_available_chooser)
    }

    override fun onCropRequested(originalFile: Uri, croppedFile: Uri) {
    }

    override fun onPhotoRequested() {
        openImagePicker()
    }

    /**
     * Called by the attachment layout when its images change, for example after one is removed.
     */
    override fun onAttachmentsChanged() {
        updateImageButton()
    }

    /**
     * Shows the image button when the layout holds attachments and hides it only when the layout
     * can't be found; with zero attachments its visibility is left as it is.
     */
    private fun updateImageButton() {
        val layout = (getCachedView(ViewIds.linear_convo_image_attachments) as ImageAttachmentLayout?)

        if (layout != null) {
            if (layout.hasAttachments()) {
                (getCachedView(ViewIds.button_image) as IconView?)?.visibility = android.view.View.VISIBLE
            }
        } else {
            (getCachedView(ViewIds.button_image) as IconView?)?.visibility = android.view.View.GONE
        }
    }

    private fun hideKeyboard(fragment: ConvoComposeFragment2) {
        hideKeyboard(fragment.view)
    }

    private fun getHostActivity(fragment: ConvoComposeFragment2): FragmentActivity? {
        return fragment.hostActivity
    }

    /**
     * Handles the three clickable controls by view id; other ids do nothing.
     */
    private val clickListener: SafeClickListener = object : SafeClickListener() {
        override fun onViewClick(v: View) {
            val id = v.id
            val fragment: ConvoComposeFragment2
            val convoComposePresenter: ComposePresenter
            var isValid = true
            when (id) {
                R.id.btn_send -> {
                    fragment = this@ConvoComposeFragment2
                    convoComposePresenter = fragment.presenter
                    val draft = fragment.buildDraft()
                    // Checks the recipient, subject and message together, reading the presenter's
                    // view context; requireContext throws if that view isn't attached.
                    val validationMessage = getConvoValidationErrors(convoComposePresenter.view.requireContext(), draft.userName, draft.subject, draft.message)
                    // When isNotBlank returns true for the validation message, the message is shown in
                    // the dialog header and nothing is sent.
                    if (validationMessage.isNotBlank()) {
                        val composeView = convoComposePresenter.view
                        showValidationError(
                            composeView.activity,
                            validationMessage,
                            composeView.getCachedView(ViewIds.dialog_header) as LinearLayout
                        )
                        isValid = false
                    }
                    if (isValid) {
                        // Offline, only a toast appears; nothing is sent and the fields keep their
                        // text.
                        if (NetworkUtils.getInstance().isConnected()) {
                            val composeView = convoComposePresenter.view
                            hideKeyboard(composeView.view)
                            // The progress dialog is created only while an activity exists;
                            // showError dismisses it later.
                            composeView.activity?.let { activity ->
                                composeView.progressDialog = ProviderUtils.createProgressDialog(
                                    activity,
                                    composeView.getString(R.string.convo_message_sending_v2)
                                )
                                composeView.progressDialog?.show()
                            }
                            val conversation = NewConversation(draft.userName, draft.subject, draft.message)
                            val repository = convoComposePresenter.repository
                            // Each attachment becomes a part named image, image2, image3, ...
                            val imageParts = draft.images.mapIndexed { index, file ->
                                val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                                // Index 0 gives no suffix, and index 1 gives "2", so the numbering
                                // skips "1".
                                val partName = "image${if (index == 0) "" else (index + 1).toString()}"
                                MultipartBody.Part.createFormData(partName, partName, requestBody)
                            }
                            // The text fields go as plain-text parts; errors from the request or
                            // the mapping are turned into a value by ThrowableMapper, so they
                            // reach onNewConvoSent. The work runs on the io scheduler and the
                            // result arrives on the main thread; onStop clears the presenter's
                            // disposables, which drops a reply that is still pending.
                            repository.conversationEndpoint.sendMessage(
                                RequestBody.create("text/plain".toMediaTypeOrNull(), conversation.recipientLoginName),
                                RequestBody.create("text/plain".toMediaTypeOrNull(), conversation.subject),
                                RequestBody.create("text/plain".toMediaTypeOrNull(), conversation.message),
                                imageParts
                            )
                                .map(SendResponseMapper(repository))
                                .onErrorReturn(ThrowableMapper)
                                .subscribeOn(convoComposePresenter.schedulers.io())
                                .observeOn(convoComposePresenter.schedulers.mainThread())
                                .subscribeBy(
                                    onSuccess = { convoComposePresenter.onNewConvoSent(it) },
                                    onError = { convoComposePresenter.onNewConvoFailed(it) }
                                )
                                .addTo(convoComposePresenter.disposables)
                        } else {
                            ProviderUtils.showToastResId(convoComposePresenter.view.hostActivity, R.string.network_unavailable)
                        }
                    }
                }
                // Hides the keyboard first so it doesn't cover the picker.
                R.id.button_image -> {
                    fragment = this@ConvoComposeFragment2
                    hideKeyboard(fragment)
                    fragment.openImagePicker()
                }
                // The request code and target fragment send the chosen snippet back to
                // onActivityResult in this fragment.
                R.id.button_snippets -> {
                    Navigator.createFromContext(this@ConvoComposeFragment2.getHostActivity(this@ConvoComposeFragment2))
                        .createActivityNavigatorWithReferrer().apply {
                            requestCode = REQUEST_CODE_SNIPPETS
                            targetFragment = this@ConvoComposeFragment2
                        }.openSnippets(true)
                }
                else -> { }
            }
        }
    }

    /**
     * Shared by the message, recipient and subject fields, so a change in any of them re-checks
     * the send button.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            onComposeChanged(this@ConvoComposeFragment2)
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    private fun onComposeChanged(fragment: ConvoComposeFragment2) {
        fragment.updateSendButton()
    }

    /**
     * Restores the fields only for a draft whose id is 0L; drafts with any other id are ignored.
     * The caret is set after the message text, since the selection must fall within that text.
     */
    override fun onDraftLoaded(draft: Draft) {
        if (draft.id == 0L) {
            (getCachedView(ViewIds.edit_message) as EditText?)?.apply {
                setText(draft.message)
            }

            (getCachedView(ViewIds.edit_message) as EditText?)?.setSelection(draft.selectionStart, draft.selectionEnd)

            (getCachedView(ViewIds.convo_contacts_auto_complete) as ContactsAutoComplete?)?.apply {
                setText(draft.userName)
            }

            (getCachedView(ViewIds.edit_subject) as EditText?)?.apply {
                setText(draft.subject)
            }

            (getCachedView(ViewIds.linear_convo_image_attachments) as ImageAttachmentLayout?)?.setImages(draft.images)
            updateImageButton()
        }
    }

    /**
     * On a cache miss, searches the root view and stores the result. Before the view exists, it
     * returns null and stores nothing. A null result is stored too, but since get then returns
     * null, the lookup is simply repeated next time.
     */
    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = viewCache?.get(id)
        if (view == null) {
            view = this.view
            if (view == null) {
                return null
            }

            view = view.findViewById(id)
            viewCache?.put(id, view)
        }

        return view
    }

    /**
     * Runs after onViewCreated, so the fields found here already exist.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        hostActivity = activity

        // The picker receives the saved bundle so it can restore its own state.
        imagePicker = ImagePickerHelper(activity?.applicationContext, bundle, this)
        imagePicker?.graphite = graphite
        val persister = DraftSubmitter(activity)
        draftPersister = persister

        // After recreation, the saved draft loads off the main thread and arrives in
        // onDraftLoaded; the arguments below are applied without waiting for it.
        if (bundle != null) {
            DraftLoaderTask(persister, activity, null, this).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR)
        }

        val arguments = arguments
        if (arguments != null) {
            var username = arguments.getString("username")
            var subject = arguments.getString("subject")
            var message = arguments.getString("message")
            guestUserId.setId(arguments.getString("GUEST_USER_ID"))
            // getInt gives 0 when the key is missing, so such a screen counts as a new
            // conversation, not a reply.
            val convoId = arguments.getInt("convo_id")
            conversationId = convoId

            val isResponding = (convoId > 0)
            if (TextUtils2.isNotEmpty(username)) {
                // When replying, the name is put into the to_user format string before it is
                // shown.
                if (isResponding) {
                    username = java.lang.String.format(getString(R.string.to_user), username)
                }
                (getCachedView(ViewIds.convo_contacts_auto_complete) as ContactsAutoComplete?)?.apply {
                    setText(username)
                    isEnabled = false
                }
                (getCachedView(ViewIds.edit_subject) as EditText?)?.requestFocus()
            }

            if (TextUtils2.isNotEmpty(subject)) {
                // A reply subject is put into the re_subject format string, and focus moves on to
                // the message.
                if (isResponding) {
                    subject = java.lang.String.format(getString(R.string.re_subject), subject)
                }
                (getCachedView(ViewIds.edit_subject) as EditText?)?.apply {
                    setText(subject)
                }
                (getCachedView(ViewIds.edit_message) as EditText?)?.requestFocus()
            }

            if (TextUtils2.isNotEmpty(message)) {
                // Used to put the caret after the last character; for a 12-character message,
                // setSelection(12) places it at the end.
                val length = if (message != null) message.length else 0
                (getCachedView(ViewIds.edit_message) as EditText?)?.apply {
                    setText(message)
                }
                (getCachedView(ViewIds.edit_message) as EditText?)?.requestFocus()
                (getCachedView(ViewIds.edit_message) as EditText?)?.setSelection(length)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The picker sees every result first, whatever the request code.
        imagePicker?.handleActivityResult(requestCode, resultCode, intent,3)
        // A snippet replaces the selected text in the message, or is inserted at the caret.
        if (requestCode == REQUEST_CODE_SNIPPETS && resultCode == Activity.RESULT_OK) {
            val snippetText = intent?.getStringExtra("snippet_extra")
            if (snippetText != null) {
                ProviderUtils.replaceSelectedText(getCachedView(ViewIds.edit_message) as EditText?, snippetText)
            }
        }

        // Runs after any result, because the message text or the attachments may have changed.
        updateSendButton()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Needs repository and schedulers to be assigned already, and gets this fragment as its
        // view.
        presenter = ComposePresenter(this, repository, schedulers)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_conversations_compose2, null)
        activity?.title = resources.getString(R.string.convo_compose_new_title)
        return view
    }

    /**
     * Closes the contact adapter's cursor while the field can still be found, then clears the
     * cache so views from the destroyed layout aren't reused.
     */
    override fun onDestroyView() {
        ((getCachedView(ViewIds.convo_contacts_auto_complete) as ContactsAutoComplete?)
            ?.adapter as? ConvoContactCursorAdapter)
            ?.cursor
            ?.close()

        super.onDestroyView()
        viewCache?.clear()
    }

    /**
     * Saves the picker's state into the bundle and stores a snapshot of the draft off the main
     * thread; onActivityCreated loads it back through DraftLoaderTask.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        imagePicker?.saveState(bundle)
        draftPersister?.let { persister ->
            val activity = hostActivity
            SaveDraftTask(persister, buildDraft(), activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    /**
     * Cancels any send still in progress, so its success or failure callback won't run after the
     * screen stops.
     */
    override fun onStop() {
        presenter.disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        (getCachedView(ViewIds.button_image) as IconView?)?.apply {
            contentDescription = this@ConvoComposeFragment2.resources.getString(R.string.photos_add_title)
        }
        (getCachedView(ViewIds.button_image) as IconView?)?.setOnClickListener(clickListener)

        // Cast without a null check, so the layout must contain the snippets button or this
        // throws.
        val snippetButton = getCachedView(ViewIds.button_snippets) as IconView
        snippetButton.setOnClickListener(clickListener)
        snippetButton.contentDescription = this@ConvoComposeFragment2.resources.getString(R.string.menu_snippet_add)

        (getCachedView(ViewIds.linear_convo_image_attachments) as ImageAttachmentLayout?)?.setImageAttachmentCallback(this)
        (getCachedView(ViewIds.edit_message) as EditText?)?.addTextChangedListener(textWatcher)
        (getCachedView(ViewIds.convo_contacts_auto_complete) as ContactsAutoComplete?)
            ?.setAdapter(ConvoContactCursorAdapter(activity, (activity as BaseActivity).dataLoader))
        (getCachedView(ViewIds.convo_contacts_auto_complete) as ContactsAutoComplete?)?.addTextChangedListener(textWatcher)
        (getCachedView(ViewIds.convo_contacts_auto_complete) as ContactsAutoComplete?)?.apply {
            isFocusableInTouchMode = true
            // Picking a contact suggestion moves focus to the subject field.
            onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    (getCachedView(ViewIds.edit_subject) as EditText?)?.requestFocus()
                }
            }
        }
        (getCachedView(ViewIds.edit_subject) as EditText?)?.addTextChangedListener(textWatcher)
        // Making the stub visible inflates the header layout into the screen.
        var viewStub = requireView().findViewById<ViewStub>(ViewIds.convo_header)
        viewStub.visibility = View.VISIBLE

        (getCachedView(ViewIds.btn_send) as TextView?)?.setOnClickListener(clickListener)
        (getCachedView(ViewIds.btn_send) as TextView?)?.apply {
            // Sets the button's first state from the fields as they are now; isImageLoading is
            // still false at this point.
            isEnabled = presenter.isDraftValid(buildDraft())
        }

        (getCachedView(ViewIds.btn_send) as TextView?)?.apply {
            contentDescription = this@ConvoComposeFragment2.resources.getString(R.string.send_button)
        }
    }

    /**
     * Shows the error as a toast and closes the sending dialog if one is showing.
     */
    fun showError(errorResId: Int) {
        val string = resources.getString(errorResId)
        ProviderUtils.showToastText(context, string)
        progressDialog?.dismiss()
    }

    companion object {
        /**
         * Sent with the snippets request and matched in onActivityResult to know which result came
         * back.
         */
        private const val REQUEST_CODE_SNIPPETS = 10001
    }
}
