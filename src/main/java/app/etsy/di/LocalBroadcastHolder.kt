package app.etsy.di

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * A wrapper class to give access to the [LocalBroadcastManager] instance which can send and receive broadcasts from within the same
 * apk.
 */
class LocalBroadcastHolder(val localBroadcastManager: LocalBroadcastManager)
