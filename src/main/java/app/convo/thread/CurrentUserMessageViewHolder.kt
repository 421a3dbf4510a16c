/*
 * RecyclerView holder for a current-user message row that keeps no view references, only the image
 * and link-card click listeners. ConvoThreadItemBinder reaches the image listener through it.
 */
package app.convo.thread

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.ui.convos.convoredesign.ConvoThreadPresenter

class CurrentUserMessageViewHolder(
        view: View,
        val imageClickListener: ConvoThreadPresenter.ImageClickListener,
        val linkCardClickListener: ConvoThreadPresenter.LinkCardClickListener
) : RecyclerView.ViewHolder(view) {
}
