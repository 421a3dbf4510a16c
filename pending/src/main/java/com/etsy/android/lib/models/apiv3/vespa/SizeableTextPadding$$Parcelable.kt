package com.etsy.android.lib.models.apiv3.vespa

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import y.a.a
import y.a.f

class `SizeableTextPadding$$Parcelable`(var padding: SizeableTextPadding?) : Parcelable, f<SizeableTextPadding> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(padding, parcel, flags, a())
    }

    override fun getParcel(): SizeableTextPadding? = padding
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`SizeableTextPadding$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SizeableTextPadding$$Parcelable` {
                return `SizeableTextPadding$$Parcelable`(read(parcel, a()))
            }

            override fun newArray(size: Int): Array<`SizeableTextPadding$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: a): SizeableTextPadding {
            // A known id is followed by nothing, so read returns without reading an int.
            val id = parcel.readInt()
            if (identityMap.a(id)) {
                if (identityMap.d(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                @Suppress("UNCHECKED_CAST")
                return identityMap.b(id) as SizeableTextPadding
            }
            val realId = identityMap.g()
            val output = SizeableTextPadding()
            identityMap.f(realId, output)
            // This is the only field, and it must stay in step with the single writeInt in write.
            output.value = parcel.readInt()
            identityMap.f(id, output)
            return output
        }

        @JvmStatic
        fun write(input: SizeableTextPadding?, parcel: Parcel, flags: Int, identityMap: a) {
            // Shared instances go out as their id alone, with no value after it.
            val existingId = identityMap.c(input)
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                identityMap.a.add(input)
                // The id is the new size minus one, the position input just took.
                parcel.writeInt(identityMap.a.size - 1)
                // A null input that is not already known throws NullPointerException here.
                parcel.writeInt(input!!.value)
            }
        }
    }
}
