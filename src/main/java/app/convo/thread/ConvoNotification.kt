/*
 * Data class pairing a notification's username with the conversation id it refers to.
 */
package app.convo.thread

data class ConvoNotification(
        val username: String,
        val convoID: String
)
