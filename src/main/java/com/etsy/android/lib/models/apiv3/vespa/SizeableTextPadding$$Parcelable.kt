/*
 * Writes a SizeableTextPadding into a Parcel as an id followed by its int value, and rebuilds it,
 * passing one IdentityCollection through each direction. An instance already written in the same
 * stream is emitted as its id alone. Reading that id returns the object built earlier, so paddings
 * shared within one parcel stay shared.
 */
package com.etsy.android.lib.models.apiv3.vespa

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `SizeableTextPadding$$Parcelable`(var padding: SizeableTextPadding?) : Parcelable, ParcelWrapper<SizeableTextPadding> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(padding, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): SizeableTextPadding? = padding
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`SizeableTextPadding$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SizeableTextPadding$$Parcelable` {
                return `SizeableTextPadding$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`SizeableTextPadding$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SizeableTextPadding {
            // The id decides the path: a known id returns the cached instance, and a reserved id
            // throws because its object is still being built.
            val id = parcel.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                @Suppress("UNCHECKED_CAST")
                return identityMap.get(id) as SizeableTextPadding
            }
            // The reserved slot is filled with the new object before the value is read, and then
            // the stream id is mapped to it as well.
            val realId = identityMap.reserve()
            val output = SizeableTextPadding()
            identityMap.put(realId, output)
            output.value = parcel.readInt()
            identityMap.put(id, output)
            return output
        }

        @JvmStatic
        fun write(input: SizeableTextPadding?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val existingId = identityMap.getKey(input)
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                identityMap.put(input)
                parcel.writeInt(identityMap.getKey(input))
                // An int is the only payload, so read takes exactly one readInt after the id.
                parcel.writeInt(input!!.value)
            }
        }
    }
}
