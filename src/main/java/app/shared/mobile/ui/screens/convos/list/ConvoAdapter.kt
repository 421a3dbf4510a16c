/*
 * Holds its own list of conversations and binds each row through ConvoItemViewHolder.
 * setConversations replaces the list and addConversations appends a page. Replacing redraws every
 * row, while appending announces only the new positions, so rows already shown stay in place.
 */
package app.shared.mobile.ui.screens.convos.list

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.etsy.android.lib.models.Conversation3
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.convos.convolistredesign.ConvoAdapterConvoItemViewHolderBindLambda

/**
 * The conversation list: one row per conversation with the other member, the title, the last
 * message and its time; unread conversations show a badge. A tap goes to [onConversationClick].
 */
class ConvoAdapter(val onConversationClick: (Conversation3) -> Unit) : RecyclerView.Adapter<ConvoAdapter.ConvoItemViewHolder>() {

    /**
     * The adapter's own copy: items are copied in, so later changes to a caller's list are not
     * seen here.
     */
    private val conversations = ArrayList<Conversation3>()

    fun setConversations(items: List<Conversation3>) {
        conversations.clear()
        conversations.addAll(items)
        notifyDataSetChanged()
    }

    fun addConversations(items: List<Conversation3>) {
        val start = conversations.size
        conversations.addAll(items)
        // Only the appended range is announced: 20 rows plus 10 new ones inserts positions 20 to
        // 29.
        notifyItemRangeInserted(start, items.size)
    }

    override fun getItemCount(): Int = conversations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConvoItemViewHolder =
            ConvoItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_convo, parent, false), this)

    override fun onBindViewHolder(holder: ConvoItemViewHolder, position: Int) {
        holder.bind(conversations[position])
    }

    class ConvoItemViewHolder(view: View, val adapter: ConvoAdapter) : RecyclerView.ViewHolder(view) {
        private val avatar: ImageView = view.findViewById(R.id.convo_user_img)
        private val username: TextView = view.findViewById(R.id.convo_username)
        private val title: TextView = view.findViewById(R.id.convo_title)
        private val preview: TextView = view.findViewById(R.id.convo_message_preview)
        private val time: TextView = view.findViewById(R.id.convo_time)
        private val badge: View = view.findViewById(R.id.convo_badge)

        fun bind(conversation: Conversation3) {
            // The display name is used when present; an empty one falls back to the user name.
            username.text = if (conversation.otherUserDisplayName.isNotEmpty()) conversation.otherUserDisplayName else conversation.otherUserName
            title.text = conversation.title
            preview.text = conversation.lastMessage
            time.text = DateUtils.getRelativeTimeSpanString(conversation.lastUpdated)
            // The badge marks unread conversations and is taken out of the layout for read ones.
            badge.visibility = if (conversation.isRead) View.GONE else View.VISIBLE
            Glide.with(avatar).load(conversation.otherUserAvatarUrl).circleCrop().into(avatar)
            val click = ConvoAdapterConvoItemViewHolderBindLambda(this, conversation)
            // Each bind sets a new listener, so a recycled row never keeps the previous
            // conversation's click.
            itemView.setOnClickListener { click(it) }
        }
    }
}
