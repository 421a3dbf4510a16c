package app.convo.list

/**
 * One page of the conversation list: [limit] conversations from [offset], newest first.
 */
data class ConvoListRequest(val offset: Int, val limit: Int)
