package com.etsy.android.lib.models.apiv3.listing

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import y.a.a
import y.a.f

class `ListingDetailedFreeShipping$$Parcelable` : Parcelable, f<ListingDetailedFreeShipping> {

    @JvmField
    var shipping : ListingDetailedFreeShipping
    constructor(shipping: ListingDetailedFreeShipping) {
        this.shipping = shipping
    }

    override fun getParcel(): ListingDetailedFreeShipping {
        return shipping
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each call builds a new a, so ids are not shared across separate writes.
        write(shipping, dest, flags, a())
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so the content flags are zero.
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`ListingDetailedFreeShipping$$Parcelable`> = object : Parcelable.Creator<`ListingDetailedFreeShipping$$Parcelable`> {
            override fun createFromParcel(inC: Parcel): `ListingDetailedFreeShipping$$Parcelable` {
                return `ListingDetailedFreeShipping$$Parcelable`(read(inC, a()))
            }

            override fun newArray(size: Int): Array<`ListingDetailedFreeShipping$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(inC: Parcel, identityMap0: a): ListingDetailedFreeShipping {
            val identityMap1: a
            val id0 = inC.readInt()
            if (identityMap0.a(id0)) {
                if (identityMap0.d(id0)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap0.b(id0) as ListingDetailedFreeShipping
            }
            // reserve an id before the instance is built, then register it under both ids
            val reservedId = identityMap0.g()
            // No-argument construction works only because every constructor parameter has a
            // default.
            val holder = ListingDetailedFreeShipping()
            identityMap0.f(reservedId, holder)
            identityMap1 = identityMap0
            identityMap1.f(id0, holder)

            return holder
        }

        @JvmStatic
        fun write(target: ListingDetailedFreeShipping, outC: Parcel, flags: Int, identityMap: a) {
            val id = identityMap.c(target)
            // Any id other than -1 is written alone, and nothing more follows for this target.
            if (id != -1) {
                outC.writeInt(id)
                return
            }
            identityMap.a.add(target)
            // The written id is the size of identityMap.a after the add, minus one. For example, 2
            // entries give 1.
            outC.writeInt(identityMap.a.size - 1)
        }
    }
}
