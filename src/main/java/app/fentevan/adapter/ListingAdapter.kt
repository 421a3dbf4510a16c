/*
 * Feeds a RecyclerView from a cursor of listing rows. Each row is turned into an EditableListing
 * and cached by position in a 100-entry LRU cache that both bindItem and getItemId read and fill.
 * bindItem finds or builds the listing, registers the holder with the optional selection manager
 * and attaches fresh click and long-click handlers to the matte view. It then hands off to the
 * subclass's bindListing. Closing or replacing the cursor through these methods empties the cache,
 * because its keys are positions in the old cursor.
 */
package app.fentevan.adapter

import app.sync.applyListingStateLabel
import app.sync.setCardBackground
import app.sync.setCardForeground
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.LruCache
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.ListingDraftHelper
import app.ui.click.SafeClickListener
import app.data.util.TextUtils2
import app.etsy.image.ImageLoaderHelper
import app.listing.filter.ListingFilterState
import app.listing.gallery.CursorRecyclerAdapter
import app.listing.gallery.ListingGridAdapter
import app.listing.manager.ListingViewHolder
import app.log.ActionHandler
import app.resources.BoolRes
import com.etsy.android.lib.models.editable.EditableListing
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.fentevan.FenteVanFragment
import com.etsy.android.soe.ui.viewholder.SelectionManager
import java.lang.ref.WeakReference

/**
 * RecyclerViewAdapter to show listings
 *
 */
