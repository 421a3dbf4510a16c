/*
 * A playback position for the video at a URI that can be parcelled, so it can be saved and
 * restored.
 */
package com.etsy.android.uikit.adapter

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ListingVideoPosition(
    val uri: Uri,
    val currentPosition: Long
) : Parcelable {

    /**
     * No file descriptors are written, so 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeLong(currentPosition)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListingVideoPosition> {
            override fun createFromParcel(source: Parcel): ListingVideoPosition =
                ListingVideoPosition(source.readParcelable(Uri::class.java.classLoader)!!, source.readLong())

            override fun newArray(size: Int): Array<ListingVideoPosition?> = arrayOfNulls(size)
        }
    }
}
