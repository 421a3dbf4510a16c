/*
 * Lets a TotalsLineItem travel through an Android Parcel by writing its fields in a fixed order
 * and reading them back in that same order. write emits an identity number, then money, formatted
 * money, description, title and BaseModel's trackingName. read consumes exactly that sequence, so
 * any change to one method must be matched in the other. Both pass one IdentityCollection down
 * into the Money and FormattedMoney calls, so an object seen earlier in the same parcel is written
 * only as its number and read back as that same instance.
 */
package com.etsy.android.lib.models.apiv3.cart

import org.parceler.InjectionUtil
import android.os.Parcel
import android.os.Parcelable
import com.etsy.android.lib.models.BaseModel
import com.etsy.android.lib.models.apiv3.`FormattedMoney$$Parcelable`
import com.etsy.android.lib.models.apiv3.`Money$$Parcelable`
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `TotalsLineItem$$Parcelable`(@JvmField var totalsLineItem: TotalsLineItem) : Parcelable, ParcelWrapper<TotalsLineItem> {
    override final fun getParcel(): TotalsLineItem {
        return totalsLineItem
    }

    companion object {
        /**
         * Android uses CREATOR to rebuild the wrapper. Each call starts an empty
         * IdentityCollection, so numbers from one parcel never resolve to objects from another.
         */
        @JvmField
        final val CREATOR: Parcelable.Creator<`TotalsLineItem$$Parcelable`> = object : Parcelable.Creator<`TotalsLineItem$$Parcelable`> {
            override final fun createFromParcel(source: Parcel): `TotalsLineItem$$Parcelable` {
                return `TotalsLineItem$$Parcelable`(read(source, IdentityCollection()))
            }

            override final fun newArray(size: Int): Array<`TotalsLineItem$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        final fun read(source: Parcel, map: IdentityCollection): TotalsLineItem {
            // The leading int is the object's number in the shared collection. A number already
            // present refers to an instance read earlier from this parcel.
            val id: Int = source.readInt()
            var totalsLineItem: TotalsLineItem
            if (map.containsKey(id)) {
                // A reserved number means that object is still being built further up the call
                // chain. Throwing here stops read from handing back a half-filled instance.
                if (map.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    totalsLineItem = map.get(id) as TotalsLineItem
                }
            } else {
                // The empty instance is stored under a fresh reserved key before its nested Money
                // and FormattedMoney reads. The final put then records it under the number from
                // the stream, so later references to that number return it.
                val tempId: Int = map.reserve()
                totalsLineItem = TotalsLineItem()
                map.put(tempId, totalsLineItem)
                totalsLineItem.money = `Money$$Parcelable`.read(source, map)
                totalsLineItem.formattedMoney = `FormattedMoney$$Parcelable`.read(source, map)
                // description and trackingName are reached through InjectionUtil by a field-name
                // string. Renaming either field fails only at runtime.
                InjectionUtil.setField(TotalsLineItem::class.java, totalsLineItem, "description", source.readString())
                totalsLineItem.title = source.readString()
                InjectionUtil.setField(BaseModel::class.java, totalsLineItem, "trackingName", source.readString())
                map.put(id, totalsLineItem)
            }
            return totalsLineItem
        }

        @JvmStatic
        final fun write(totalsLineItem: TotalsLineItem, dest: Parcel, flags: Int, map: IdentityCollection) {
            // getKey gives -1 for an object not yet in the collection. Any other value means it
            // was already written to this parcel, so only its number is emitted.
            val id: Int = map.getKey(totalsLineItem)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                map.put(totalsLineItem)
                // The key assigned by put is written first because read expects the number before
                // any field.
                dest.writeInt(map.getKey(totalsLineItem))
                // The order must match read exactly: money, formattedMoney, description, title,
                // trackingName.
                `Money$$Parcelable`.write(totalsLineItem.money, dest, flags, map)
                `FormattedMoney$$Parcelable`.write(totalsLineItem.formattedMoney, dest, flags, map)
                dest.writeString(InjectionUtil.getField(String::class.java, TotalsLineItem::class.java, totalsLineItem, "description"))
                dest.writeString(totalsLineItem.title)
                dest.writeString(InjectionUtil.getField(String::class.java, BaseModel::class.java, totalsLineItem, "trackingName"))
            }
        }
    }

    override final fun describeContents(): Int {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0
    }

    override final fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts with a new IdentityCollection(), matching the new one createFromParcel uses
        // when reading.
        write(totalsLineItem, dest, flags, IdentityCollection())
    }
}
