/*
 * Inflates a section-header row and binds a BasicSectionHeader onto it. The title and subtitle
 * each show only when non-empty, and the whole row takes the header's top background colour.
 */
package app.card.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.ViewIds
import com.etsy.android.lib.models.cardviewelement.BasicSectionHeader

/**
 * A View Holder that provides behavior for a section header row
 */
class SectionHeaderViewHolder(parent: ViewGroup) : BaseCardViewHolder<Any>(LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_card_view_section_header_deeplink, parent, false)) {

    override fun bind(obj: Any) {
        val basicSectionHeader = obj as BasicSectionHeader

        // Both views are looked up on every bind instead of being kept in fields.
        val titleTextView = itemView.findViewById<TextView>(ViewIds.txt_module_title)
        val subTitleTextView = itemView.findViewById<TextView>(ViewIds.txt_module_subtitle)

        // Null becomes an empty string, so a null or empty title hides the view; a hidden view
        // keeps whatever text an earlier bind gave it.
        if (TextUtils.isEmpty(basicSectionHeader.title ?: "")) {
            titleTextView.visibility = View.GONE
        } else {
            titleTextView.text = basicSectionHeader.title ?: ""
            titleTextView.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(basicSectionHeader.subtitle ?: "")) {
            subTitleTextView.visibility = View.GONE
        } else {
            subTitleTextView.visibility = View.VISIBLE
            subTitleTextView.text = basicSectionHeader.subtitle ?: "";
        }

        // The colour is applied on every bind, even when both texts are hidden.
        itemView.setBackgroundColor(basicSectionHeader.backgroundColorTop)
    }

}
