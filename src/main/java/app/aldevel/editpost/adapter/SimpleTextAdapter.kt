/*
 * Shows hash tag strings as selectable chips and reports taps through a listener. Callers set
 * hashTags, then call updateSelection with the chosen tags. It records a selected flag per
 * position in selectedStates and asks RecyclerView to rebind only positions whose flag changed or
 * was never recorded. onBindViewHolder reads that map to set the selected flag, background tint
 * and check icon, and it wires a tracked click that passes the tag at that position to listener.
 */
package app.aldevel.editpost.adapter

import app.util.trackingClick
import app.sync.getMutatedDrawable
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.R

class SimpleTextAdapter : RecyclerView.Adapter<SimpleTextAdapter.HashTagViewHolder>() {
    var hashTags: List<String> = ArrayList()
    // Last applied selection state per position, so that only changed items get refreshed.
    val selectedStates: HashMap<Int, Boolean> = HashMap()
    /**
     * Nullable, so taps do nothing until a listener is set.
     */
    var listener: OnHashTagClickListener? = null

    interface OnHashTagClickListener {
        fun onHashTagClick(hashTag: String)
    }

    /**
     * Updates this adapter so it can draw the selected items.
     * @param hashTagList the new selection state for the adapter
     */
    fun updateSelection(hashTagList: List<String>) {
        // Example: hashTags ["a","b"], no recorded states, selection ["b"]. Both positions lack a
        // state, so both are stored (false, true) and refreshed. A repeat call with ["b"]
        // refreshes neither.
        hashTags.forEachIndexed { i, hashTag ->
            val changedState = hashTagList.contains(hashTag)
            val stateExists = selectedStates[i] != null
            val previousState = selectedStates[i]
            val changed = !stateExists || previousState != changedState
            selectedStates[i] = changedState
            if (changed) {
                notifyItemChanged(i)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashTagViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_hash_tag, parent, false)
        return HashTagViewHolder(v)
    }

    override fun onBindViewHolder(holder: HashTagViewHolder, position: Int) {
        val context = holder.textView.context
        // Positions with no recorded state are drawn as unselected.
        if (selectedStates.containsKey(position)) {
            holder.itemView.isSelected = selectedStates[position] as Boolean
        } else {
            holder.itemView.isSelected = false
        }
        // Unselected items use the gray tint. Selected items switch to the other color and prepend
        // the check icon at its intrinsic size.
        var bgColor: Int = ContextCompat.getColor(holder.textView.context, R.color.sk_gray_20)
        if (holder.itemView.isSelected) {
            bgColor = ContextCompat.getColor(context, R.color.secondary_one_year_old_gouda)
            val icon = getMutatedDrawable(context, R.drawable.sk_ic_check)
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        } else {
            // Clearing every compound drawable removes a check icon left on a recycled view that
            // was selected before.
            holder.textView.setCompoundDrawables(null, null, null, null)
        }
        ViewCompat.setBackgroundTintList(holder.textView, ColorStateList.valueOf(bgColor))
        val hashTag = hashTags[position]
        holder.textView.text = hashTag
        // The handler looks up hashTags with the bound position when the tap happens, not when the
        // view is bound.
        holder.itemView.trackingClick() {
            listener?.onHashTagClick(hashTags[position])
        }
    }

    override fun getItemCount(): Int {
        return hashTags.size
    }

    class HashTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.hash_tag_text)
    }
}
