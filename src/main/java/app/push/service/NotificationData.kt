/*
 * Immutable value that holds a notification's type, username and object id, all as strings.
 */
package app.push.service

data class NotificationData(
    val type: String,
    val username: String,
    val objectId: String
)
