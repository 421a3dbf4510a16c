package app.convo.thread

import okhttp3.FormBody
import okhttp3.RequestBody

/**
 * A change-tags request for one conversation: adds [tag] to it, or takes it off when [remove].
 */
open class ConvoTagRequest(val convoId: Long, val tag: String, val remove: Boolean = false) {
    fun toRequestBody(): RequestBody = FormBody.Builder()
            .add("conversation_ids", convoId.toString())
            .add(if (remove) "remove_tags" else "add_tags", tag)
            .build()
}

/** Marks the conversation as spam. */
class TagSpamRequest(convoId: Long) : ConvoTagRequest(convoId, "spam")

/** Moves the conversation to the trash. */
class TagTrashRequest(convoId: Long) : ConvoTagRequest(convoId, "trash")
