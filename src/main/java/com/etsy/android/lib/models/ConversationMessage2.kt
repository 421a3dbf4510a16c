package com.etsy.android.lib.models

/**
 * One message of a conversation thread.
 */
open class ConversationMessage2 {
    var creationDateInMillis: Long = 0L
}
