/*
 * Plain RecyclerView holder that keeps only the gift row's itemView.
 */
package app.orders.adapters.v1

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GiftMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
