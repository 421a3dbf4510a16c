/*
 * Shows a conversation thread in a RecyclerView with three kinds of rows: messages from the
 * current user, messages from the other user, and date headings. getContentViewType maps each list
 * item to a layout resource id. createContentViewHolder inflates that same id and picks the
 * matching holder, and bindContentItem fills the holder's views from the item. Rows are recycled,
 * so every bind explicitly resets visibility, padding, backgrounds, content descriptions and click
 * listeners that an earlier item may have set. The private extensions at the end of the file look
 * up row views by id and wrap visibility, inflation, Glide and click-listener calls.
 */
package app.convo.thread

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.util.ProviderUtils
import app.etsy.image.ImageLoaderHelper
import app.listing.gallery.ContextBaseAdapter
import com.etsy.android.lib.logger.AnalyticsLogAttribute
import com.etsy.android.lib.models.ConversationMessage2
import com.etsy.android.lib.models.ImageInfo
import com.etsy.android.lib.models.datatypes.TrackedObject
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.convos.convoredesign.BindLinkCardClickLambda
import com.etsy.android.soe.ui.convos.convoredesign.BindMachineTranslationClickLambda
import com.etsy.android.soe.ui.convos.convoredesign.ConvoThreadPresenter
import com.etsy.android.soe.ui.convos.convoredesign.CurrentUserLinkCardClickLambda
import com.etsy.android.uikit.view.MachineTranslationOneClickView
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The four presenter listeners are kept as fields. The image, link-card-click and translation
 * listeners go into the view holders. The link-card-bound listener is called directly while a row
 * is bound.
 */
