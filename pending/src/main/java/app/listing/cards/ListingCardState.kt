/*
 * Holds a card's mutable subscription container, UI model and image pager adapter, all starting
 * null.
 */
package app.listing.cards

import com.etsy.android.uikit.viewholder.ListingCardUiModel

class ListingCardState {
    var disposable: io.reactivex.disposables.CompositeDisposable? = null
    var uiModel: ListingCardUiModel? = null
    var adapter: ListingImagePagerAdapter? = null
}
