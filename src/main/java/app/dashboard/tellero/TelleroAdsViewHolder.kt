/*
 * Caches the title, description and call-to-action text views of an ads card, looked up once when
 * the holder is built.
 */
package app.dashboard.tellero

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.R

class TelleroAdsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  val title: TextView = view.findViewById(R.id.tellero_etsyads_title)
  val description: TextView = view.findViewById(R.id.tellero_etsyads_description)
  val ctaText: TextView = view.findViewById(R.id.tellero_etsyads_cta_text)
}
