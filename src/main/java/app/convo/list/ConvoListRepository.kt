/*
 * Fetches one page of conversations and streams the JSON envelope into Conversation2 models. It
 * writes each one into the provider's convos table and hands the caller Conversation3 models. The
 * provider writes happen inside map, so they run on whatever scheduler the Single is observed on,
 * before the list is emitted.
 */
package app.convo.list

import android.content.ContentValues
import android.content.Context
import app.util.getConvoUri
import com.etsy.android.lib.convos.contentprovider.ConvoPaths
import com.etsy.android.lib.models.Conversation3
import com.etsy.etsyapi.models.resource.member.Conversation2
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * Pages through the member's conversations on the server, newest first, for all members or for
 * the one whose user name is given. Each page is kept in the conversation provider too, which
 * the unread count and the contact suggestions read.
 */
class ConvoListRepository(private val context: Context, private val endpoint: ConvoListEndpoint) {

    /**
     * An empty username becomes null, which Retrofit leaves out of the query, so "" and null both
     * ask for conversations with every member.
     */
    fun getConvoList(request: ConvoListRequest, username: String?): Single<List<Conversation3>> =
            endpoint.getConversations(request.limit, request.offset, username?.takeIf { it.isNotEmpty() })
                    .map { body -> read(body).onEach { store(it) }.map { conversationOf(it) } }

    /** The conversations of the envelope's results, each read by the model's own reader. */
    private fun read(body: ResponseBody): List<Conversation2> = body.use {
        JsonFactory().createParser(it.byteStream()).use { parser ->
            val conversations = ArrayList<Conversation2>()
            // Anything other than an object at the top level, such as an empty body or a bare
            // array, gives an empty list rather than an error.
            if (parser.nextToken() != JsonToken.START_OBJECT) return conversations
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val name = parser.currentName
                parser.nextToken()
                // Only the results array is read. Every other field's value is passed over by
                // skipChildren, which skips nested objects and arrays and does nothing for
                // scalars.
                if (name == "results" && parser.currentToken == JsonToken.START_ARRAY) {
                    // Reading stops at the first token that isn't an object start, normally the
                    // array's end.
                    while (parser.nextToken() == JsonToken.START_OBJECT) conversations.add(Conversation2.read(parser))
                } else {
                    parser.skipChildren()
                }
            }
            conversations
        }
    }

    private fun store(conversation: Conversation2) {
        val values = ContentValues()
        values.put("conversation_id", conversation.conversation_id().id())
        values.put("title", conversation.title())
        values.put("last_message", conversation.last_message())
        // Multiplied by 1000, as lastUpdated is below, so the row and the model hold the same
        // units: 1600000000 becomes 1600000000000.
        values.put("last_updated", conversation.last_updated_tsz() * 1000L)
        values.put("is_read", if (conversation.is_read()) 1 else 0)
        values.put("other_user_id", conversation.other_user_id().id())
        values.put("other_user_name_user", conversation.other_user().username())
        values.put("other_user_name_full", conversation.other_user().display_name())
        values.put("other_user_avatar_url", conversation.other_user().avatar_url())
        values.put("other_user_is_guest", if (conversation.other_user().is_guest()) 1 else 0)
        context.contentResolver.insert(getConvoUri(ConvoPaths.CONVO), values)
    }

    /**
     * Unlike store, the model gets no other-user id or guest flag.
     */
    private fun conversationOf(conversation: Conversation2) = Conversation3().apply {
        conversationId = conversation.conversation_id().id()
        title = conversation.title()
        lastMessage = conversation.last_message()
        lastUpdated = conversation.last_updated_tsz() * 1000L
        isRead = conversation.is_read()
        otherUserName = conversation.other_user().username()
        otherUserDisplayName = conversation.other_user().display_name()
        otherUserAvatarUrl = conversation.other_user().avatar_url()
    }
}
