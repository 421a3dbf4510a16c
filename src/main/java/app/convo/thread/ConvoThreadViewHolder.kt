package app.convo.thread

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.ui.convos.convoredesign.ConvoThreadPresenter

/**
 * Class describing a basic viewholder
 */
class ConvoThreadViewHolder(
    view: View, val imageClickListener: ConvoThreadPresenter.ImageClickListener, val linkCardClickListener: ConvoThreadPresenter.LinkCardClickListener,
    val translationClickListener: ConvoThreadPresenter.TranslationClickListener
) : RecyclerView.ViewHolder(view)
