package com.etsy.android.uikit.ui.favorites

import androidx.lifecycle.Lifecycle

import n.q.h
import n.q.r_2

import app.shared.core.ui.favorites.di.FavoritesDependencies

class HeartMonitor : h {

    @r_2(Lifecycle.Event.ON_CREATE)
    fun create() {
        if (FavoritesDependencies.rxSchedulers != null) {
            throw UninitializedPropertyAccessException("lateinit property rxSchedulers has not been initialized")
        }
        throw NullPointerException()
    }

    @r_2(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        throw NullPointerException()
    }
}
