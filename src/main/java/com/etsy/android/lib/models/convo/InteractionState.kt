/*
 * Holds three mutable flags for draft, photo loading and sending, all starting false.
 */
package com.etsy.android.lib.models.convo

class InteractionState {
    var isDraftInProgress: Boolean = false
    var isPhotoLoading: Boolean = false
    var isSending: Boolean = false
}
