@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates layoutResId with this group as parent, without attaching it. */
fun ViewGroup.inflateView(layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)
