/*
 * Builds the ordered rows of an order detail list from a Receipt and keeps an
 * OrderDetailsAdapter's rows in step with it. setReceipt replaces the whole adapter list with the
 * output of buildItems. The header helpers then adjust position 0, and updateNote patches one note
 * row in place. buildItems also records the Buyer and ReceiptTotals rows it creates, and it
 * collects note rows in a field list that is shared across calls. Every helper that reads the
 * first row needs a non-empty adapter list, because first() throws on an empty one.
 */
package app.refund.stub

import app.orders.adapters.v1.OrderDetailsAdapter
import app.ui.item.Item
import com.etsy.android.lib.models.Receipt
import com.etsy.android.lib.models.UserNote
import com.etsy.android.soe.ui.orders.presentation.Buyer
import com.etsy.android.soe.ui.orders.presentation.GuestBuyer
import com.etsy.android.soe.ui.orders.presentation.Note
import com.etsy.android.soe.ui.orders.presentation.ReceiptHeader
import com.etsy.android.soe.ui.orders.presentation.ReceiptShipments
import com.etsy.android.soe.ui.orders.presentation.ReceiptShipping
import com.etsy.android.soe.ui.orders.presentation.ReceiptTotals

class ReceiptItemsBuilder(private val adapter: OrderDetailsAdapter, private val sellerNotesEnabled: Boolean) {
    /**
     * Holds the note rows (header plus notes) from the latest visible build; buildItems clears and
     * refills it only when shouldBeVisible is true, and otherwise adds its current contents
     * unchanged.
     */
    private val items = mutableListOf<Item>()
    /**
     * Last Buyer row created by buildItems; it keeps its earlier value when a later receipt adds
     * no Buyer row.
     */
    var buyer: Buyer? = null
        private set
    /**
     * Totals row from the most recent buildItems call.
     */
    var itemTotals: ReceiptTotals? = null
        private set

    /**
     * One header instance is reused across builds, so updateNote can locate it in the adapter with
     * indexOf.
     */
    val notesHeader = OrderNotesHeader()

    /**
     * Drops row 0 only when it is a PrivateNotesHeader, as the two helpers below do for their
     * types; each throws NoSuchElementException if the adapter has no rows.
     */
    fun removeLeadingPrivateNotesHeader() {
        if (adapter.items.first() is PrivateNotesHeader) {
            adapter.removeItemAt(0)
        }
    }

    fun removeLeadingBuyerHeader() {
        if (adapter.items.first() is BuyerHeader) {
            adapter.removeItemAt(0)
        }
    }

    fun removeLeadingShipmentsHeader() {
        if (adapter.items.first() is ShipmentsHeader) {
            adapter.removeItemAt(0)
        }
    }

    /**
     * Replaces every adapter row with a fresh build and then signals a full data change, since any
     * row's position may differ.
     */
    fun setReceipt(receipt: Receipt, shouldBeVisible: Boolean) {
        adapter.clearAll()
        adapter.items.addAll(buildItems(receipt, shouldBeVisible))
        adapter.notifyDataSetChanged()
    }

    /**
     * Clears a leading notes header, then a leading shipments header, before checking row 0. For
     * [PrivateNotesHeader, ShipmentsHeader, X] this leaves [BuyerHeader, X]. If the shipments
     * header comes first, a notes header behind it stays.
     */
    fun ensureBuyerHeaderAtTop() {
        removeLeadingPrivateNotesHeader()
        removeLeadingShipmentsHeader()
        if (adapter.items.first() !is BuyerHeader) {
            adapter.insertItem(0, BuyerHeader())
        }
    }

    /**
     * Only a leading notes header is removed, so [BuyerHeader, X] becomes [ShipmentsHeader,
     * BuyerHeader, X].
     */
    fun ensureShipmentsHeaderAtTop() {
        removeLeadingPrivateNotesHeader()
        if (adapter.items.first() !is ShipmentsHeader) {
            adapter.insertItem(0, ShipmentsHeader())
        }
    }

    /**
     * Searches only the run of Note rows directly after notesHeader and stops at the first
     * non-Note row; if the header is absent or no noteId matches, nothing changes.
     */
    fun updateNote(note: UserNote, isLoading: Boolean) {
        val rows = adapter.items
        if (rows.indexOf(notesHeader) != -1) {
            var i = rows.indexOf(notesHeader) + 1
            val count = rows.size

            while (i < count && rows[i] is Note) {
                val existingItem = rows[i] as Note
                // Matches by noteId, so the incoming note replaces the stored one even when it is
                // a different object.
                if (existingItem.userNote.noteId == note.noteId) {
                    // update the matching note in place and return
                    existingItem.userNote = note
                    existingItem.setLoading(isLoading)
                    // Refreshes only this position; the first match ends the search, so a
                    // duplicate noteId further down is left as it is.
                    adapter.notifyItemChanged(i)
                    return
                }
                i++
            }
        }
    }

    fun buildItems(receipt: Receipt, shouldBeVisible: Boolean): List<Item> {
        val items = mutableListOf<Item>()
        // An anonymous buyer counts as no buyer even when receipt.buyer is set; ReceiptHeader is
        // told when there is no buyer.
        val hasBuyer = !receipt.isAnonymousBuyer && receipt.buyer != null

        items.add(ReceiptHeader(receipt, !hasBuyer))

        // A named guest falls through to GuestBuyer, and an anonymous receipt also gets a
        // GuestBuyer row if it has a guestUser.
        if (hasBuyer && !receipt.isGuest) {
            buyer = Buyer(receipt)
            items.add(buyer!!)
        } else if (receipt.guestUser != null) {
            items.add(GuestBuyer(receipt))
        }

        if (shouldBeVisible) {
            this.items.clear()
            // Use the list of seller private notes when enabled.
            if (sellerNotesEnabled) {
                val sellerNotes = receipt.sellerPrivateNotes
                // Multiple notes go below one header through Note.fromNotes; an empty list adds
                // neither header nor notes.
                if (sellerNotes.isNotEmpty()) {
                    this.items.add(notesHeader)
                    this.items.addAll(Note.fromNotes(sellerNotes))
                }
            } else {
                // Use single private note.
                val note = receipt.sellerPrivateNote
                if (note != null) {
                    val noteItem = Note(note)
                    noteItem.isLast = true
                    this.items.add(notesHeader)
                    this.items.add(noteItem)
                }
            }
        }

        // Note rows go after the buyer rows and before the transactions.
        items.addAll(this.items)

        // After the transactions come the totals and shipping rows, then a shipments group if
        // there is one, then a gift row for gift orders.
        items.addAll(receipt.transactions)

        // itemTotals is set on every build, so it reflects the last receipt passed in.
        itemTotals = ReceiptTotals(receipt)
        items.add(itemTotals!!)
        items.add(ReceiptShipping(receipt))

        if (!receipt.shipments.isEmpty()) {
            // All shipments are grouped into one ReceiptShipments row rather than one row each.
            items.add(ReceiptShipments().apply { addAll(receipt.shipments) })
        }

        if (receipt.isGift) {
            items.add(ReceiptGift(receipt))
        }

        return items
    }

}
