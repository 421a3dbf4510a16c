/*
 * Lifecycle observer that fails fast at ON_CREATE if FavoritesDependencies.rxSchedulers was never
 * set, throwing the same exception an unset lateinit would raise.
 */
package com.etsy.android.uikit.ui.favorites

import androidx.lifecycle.Lifecycle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.shared.core.ui.favorites.di.FavoritesDependencies

class HeartMonitor : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        // Checking at create makes a missing setup show up at once.
        if (FavoritesDependencies.rxSchedulers == null) {
            throw UninitializedPropertyAccessException("lateinit property rxSchedulers has not been initialized")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // create holds nothing that needs releasing.
    }
}
