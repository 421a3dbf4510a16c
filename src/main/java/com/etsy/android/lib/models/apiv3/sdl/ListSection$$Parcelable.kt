/*
 * Lets a ListSection travel in an Android Parcel. Because the section holds no data, the parcel
 * carries only an int identity key. write and read share an IdentityCollection, so an instance met
 * twice in one parcel is written once and restored as the same object.
 */
package com.etsy.android.lib.models.apiv3.sdl

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a ListSection for Android parcels. A section has no fields, so only its identity is
 * written.
 */
class `ListSection$$Parcelable`(@JvmField var `listSection$$0`: ListSection) : Parcelable,
    ParcelWrapper<ListSection> {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Starts a fresh IdentityCollection for each top-level write, matching the fresh one
        // CREATOR passes to read.
        write(`listSection$$0`, dest, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    override fun getParcel(): ListSection = `listSection$$0`

    companion object {
        @JvmStatic
        fun write(
            listSection: ListSection,
            parcel: android.os.Parcel,
            flags: Int,
            identity: IdentityCollection
        ) {
            // Repeats of an instance are written as their id alone.
            val id = identity.getKey(listSection)
            // A key of -1 means this instance has not been written yet. Otherwise only its
            // existing key is written, and read returns the instance it already built.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // Registers the instance and writes the key that put returns, which read will meet
                // for the first time.
                parcel.writeInt(identity.put(listSection))
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identity: IdentityCollection): ListSection {
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                // A key that is reserved but not yet filled means the instance is still being
                // built higher up the same read, so returning it would hand back an unfinished
                // object.
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(id)
            }
            // The reservation is filled with the new section right away, so the section is stored
            // under both the reservation and the key read from the parcel.
            val reservation = identity.reserve()
            val listSection = ListSection()
            identity.put(reservation, listSection)
            identity.put(id, listSection)
            return listSection
        }

        @Suppress("unused") @JvmField
        val CREATOR = object : Parcelable.Creator<`ListSection$$Parcelable`> {
            override fun createFromParcel(source: Parcel) =
                `ListSection$$Parcelable`(read(source, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`ListSection$$Parcelable`>(size)
        }
    }
}
