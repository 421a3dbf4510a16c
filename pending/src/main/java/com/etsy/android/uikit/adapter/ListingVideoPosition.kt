package com.etsy.android.uikit.adapter

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Pairs a video Uri with a playback position; Parcelable so it can go into a Bundle.
 */
@Parcelize
data class ListingVideoPosition(
    val uri: Uri,
    val currentPosition: Long
) : Parcelable
