/*
 * Wraps a ListingDetailedFreeShipping so that it can travel in an Android Parcel, and tracks each
 * instance through an IdentityCollection. write first puts an int id. Only for an instance not
 * seen before does it then write the seller description string and the nested money and
 * free-shipping objects; read takes them back in that same order. A repeated instance is written
 * as its id alone and read back as the object already built, so shared references survive the
 * round trip. writeToParcel and CREATOR each start a fresh IdentityCollection, and nested reads
 * and writes share it.
 */
package com.etsy.android.lib.models.apiv3.listing

import android.os.Parcel
import android.os.Parcelable
import com.etsy.android.lib.models.apiv3.`DetailedFreeShipping$$Parcelable`
import com.etsy.android.lib.models.apiv3.`FormattedMoney$$Parcelable`
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `ListingDetailedFreeShipping$$Parcelable` : Parcelable, ParcelWrapper<ListingDetailedFreeShipping> {

    @JvmField
    var shipping : ListingDetailedFreeShipping
    constructor(shipping: ListingDetailedFreeShipping) {
        this.shipping = shipping
    }

    override fun getParcel(): ListingDetailedFreeShipping {
        return shipping
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(shipping, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`ListingDetailedFreeShipping$$Parcelable`> = object : Parcelable.Creator<`ListingDetailedFreeShipping$$Parcelable`> {
            override fun createFromParcel(inC: Parcel): `ListingDetailedFreeShipping$$Parcelable` {
                return `ListingDetailedFreeShipping$$Parcelable`(read(inC, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ListingDetailedFreeShipping$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(inC: Parcel, identityMap0: IdentityCollection): ListingDetailedFreeShipping {
            val identityMap1: IdentityCollection
            val id0 = inC.readInt()
            // An id already in the map means this object was read earlier from the same parcel, so
            // the existing instance is returned and no fields are read again.
            if (identityMap0.containsKey(id0)) {
                // A reserved id with no instance yet means the object refers back to itself while
                // it is still being built, which cannot be resolved here.
                if (identityMap0.isReserved(id0)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap0.get(id0) as ListingDetailedFreeShipping
            }
            // reserve an id before the instance is built, then register it under both ids
            val reservedId = identityMap0.reserve()
            // The fields are read in the order write puts them.
            val holder = ListingDetailedFreeShipping(inC.readString(),
                    `FormattedMoney$$Parcelable`.read(inC, identityMap0),
                    `DetailedFreeShipping$$Parcelable`.read(inC, identityMap0))
            identityMap0.put(reservedId, holder)
            identityMap1 = identityMap0
            identityMap1.put(id0, holder)

            return holder
        }

        @JvmStatic
        fun write(target: ListingDetailedFreeShipping, outC: Parcel, flags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(target)
            // The id is -1 only when the target is new to this parcel; any other id is a
            // back-reference, and no fields follow it.
            if (id != -1) {
                outC.writeInt(id)
                return
            }
            identityMap.put(target)
            // The id that put assigns is written before the fields, matching the readInt at the
            // start of read.
            outC.writeInt(identityMap.getKey(target))
            outC.writeString(target.sellerDescription)
            `FormattedMoney$$Parcelable`.write(target.message, outC, flags, identityMap)
            `DetailedFreeShipping$$Parcelable`.write(target.formattedMessage, outC, flags, identityMap)
        }
    }
}
