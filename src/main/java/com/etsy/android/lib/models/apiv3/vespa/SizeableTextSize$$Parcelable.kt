/*
 * Lets a SizeableTextSize travel in a Parcel: write puts an instance id and then, the first time
 * an instance is seen, its value string; read reverses that and uses the IdentityCollection to
 * hand back the same object for a repeated id. Each top-level writeToParcel and createFromParcel
 * starts its own identity map, so sharing only holds within one pass.
 */
package com.etsy.android.lib.models.apiv3.vespa

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `SizeableTextSize$$Parcelable`(var size: SizeableTextSize?) : Parcelable, ParcelWrapper<SizeableTextSize> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(size, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): SizeableTextSize? = size
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`SizeableTextSize$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SizeableTextSize$$Parcelable` {
                val identityMap = IdentityCollection()
                // The position is saved so the id peeked on the next line can be rewound and read
                // again by read.
                val start = parcel.dataPosition()
                val id = parcel.readInt()
                if (identityMap.containsKey(id) && identityMap.get<Any?>(id) == null) {
                    return `SizeableTextSize$$Parcelable`(null)
                }
                // Rewinding matters: read expects to consume the id itself, and without this step
                // it would take the value string's bytes as the id.
                parcel.setDataPosition(start)
                return `SizeableTextSize$$Parcelable`(read(parcel, identityMap))
            }

            override fun newArray(size: Int): Array<`SizeableTextSize$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SizeableTextSize {
            // A known id is followed by nothing.
            val id = parcel.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                @Suppress("UNCHECKED_CAST")
                return identityMap.get(id) as SizeableTextSize
            }
            // A fresh id is reserved and the empty object stored under it before the value is
            // read, then the same object is stored again under the id from the parcel, so a later
            // occurrence of that id returns this instance.
            val realId = identityMap.reserve()
            val output = SizeableTextSize()
            identityMap.put(realId, output)
            // The only field; it must stay in step with the single writeString in write.
            output.value = parcel.readString() ?: ""
            identityMap.put(id, output)
            return output
        }

        @JvmStatic
        fun write(input: SizeableTextSize?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // Shared instances go out as their id alone.
            val existingId = identityMap.getKey(input)
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                // put assigns the next id, which getKey then returns so it can be written ahead of
                // the value.
                identityMap.put(input)
                parcel.writeInt(identityMap.getKey(input))
                parcel.writeString(input!!.value)
            }
        }
    }
}
