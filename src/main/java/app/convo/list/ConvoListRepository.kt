package app.convo.list

import android.content.Context
import android.database.Cursor
import app.util.getConvoUri
import com.etsy.android.lib.convos.contentprovider.ConvoPaths
import com.etsy.android.lib.models.Conversation3
import io.reactivex.Single

/**
 * Pages through the conversations the conversation provider keeps, newest first, for all
 * members or for the one whose user name is given.
 */
class ConvoListRepository(private val context: Context) {

    fun getConvoList(request: ConvoListRequest, username: String?): Single<List<Conversation3>> =
            Single.fromCallable { query(request, username) }

    private fun query(request: ConvoListRequest, username: String?): List<Conversation3> {
        val selection = if (username.isNullOrEmpty()) null else "other_user_name_user = ?"
        val selectionArgs = if (username.isNullOrEmpty()) null else arrayOf(username)
        val cursor = context.contentResolver.query(getConvoUri(ConvoPaths.CONVO), COLUMNS, selection,
                selectionArgs, "last_updated DESC")
                ?: return emptyList()
        // The page is read from the sorted rows: [limit] rows from position [offset].
        return cursor.use { rows ->
            val conversations = ArrayList<Conversation3>()
            if (rows.moveToPosition(request.offset)) {
                do {
                    conversations.add(conversationOf(rows))
                } while (conversations.size < request.limit && rows.moveToNext())
            }
            conversations
        }
    }

    private fun conversationOf(cursor: Cursor) = Conversation3().apply {
        conversationId = cursor.getLong(0)
        title = cursor.getString(1) ?: ""
        lastMessage = cursor.getString(2) ?: ""
        lastUpdated = cursor.getLong(3)
        isRead = cursor.getInt(4) == 1
        otherUserName = cursor.getString(5) ?: ""
        otherUserDisplayName = cursor.getString(6) ?: ""
        otherUserAvatarUrl = cursor.getString(7) ?: ""
    }

    companion object {
        private val COLUMNS = arrayOf("conversation_id", "title", "last_message", "last_updated", "is_read",
                "other_user_name_user", "other_user_name_full", "other_user_avatar_url")
    }
}
