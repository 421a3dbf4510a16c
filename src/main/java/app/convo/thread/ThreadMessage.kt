package app.convo.thread

/**
 * A message of a conversation thread as the message store keeps it.
 */
class ThreadMessage