abstract class ListingAdapter(context: FragmentActivity,
                              imageBatch: ImageLoaderHelper, cursor: Cursor?)
    : CursorRecyclerAdapter<RecyclerView.ViewHolder>(context, cursor) {

    // A memory cache for the full listing data
    val editableListingCache = LruCache<Int, EditableListing>(100)

    /**
     * ListingClickHandler reads this at tap time and casts it to
     * FenteVanFragment.ListingItemClickCallback; while it is null, taps do nothing.
     */
    @JvmField var clickListener: ListingClickListener? = null
    /**
     * ListingLongClickHandler reads this at press time; while it is null, long presses report
     * unhandled.
     */
    @JvmField var longClickListener: ListingLongClickListener? = null
    /**
     * When set, every bound holder is recorded in its viewHolders map under its adapter position
     * and given its current selection state.
     */
    @JvmField var selectionManager: SelectionManager<EditableListingAdapter.ListingViewHolder>? = null
    /**
     * Built in init from this adapter's getRowLayoutId(); subclasses inflate from its layoutId and
     * delegate binding to it.
     */
    var rowGenerator: EditableListingAdapter

    //region Public Methods

    init {
        rowGenerator = EditableListingAdapter(context, imageBatch, getRowLayoutId())
        // Stable ids come from getItemId, which returns each listing's id, so RecyclerView keeps
        // item identity across data changes.
        setHasStableIds(true)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, cursor: Cursor) {
        val viewHolder = holder as EditableListingAdapter.ListingViewHolder
        // The cursor's current position is the cache key, the same key getItemId uses.
        val pos = cursor.position

        // A hit skips re-parsing the row, so binding position 5 twice parses it once, unless 100
        // other positions were used more recently and evicted it.
        var editableListing: EditableListing? = editableListingCache.get(pos)
        if (editableListing == null) {
            editableListing = ListingDraftHelper.cursorToEditableListing(cursor)
            // LruCache.put throws on a null value, so a null listing would fail here in either
            // case.
            editableListingCache.put(pos, editableListing!!)
        }

        // Selection Management Bindings.
        selectionManager?.let {
            // Holders are wrapped in WeakReference so the map does not keep recycled holders
            // alive.
            it.viewHolders.entries.put(viewHolder.adapterPosition, WeakReference(viewHolder))
            it.bindSelectionState(viewHolder)
        }

        // New handlers are made on every bind so they capture this holder and the current listing,
        // which is passed on as an ActionHandler.
        viewHolder.matte.setOnClickListener(ListingClickHandler(this, viewHolder, arrayOf<ActionHandler>(editableListing)))
        viewHolder.matte.setOnLongClickListener(ListingLongClickHandler(this, viewHolder, arrayOf<ActionHandler>(editableListing)))

        // Bind to the view
        bindListing(viewHolder, editableListing)
    }

    // View Generation Method
    abstract fun getRowLayoutId(): Int

    // Bind Method
    abstract fun bindListing(holder: EditableListingAdapter.ListingViewHolder, listing: EditableListing)

    /**
     * On a cache miss this moves the cursor to position before parsing, leaving the cursor on that
     * row afterwards.
     */
    override fun getItemId(position: Int): Long {
        var editableListing: EditableListing? = editableListingCache.get(position)
        if (editableListing == null) {
            cursor.moveToPosition(position)
            editableListing = ListingDraftHelper.cursorToEditableListing(cursor)
            editableListingCache.put(position, editableListing!!)
        }
        // The listing id becomes the stable item id that holders later expose as itemId.
        return editableListing.listingId.idAsLong
    }

    override fun closeCursor() {
        super.closeCursor()
        // trimToSize(-1) evicts every entry, because the cache evicts until its size is at most
        // the given value and no size goes below zero.
        editableListingCache.trimToSize(-1)
    }

    // Swaps in a new cursor and clears the listing cache
    open fun replaceCursor(newCursor: Cursor?) {
        // Only a different cursor closes the old one and triggers a full refresh; passing the same
        // cursor only clears the cache.
        if (newCursor != cursor) {
            // Runs before reassignment so the old cursor, not the new one, is closed.
            closeCursor()
            cursor = newCursor
            notifyDataSetChanged()
        }
        // Cleared in both branches so positions cached from earlier data are re-parsed on the next
        // bind.
        editableListingCache.trimToSize(-1)
    }

    //endregion

    //region Class ListingRowAdapter

    class ListingRowAdapter(context: FragmentActivity, imageBatch: ImageLoaderHelper, cursor: Cursor?)
    :ListingAdapter(context, imageBatch, cursor) {

        /**
         * Must hold a FenteVanFragment.SortOptionCallback before any sort header is clicked, since
         * the click handler casts it with !!.
         */
        @JvmField var sortListener: ListingViewHolder.SortOptionListener? = null
        /**
         * Each header column toggles between a pair of indices (0/1, 2/3, 4/5, 6/7), so the start
         * value 7 is the second index of the expiration pair.
         */
        @JvmField var selectedColumn = 7
        var wideScreen: Boolean = false

        init {
            // Read once at construction; position 0 becomes the sort header only when this is
            // true.
            wideScreen = context.resources.getBoolean(BoolRes.width_720)
        }

        // View types: 2 is the sort header, 1 a listing row
        override fun getItemViewType(position: Int): Int {
            // On a wide screen, position 0 gives 2 and position 3 gives 1; on a narrow screen
            // every position gives 1.
            return if (wideScreen && position == 0) {
                2
            } else {
                1
            }
        }

        override fun getRowLayoutId(): Int {
            return R.layout.list_item_managed_listing_row
        }

        override fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var holder: EditableListingAdapter.ListingViewHolder

            // Type 2 gets the sort header layout; type 1 and any other value get the row layout
            // from rowGenerator.
            if (viewType == 2) {
                // responds to my sort choice, column, and direction
                val view = inflater.inflate(R.layout.list_header_managed_list_sort_rows, parent, false)
                // Assigned to an EditableListingAdapter.ListingViewHolder variable, so the sort header has to be one
                // for the shared bind path to work.
                holder = ListingViewHolder(view)
            } else if (viewType == 1) {
                // Inflated with attachToRoot false because RecyclerView attaches item views
                // itself.
                val view = inflater.inflate(rowGenerator.layoutId, parent, false)
                holder = EditableListingAdapter.ListingViewHolder.fromView(view)
            } else {
                val view = inflater.inflate(rowGenerator.layoutId, parent, false)
                holder = EditableListingAdapter.ListingViewHolder.fromView(view)
            }

            return holder
        }

        override fun bindListing(holder: EditableListingAdapter.ListingViewHolder, listing: EditableListing) {

            // Receives the current cursor position and the last index; for the fifth of ten rows
            // these are 4 and 9.
            setCardBackground(holder.matte, cursor.position, cursor.count-1)
            // The cast requires matte to be a FrameLayout in every layout bound here, or it throws
            // ClassCastException.
            setCardForeground(holder.matte as FrameLayout, cursor.position, cursor.count-1,
                    holder.itemView.context)

            // Only the sort header gets sort bindings, and its listeners are rebuilt on each bind
            // so they capture the current holder.
            if (holder is ListingViewHolder) {
                val listingViewHolder = holder as ListingViewHolder
                listingViewHolder.bindSortState(selectedColumn)
                // These responds to my sort choice, column
                listingViewHolder.titleSort.setOnClickListener(createSortClickListener(listingViewHolder, 0, 1))
                listingViewHolder.quantitySort.setOnClickListener(createSortClickListener(listingViewHolder, 2, 3))
                listingViewHolder.priceSort.setOnClickListener(createSortClickListener(listingViewHolder, 4, 5))
                listingViewHolder.expirationSort.setOnClickListener(createSortClickListener(listingViewHolder, 6, 7))
            }
            // Every holder, the header included, is then bound as a listing row by rowGenerator.
            rowGenerator.bindItem(holder, listing)
        }

        /**
         * Toggles selectedColumn within the pair. With the title pair (0, 1), a value of 0 becomes
         * 1, 1 becomes 0, and any other value, such as 7, becomes 0.
         */
        fun createSortClickListener(holder: ListingViewHolder, first: Int, second: Int): View.OnClickListener {
            return object : SafeClickListener() {
                override fun onSafeClick(v: View) {
                    selectedColumn = if (selectedColumn == first) second else first
                    // Redraws the header's sort state right away, before the listings reload.
                    holder.bindSortState(selectedColumn)

                    val listener = sortListener!! as FenteVanFragment.SortOptionCallback
                    // Stores the new index in the shared ListingFilterState singleton, then
                    // reloads listings through the callback's fragment.
                    ListingFilterState.getInstance().sortIndex = selectedColumn
                    FenteVanFragment.refreshListings(listener.fragment)
                }
            }
        }

    }

    //endregion

    //region Class ListingCardAdapter

    class ListingCardAdapter(context: FragmentActivity, imageBatch: ImageLoaderHelper, cursor: Cursor?)
    : ListingAdapter(context, imageBatch, cursor) {

        override fun getRowLayoutId(): Int {
            return R.layout.list_item_managed_listing_card
        }

        override fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Has a single view type, so every item is inflated from the card layout.
            val view = inflater.inflate(rowGenerator.layoutId, parent, false)
            return EditableListingAdapter.ListingViewHolder.fromView(view)
        }

        override fun bindListing(holder: EditableListingAdapter.ListingViewHolder, listing: EditableListing) {
            // Binds the image at rowGenerator's size first; the lines after it then set the
            // subtitle, state label, background and image height.
            rowGenerator.bindListing(rowGenerator.imageWidth, rowGenerator.imageHeight, holder, listing)
            // The quantity is converted to Double for TextUtils2.formatNumber, and the result is
            // inserted into the in_stock_num string with String.format.
            holder.subtitle.text = String.format(rowGenerator.resources.getString(R.string.in_stock_num),
                    TextUtils2.formatNumber(listing.quantity.toDouble()))
            applyListingStateLabel(listing.state, holder.stateFlag)

            holder.matte.setBackgroundResource(ListingGridAdapter.cardBackground)
            // Set explicitly because recycled views may carry visibility left by an earlier bind.
            holder.matte.visibility = View.VISIBLE
            // Changes the existing layoutParams in place; the new height applies when the item is
            // laid out.
            holder.image.layoutParams.height = rowGenerator.imageHeight
        }

    }

    //endregion

    //region Listeners

    interface ListingClickListener

    /**
     * Has no members, like ListingClickListener; the handlers cast the stored listener to a
     * FenteVanFragment callback type to use it.
     */
    interface ListingLongClickListener

    //endregion

}
