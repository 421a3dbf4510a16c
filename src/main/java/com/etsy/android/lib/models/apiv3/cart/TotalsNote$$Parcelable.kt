/*
 * Carries a TotalsNote through an Android Parcel as an identity number followed by its text and
 * BaseModel's trackingName. write and read handle that same sequence in the same order, so a field
 * added to one must be added at the same place in the other. An IdentityCollection threaded
 * through both maps objects to numbers, so an instance repeated within one parcel is written once
 * and then referred to by number.
 */
package com.etsy.android.lib.models.apiv3.cart

import org.parceler.InjectionUtil
import android.os.Parcel
import android.os.Parcelable
import com.etsy.android.lib.models.BaseModel
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `TotalsNote$$Parcelable`(@JvmField var totalsNote: TotalsNote) : Parcelable, ParcelWrapper<TotalsNote> {
    override final fun getParcel(): TotalsNote {
        return totalsNote
    }

    companion object {
        /**
         * Each createFromParcel call begins with an empty IdentityCollection, so only numbers from
         * this parcel can match.
         */
        @JvmField
        final val CREATOR: Parcelable.Creator<`TotalsNote$$Parcelable`> = object : Parcelable.Creator<`TotalsNote$$Parcelable`> {
            override final fun createFromParcel(source: Parcel): `TotalsNote$$Parcelable` {
                return `TotalsNote$$Parcelable`(read(source, IdentityCollection()))
            }

            override final fun newArray(size: Int): Array<`TotalsNote$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        final fun read(source: Parcel, map: IdentityCollection): TotalsNote {
            // A number already in the map returns the earlier instance instead of reading fields
            // again.
            val id: Int = source.readInt()
            var totalsNote: TotalsNote
            if (map.containsKey(id)) {
                // The number is still reserved only while that note is being built above this
                // call, so the loop is reported by throwing.
                if (map.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    totalsNote = map.get(id) as TotalsNote
                }
            } else {
                // The note is placed under a reserved key before its fields are read. It is then
                // stored under the stream's number so later references resolve to it.
                val tempId: Int = map.reserve()
                totalsNote = TotalsNote()
                map.put(tempId, totalsNote)
                totalsNote.text = source.readString()
                InjectionUtil.setField(BaseModel::class.java, totalsNote, "trackingName", source.readString())
                map.put(id, totalsNote)
            }
            return totalsNote
        }

        @JvmStatic
        final fun write(totalsNote: TotalsNote, dest: Parcel, flags: Int, map: IdentityCollection) {
            // -1 marks a note not yet written to this parcel. Otherwise only its number is
            // written.
            val id: Int = map.getKey(totalsNote)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                map.put(totalsNote)
                dest.writeInt(map.getKey(totalsNote))
                // text comes before trackingName here, matching the order read consumes them.
                dest.writeString(totalsNote.text)
                dest.writeString(InjectionUtil.getField(String::class.java, BaseModel::class.java, totalsNote, "trackingName"))
            }
        }
    }

    override final fun describeContents(): Int {
        return 0
    }

    override final fun writeToParcel(dest: Parcel, flags: Int) {
        write(totalsNote, dest, flags, IdentityCollection())
    }
}