class ConvoThreadAdapter(
        context: FragmentActivity?,
        imageBatch: ImageLoaderHelper,
        private val imageClickedListener: ConvoThreadPresenter.ImageClickListener,
        private val linkCardBoundListener: ConvoThreadPresenter.LinkCardBoundListener,
        private val linkCardClickListener: ConvoThreadPresenter.LinkCardClickListener,
        private val translateClickedListener: ConvoThreadPresenter.TranslationClickListener)
    : ContextBaseAdapter<MessageListItem>(context, imageBatch) {

    /**
     * The view type is a layout resource id produced by getContentViewType, so the same id chooses
     * both the inflated layout and the holder class.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView: View = parent.inflateViewDefault(viewType)

        // Only the other user's holder gets the translation listener, since only that row type
        // offers translation. Any layout id not listed here throws.
        return when (viewType) {
            R.layout.list_item_other_user_convo_message -> ConvoThreadViewHolder(layoutView, imageClickedListener, linkCardClickListener, translateClickedListener)
            R.layout.list_item_current_user_convo_message -> CurrentUserMessageViewHolder(layoutView, imageClickedListener, linkCardClickListener)
            R.layout.list_item_convo_date -> DateViewHolder(layoutView)
            else -> throw IllegalArgumentException("Unrecognized view type!")
        }
    }

    /**
     * Each branch casts the holder to the class created for that item's layout. This only works
     * because getContentViewType and createContentViewHolder map every item subtype to the same
     * id.
     */
    override fun bindContentItem(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val messageListItem: MessageListItem = getDataItem(position)

        when (messageListItem) {
            is MessageListItem.CurrentUserMessageListItem -> {
                // Called on every bind, including rebinds after scrolling, and also when the item
                // has no link card.
                linkCardBoundListener.onLinkCardBound(position, messageListItem.linkCard)

                val holder = viewHolder as CurrentUserMessageViewHolder

                // Thumbnails left over from the previous item in this recycled row are cleared
                // before new ones are added; otherwise they would pile up.
                holder.itemView.linear_convo_images.removeAllThumbs()

                if (messageListItem.images.isEmpty()) {
                    holder.itemView.linear_convo_images.hideView()
                } else {
                    holder.itemView.linear_convo_images.showView()

                    // Each image adds a 75x75 thumbnail. Its binder gets the image's index and a
                    // tracking object that carries the full-size URL as the creative id. The last
                    // argument is i + 1, so for three images it is 1, 2 and 3.
                    messageListItem.images.forEachIndexed { i: Int, imageInfo: ImageInfo ->
                        holder.itemView.linear_convo_images.addSingleItem(imageInfo.url75x75,
                                ConvoThreadItemBinder(i, imageInfo,
                                        arrayOf(TrackedObject(AnalyticsLogAttribute.CREATIVE_ID, imageInfo.urlFullxFull)),
                                        holder,
                                        messageListItem),
                                i + 1)
                    }
                }

                // Hidden first, so a recycled row does not keep showing a card when the new item's
                // linkCard is null.
                holder.itemView.custom_listing_group.hideView()
                messageListItem.linkCard?.let { linkCard ->
                    holder.itemView.custom_listing_group.showView()
                    // Padding is set in both branches because a recycled row may still hold the
                    // other branch's value. The placeholder icon gets clg_space_20 on each side,
                    // and a loaded image gets clg_space_8.
                    if (linkCard.imageUrl.isEmpty()) {
                        // No Listing Image to display, show a generic placeholder
                        holder.itemView.custom_listing_image.setImageResource(R.drawable.sk_ic_help)
                        val padA = holder.itemView.resources.getDimensionPixelSize(R.dimen.clg_space_20)
                        holder.itemView.custom_listing_image.setPadding(padA, padA, padA, padA);
                    } else {
                        // Has an Listing Image to display
                        holder.itemView.getGlideRequestsForView()
                                .load(linkCard.imageUrl)
                                .into(holder.itemView.custom_listing_image)
                        val padA = holder.itemView.resources.getDimensionPixelSize(R.dimen.clg_space_8)
                        holder.itemView.custom_listing_image.setPadding(padA, padA, padA, padA);
                    }
                    holder.itemView.custom_listing_title.text = linkCard.title
                    holder.itemView.custom_listing_price.text = linkCard.subtitle

                    // The title's bottom anchors to the top of the price when there is a subtitle,
                    // and to the image's bottom when there is none. The unused constraint is set
                    // to UNSET each time so the two bottom anchors are never both active on a
                    // reused row.
                    if (linkCard.subtitle.isNotEmpty()) {
                        (holder.itemView.custom_listing_title.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        (holder.itemView.custom_listing_title.layoutParams as ConstraintLayout.LayoutParams).bottomToTop = R.id.custom_listing_price
                    } else {
                        (holder.itemView.custom_listing_title.layoutParams as ConstraintLayout.LayoutParams).bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        (holder.itemView.custom_listing_title.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = R.id.custom_listing_image
                    }

                    // With no URL the listener is set to null, so a card from an earlier item
                    // cannot stay clickable on this row.
                    if (linkCard?.url.isNotNullOrEmpty()) {
                        holder.itemView.custom_listing_background.setTrackingClickListener(CurrentUserLinkCardClickLambda(linkCard, holder))
                    } else {
                        holder.itemView.custom_listing_background.setOnClickListener(null)
                    }
                }

                // An empty message text hides the bubble text, for example a message that carries
                // only images or a link card.
                if (messageListItem.groupedMessageItem.messageItem.message.isNotEmpty()) {
                    holder.itemView.sender_message.showView()
                    holder.itemView.sender_message.text = messageListItem.groupedMessageItem.messageItem.message
                } else {
                    holder.itemView.sender_message.hideView()
                }

                // Update Padding
                val groupedItem = messageListItem.groupedMessageItem
                // Outgoing rows get the gutter width on the left and the standard padding on the
                // right, so they sit toward the right edge.
                val padding: Int = holder.itemView.resources.getDimensionPixelSize(R.dimen.clg_space_8)
                val gutterWidth: Int = holder.itemView.resources.getDimensionPixelSize(R.dimen.convo_card_gutter_width)
                val groupedMessagePadding: Int = holder.itemView.resources.getDimensionPixelSize(R.dimen.convo_grouped_message_padding)
                // The vertical padding depends on where the message sits in its group. Edges that
                // touch a neighbour in the same group use the grouped padding, and the outer edges
                // use the standard padding. For example, a top message gets padding above and
                // grouped padding below. The background drawable is chosen to match.
                when (groupedItem) {
                    is GroupedMessageItem.TopGroupedMessageItem -> {
                        holder.itemView.setPadding(gutterWidth, padding, padding, groupedMessagePadding)
                        holder.itemView.findViewById<View>(R.id.chat_background).setBackgroundResource(R.drawable.bg_chat_message_current_user_top)
                    }
                    is GroupedMessageItem.MiddleGroupedMessageItem -> {
                        holder.itemView.setPadding(gutterWidth, groupedMessagePadding, padding, groupedMessagePadding)
                        holder.itemView.findViewById<View>(R.id.chat_background).setBackgroundResource(R.drawable.bg_chat_message_current_user_middle)
                    }
                    is GroupedMessageItem.BottomGroupedMessageItem -> {
                        holder.itemView.setPadding(gutterWidth, groupedMessagePadding, padding, padding)
                        holder.itemView.findViewById<View>(R.id.chat_background).setBackgroundResource(R.drawable.bg_chat_message_current_user_bottom)
                    }
                    is GroupedMessageItem.IndividualMessageItem -> {
                        holder.itemView.setPadding(gutterWidth, padding, padding, padding)
                        holder.itemView.findViewById<View>(R.id.chat_background).setBackgroundResource(R.drawable.bg_chat_message_current_user)
                    }
                }

            }
            is MessageListItem.OtherUserMessageListItem -> {
                // Same rule as for the current user's row: notified on each bind, whether or not
                // linkCard is null.
                linkCardBoundListener.onLinkCardBound(position, messageListItem.linkCard)

                val holder = viewHolder as ConvoThreadViewHolder

                //
                // Avatar
                //

                holder.itemView.getGlideRequestsForView()
                        .load(messageListItem.avatarUrl)
                        .circleCrop()
                        .into(holder.itemView.sender_avatar)

                // A null description clears the name a recycled row may still carry from an
                // earlier sender.
                if (messageListItem.displayName.isNotNullOrEmpty()) {
                    holder.itemView.sender_avatar.contentDescription = messageListItem.displayName
                } else {
                    holder.itemView.sender_avatar.contentDescription = null
                }

                //
                // Images
                //

                holder.itemView.linear_convo_images.removeAllThumbs()

                if (messageListItem.images.isEmpty()) {
                    holder.itemView.linear_convo_images.hideView()
                } else {
                    holder.itemView.linear_convo_images.showView()

                    // Unlike the current-user branch, which passes i + 1, this one passes 1 as the
                    // last argument for every image.
                    messageListItem.images.forEachIndexed { i: Int, imageInfo: ImageInfo ->
                        holder.itemView.linear_convo_images.addSingleItem(imageInfo.url75x75,
                                ThreadItemClickHandler(i, imageInfo,
                                        arrayOf(TrackedObject(AnalyticsLogAttribute.CREATIVE_ID, imageInfo.urlFullxFull)),
                                        holder,
                                        messageListItem),
                                1)
                    }
                }


                //
                // Card
                //

                holder.itemView.order_card_group.hideView()
                // Mirrors the current user's card, but uses the order card view ids and the
                // title/subtitle/image constraint pair for this layout.
                messageListItem.linkCard?.let { linkCard ->
                    holder.itemView.order_card_group.showView()
                    holder.itemView.order_card_title.text = linkCard.title
                    if (linkCard.imageUrl.isEmpty()) {
                        // No Listing Image to display, show a generic placeholder
                        holder.itemView.order_card_image.setImageResource(R.drawable.sk_ic_help)
                        val padA = holder.itemView.resources.getDimensionPixelSize(R.dimen.clg_space_20)
                        holder.itemView.order_card_image.setPadding(padA, padA, padA, padA);
                    } else {
                        // Has an Listing Image to display
                        holder.itemView.getGlideRequestsForView()
                                .load(linkCard.imageUrl)
                                .into(holder.itemView.order_card_image)
                        val padA = holder.itemView.resources.getDimensionPixelSize(R.dimen.clg_space_8)
                        holder.itemView.order_card_image.setPadding(padA, padA, padA, padA);
                    }
                    holder.itemView.order_card_subtitle.text = linkCard.subtitle

                    // With a subtitle the title sits above it; without one it is bottom-aligned
                    // with the image. The other constraint is cleared so that a reused row does
                    // not keep both.
                    if (linkCard.subtitle.isNotEmpty()) {
                        (holder.itemView.order_card_title.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        (holder.itemView.order_card_title.layoutParams as ConstraintLayout.LayoutParams).bottomToTop = R.id.order_card_subtitle
                    } else {
                        (holder.itemView.order_card_title.layoutParams as ConstraintLayout.LayoutParams).bottomToTop = ConstraintLayout.LayoutParams.UNSET
                        (holder.itemView.order_card_title.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = R.id.order_card_image
                    }

                    //
                    // Setup the order card click handler
                    //
                    if (linkCard?.url.isNotNullOrEmpty()) {
                        holder.itemView.order_card_background.setTrackingClickListener(BindLinkCardClickLambda(linkCard, holder))
                    } else {
                        holder.itemView.order_card_background.setOnClickListener(null)
                    }

                }

                //
                // Translation
                //

                val oneClickTranslationView = holder.itemView.machine_translation_one_click

                // The translation state is read from the message itself: its language, any stored
                // translation and an error flag.
                val messageItem: ConversationMessage2 = messageListItem.groupedMessageItem.messageItem

                val language: String? = messageItem.language

                val storedTranslation = messageItem.translatedMessage

                // only do a translation when the language is different
                if (ProviderUtils.isDifferentFromLocale(messageItem.message, language)) {
                    // The view is shown and reset before one of its states is chosen, so a
                    // recycled row starts from a known state.
                    oneClickTranslationView.showView()
                    oneClickTranslationView.resetState()
                    // A blank stored translation, such as whitespace only, counts as none and
                    // falls through to the translate button.
                    if (storedTranslation.isNotNullOrBlank()) {
                        // Show existing translation
                        oneClickTranslationView.resetState()
                        oneClickTranslationView.showTranslation()
                        oneClickTranslationView.setTranslatedStateWithString(storedTranslation)

                    } else {
                        // No translation, show "translate" button
                        oneClickTranslationView.showTranslateButton()
                        // The click listener is attached only when no stored translation exists.
                        oneClickTranslationView.setTrackingClickListener(BindMachineTranslationClickLambda(holder, oneClickTranslationView, messageItem))
                        // An earlier failed attempt replaces the translate button with the error
                        // state, while the click listener set just above stays attached.
                        if (messageItem.hasTranslationError) {
                            oneClickTranslationView.resetState()
                            oneClickTranslationView.showTranslationError()
                        }
                    }
                } else {
                    // When the message is not in a different language from the locale, the
                    // translation control is removed from the layout entirely.
                    oneClickTranslationView.hideView()
                }


                //
                // Message
                //

                if (messageListItem.groupedMessageItem.messageItem.message.isNotEmpty()) {
                    holder.itemView.sender_message.showView()
                    holder.itemView.sender_message.text = messageListItem.groupedMessageItem.messageItem.message
                } else {
                    holder.itemView.sender_message.hideView()
                }

                // Update Padding
                val groupedItem = messageListItem.groupedMessageItem
                // Incoming rows get no right padding and no gutter, unlike outgoing rows.
                val padding: Int = holder.itemView.resources.getDimensionPixelSize(R.dimen.clg_space_8)
                val groupedMessagePadding: Int = holder.itemView.resources.getDimensionPixelSize(R.dimen.convo_grouped_message_padding)
                // Same top/middle/bottom/individual padding rule as the outgoing row, with the
                // other user's bubble drawables.
                when (groupedItem) {
                    is GroupedMessageItem.TopGroupedMessageItem -> {
                        holder.itemView.setPadding(padding, padding, 0, groupedMessagePadding)
                        holder.itemView.findViewById<View>(R.id.chat_background).setBackgroundResource(R.drawable.bg_chat_message_other_user_top)
                    }
                    is GroupedMessageItem.MiddleGroupedMessageItem -> {
                        holder.itemView.setPadding(padding, groupedMessagePadding, 0, groupedMessagePadding)
                        holder.itemView.findViewById<View>(R.id.chat_background).setBackgroundResource(R.drawable.bg_chat_message_other_user_middle)
                    }
                    is GroupedMessageItem.BottomGroupedMessageItem -> {
                        holder.itemView.setPadding(padding, groupedMessagePadding, 0, padding)
                        holder.itemView.findViewById<View>(R.id.chat_background).setBackgroundResource(R.drawable.bg_chat_message_other_user_bottom)
                    }
                    is GroupedMessageItem.IndividualMessageItem -> {
                        holder.itemView.setPadding(padding, padding, 0, padding)
                        holder.itemView.findViewById<View>(R.id.chat_background).setBackgroundResource(R.drawable.bg_chat_message_other_user)
                    }
                }

            }
            is MessageListItem.MessageDateItem -> {
                val holder = viewHolder as DateViewHolder
                val dateString = DateUtils.formatDateTime(context, messageListItem.timeStamp, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
                holder.itemView.date.text = dateString
                // The spoken description wraps the formatted date in a heading string resource, so
                // accessibility services announce the row as a heading.
                holder.itemView.date.contentDescription = holder.itemView.context.getString(R.string.heading_content_description_suffix, dateString)
            }
        }
    }

    /**
     * The when has no else branch, so it compiles only while it covers every MessageListItem
     * subtype. Adding a subtype forces a new branch here, plus a matching case in
     * createContentViewHolder.
     */
    override fun getContentViewType(position: Int): Int {
        val messageListItem = getDataItem(position)

        return when (messageListItem) {
            is MessageListItem.CurrentUserMessageListItem -> R.layout.list_item_current_user_convo_message
            is MessageListItem.OtherUserMessageListItem -> R.layout.list_item_other_user_convo_message
            is MessageListItem.MessageDateItem -> R.layout.list_item_convo_date
        }

    }

    // View Holder for Date List Item
    inner class DateViewHolder(view: View) : RecyclerView.ViewHolder(view)

}

// Views of the three row layouts, looked up by id.
private val View.linear_convo_images: ConvoImagesLayout get() = findViewById(R.id.linear_convo_images)
/**
 * Each of these properties calls findViewById every time it is read; nothing is cached. So a row
 * bind repeats the lookup on every access.
 */
private val View.custom_listing_group: View get() = findViewById(R.id.custom_listing_group)
private val View.custom_listing_image: ImageView get() = findViewById(R.id.custom_listing_image)
private val View.custom_listing_title: TextView get() = findViewById(R.id.custom_listing_title)
private val View.custom_listing_price: TextView get() = findViewById(R.id.custom_listing_price)
private val View.custom_listing_background: View get() = findViewById(R.id.custom_listing_background)
private val View.sender_message: TextView get() = findViewById(R.id.sender_message)
private val View.sender_avatar: ImageView get() = findViewById(R.id.sender_avatar)
private val View.order_card_group: View get() = findViewById(R.id.order_card_group)
private val View.order_card_title: TextView get() = findViewById(R.id.order_card_title)
private val View.order_card_image: ImageView get() = findViewById(R.id.order_card_image)
private val View.order_card_subtitle: TextView get() = findViewById(R.id.order_card_subtitle)
private val View.order_card_background: View get() = findViewById(R.id.order_card_background)
/**
 * Typed as the one-click translation view so that the bind code can call its state methods
 * directly.
 */
private val View.machine_translation_one_click: MachineTranslationOneClickView get() = findViewById(R.id.machine_translation_one_click)
private val View.date: TextView get() = findViewById(R.id.date)

/**
 * VISIBLE undoes hideView below.
 */
private fun View.showView() {
    visibility = View.VISIBLE
}

/**
 * GONE removes the view from layout, so it takes no space, unlike INVISIBLE.
 */
private fun View.hideView() {
    visibility = View.GONE
}

/**
 * The parent supplies layout params, but attachToRoot is false because the RecyclerView attaches
 * the row itself.
 */
private fun ViewGroup.inflateViewDefault(layoutResId: Int): View =
        LayoutInflater.from(context).inflate(layoutResId, this, false)

/**
 * Glide.with(View) ties the request to the lifecycle of the fragment or activity that holds the
 * view.
 */
private fun View.getGlideRequestsForView(): RequestManager = Glide.with(this)

/**
 * True only for a non-null string with at least one character.
 */
private fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/**
 * Whitespace-only strings count as blank, so this is true only when there is at least one
 * non-whitespace character.
 */
private fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

/**
 * Wraps a Kotlin function in an ordinary click listener and passes it the clicked view; no other
 * work is done here.
 */
private fun View.setTrackingClickListener(listener: (View) -> Unit) {
    setOnClickListener { listener(it) }
}
