/*
 * Converts DetailedFreeShipping to and from an Android Parcel, using Parceler's IdentityCollection
 * so that an instance met twice during one write is stored once and restored as the same object.
 * write emits an identity key and then, only for an unseen instance, the title and the body
 * through FormattedMoney$$Parcelable. read consumes the same sequence in the same order. Each
 * writeToParcel and createFromParcel call starts with its own empty collection.
 */
package com.etsy.android.lib.models.apiv3

import android.os.Parcel
import android.os.Parcelable

import com.etsy.android.lib.models.apiv3.`FormattedMoney$$Parcelable`
import org.parceler.ParcelerRuntimeException

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `DetailedFreeShipping$$Parcelable`(@JvmField var detailedFreeShipping: DetailedFreeShipping?) : Parcelable, ParcelWrapper<DetailedFreeShipping> {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(detailedFreeShipping, parcel, flags, IdentityCollection())
    }

    companion object CREATOR : Parcelable.Creator<`DetailedFreeShipping$$Parcelable`> {
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DetailedFreeShipping? {
            // The key that write put first decides what follows: a key already in the map means no
            // fields follow it.
            val key = parcel.readInt()
            if (identityMap.containsKey(key)) {
                // The key was already seen: IdentityCollection reserved key means the instance is still being built
                if (identityMap.isReserved(key)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return identityMap.get(key) as DetailedFreeShipping?
            } else {
                // A slot is reserved and filled before the nested body is read, so this instance
                // already has an entry while FormattedMoney$$Parcelable reads from the same
                // collection.
                val x = identityMap.reserve()
                val detailed = DetailedFreeShipping()
                identityMap.put(x, detailed)
                detailed.title = parcel.readString()
                detailed.body = `FormattedMoney$$Parcelable`.read(parcel, identityMap)
                identityMap.put(key, detailed)
                return detailed
            }
        }

        override fun newArray(size: Int): Array<`DetailedFreeShipping$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): `DetailedFreeShipping$$Parcelable`? {
            return `DetailedFreeShipping$$Parcelable`(read(parcel, IdentityCollection()))
        }

        @JvmStatic
        fun write(
            detailedFreeShipping: DetailedFreeShipping?,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // getKey returns -1 for an instance not yet in the collection. For example, writing
            // one object twice puts the key and fields the first time and only the key the second
            // time, and read returns the same instance both times.
            val key = identityMap.getKey(detailedFreeShipping)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                identityMap.put(detailedFreeShipping)
                parcel.writeInt(identityMap.getKey(detailedFreeShipping))
                // The field order must match read: title first, then body.
                parcel.writeString(detailedFreeShipping!!.title)
                `FormattedMoney$$Parcelable`.write(detailedFreeShipping.body, parcel, flags, identityMap)
            }
        }
    }

    override fun getParcel(): DetailedFreeShipping? {
        return detailedFreeShipping
    }
}
