/*
 * Declares what a screen showing a conversation thread must render. It covers loading, progress
 * and refresh indicators; the reply box, keyboard and input; listing previews and counts; thread
 * messages, dividers and timestamps; dialogs, links and images; and errors with retry. Callers
 * drive the screen only through these calls. Its only state is the context property, so each
 * implementation owns all rendering.
 */
package app.convo.thread

import android.content.Context
import android.graphics.Bitmap
import com.etsy.android.lib.models.ImageInfo
import com.etsy.android.lib.models.ListingCard
import com.etsy.android.lib.models.datatypes.EtsyId

interface ConvoThreadView {

    fun showLoading()
    fun hideProgress()
    fun setRefreshing(refreshing: Boolean)
    fun finishScreen()
    fun setProgress(value: Int)

    /**
     * Takes an Android string resource id; the delete and spam dialog listeners pass R.string
     * constants here before starting their requests.
     */
    fun showToast(id: Int)
    fun showConfirm(firm: String, title:String)
    fun showIcon(id: Int)

    fun showCount(count: Int)
    fun showTitle(title: String)
    fun showSubtitle(title: String)

    fun showReplyBox()
    fun hideReplyBox()
    fun showKeyboard()
    fun hideKeyboard()
    fun clearInput()

    fun showListing(listingId: EtsyId)
    fun showListingCard(listingCard: ListingCard)
    fun showListingCount(count: Int)

    fun showEmpty()
    fun hideEmpty()

    /**
     * Takes one item, while showThreadItems takes a whole list of MessageListItem.
     */
    fun showThreadItem(item: MessageListItem)
    fun showMessage(message: String, timestamp: Long, name: String, avatarUrl: String)

    fun showDivider()

    fun showDialogMessage(title: String, message: String)
    fun showListingDetails(listingImageUrl: String, title: String, price: Int, totalQuantity: Int, description: String, rating: String, reviewCount: String)
    fun showLink(title: String, url: String)
    fun showImages(position: Int, images: List<ImageInfo>)

    fun showUserInfo(name: String, photoUrl: String)
    fun showThreadInfo(date: String, time: String, messageType: String)

    fun showSaveEnabled(enabled: Boolean)

    fun showShareLink(snippet: String, shareUrl: String)
    fun refreshScreen()

    fun showErrorRes(id: Int)
    fun showErrorRetry()
    fun hideErrorRetry()
    fun showTimestamp(timeSent: Long, today: String, yesterday: String)
    fun showBuyerName(string: String)
    /**
     * The only property; every implementation must expose an Android Context.
     */
    val context: Context
    fun showSnackbar(snippet: String, buttonLabel: String)
    fun showBitmap(bitmap: Bitmap, position: Int)
    fun showAvatar(avatarUrl: String)
    fun showThreadItems(messages: List<MessageListItem>)
    fun setTitle(title: CharSequence)
}
