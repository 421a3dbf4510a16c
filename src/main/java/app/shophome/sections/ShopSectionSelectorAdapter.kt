/*
 * ArrayAdapter for shop sections that draws each row itself and also serves as the list's
 * item-click listener. A click records the chosen position. getView then marks that row with a
 * check mark and shows each section's title with its active listing count through a plural string.
 */
package app.shophome.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.etsy.android.lib.models.ShopSection
import app.resources.LayoutIds
import app.resources.StringRes
import app.resources.ViewIds

/**
 * Custom adapter for shop sections
 *
 * It shows each section's title with its active listings count and adds a check mark
 * to the selected option.
 */
internal class ShopSectionSelectorAdapter : ArrayAdapter<ShopSection>,
        AdapterView.OnItemClickListener {
    /**
     * -1 means no choice yet, so no row matches and every check mark stays hidden.
     */
    private var selectedPosition = -1

    constructor(context: Context) :
            super(context, LayoutIds.clg_select_item, ViewIds.clg_select_dropdown_item_text)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is; every field is rewritten below so none of its old
        // content remains.
        val view = convertView
                ?: LayoutInflater.from(parent.context)
                        .inflate(LayoutIds.clg_select_item, parent, false)
        val res = parent.resources
        val text = view.findViewById<TextView>(ViewIds.clg_select_dropdown_item_text)
        val section = getItem(position)

        if (section != null) {
            val numListings = section.listingActiveCount
            // numListings picks the plural form while the title and the count fill the string, so
            // a count of 1 gives the singular wording.
            text.text = res.getQuantityString(
                    StringRes.shop_home_section_selector_num_items,
                    numListings,
                    section.title,
                    numListings.toString())
        } else {
            // A null item shows a blank row instead of keeping the recycled row's text.
            text.text = ""
        }
        val checkmark = view.findViewById<View>(ViewIds.clg_select_dropdown_item_checkmark)
        if (position == selectedPosition) {
            checkmark.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the check mark's space, so every row keeps the same
            // layout.
            checkmark.visibility = View.INVISIBLE
        }
        return view
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the position is stored; the mark appears on that row when getView next draws it.
        selectedPosition = position
    }
}
