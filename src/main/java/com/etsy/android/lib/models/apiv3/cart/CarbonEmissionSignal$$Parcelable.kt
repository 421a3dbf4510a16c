/*
 * Writes a CarbonEmissionSignal into an Android Parcel and rebuilds it from one, using the
 * Parceler wrapper pattern. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * pass it to the static write and read helpers. Both helpers use one layout: an int id, then
 * signalText, then the BaseModel trackingName. An instance already seen in the same pass is
 * written as its id alone, so read must consume fields in exactly the order that write emits them.
 */
package com.etsy.android.lib.models.apiv3.cart

import android.os.Parcel
import android.os.Parcelable

import com.etsy.android.lib.models.BaseModel

import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

import org.parceler.IdentityCollection

open class `CarbonEmissionSignal$$Parcelable`(carbonEmissionSignal: CarbonEmissionSignal) :
    Parcelable, ParcelWrapper<CarbonEmissionSignal> {

    @JvmField
    var `carbonEmissionSignal$$0`: CarbonEmissionSignal = carbonEmissionSignal

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(`carbonEmissionSignal$$0`, dest, flags, IdentityCollection())
    }

    override fun getParcel(): CarbonEmissionSignal = `carbonEmissionSignal$$0`

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<`CarbonEmissionSignal$$Parcelable`> = object : Parcelable.Creator<`CarbonEmissionSignal$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `CarbonEmissionSignal$$Parcelable`(
                read(source, IdentityCollection())
            )

            override fun newArray(size: Int) = arrayOfNulls<`CarbonEmissionSignal$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(source: Parcel, identityMap: IdentityCollection): CarbonEmissionSignal {
            // A known id means this instance was already rebuilt in this pass, and no field data
            // follows. An unknown id is followed by the fields.
            val id = source.readInt()
            return if (identityMap.containsKey(id)) {
                // A reserved entry marks an instance whose construction has not finished, so
                // meeting its id again is treated as a cycle.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and" +
                            " deseralization cannot continue.  This error is most likely due to using" +
                            " @ParcelConstructor or @ParcelFactory.")
                }

                identityMap.get(id) as CarbonEmissionSignal

            } else {
                val newId = identityMap.reserve()
                val carbonEmissionSignal = CarbonEmissionSignal()
                identityMap.put(newId, carbonEmissionSignal)
                // A null string leaves signalText unassigned.
                source.readString()?.let { carbonEmissionSignal.signalText = it }
                InjectionUtil.setField(BaseModel::class.java, carbonEmissionSignal, "trackingName", source.readString())
                identityMap.put(id, carbonEmissionSignal)
                carbonEmissionSignal
            }
        }

        @JvmStatic
        fun write(carbonEmissionSignal: CarbonEmissionSignal, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an instance not yet written in this pass. Otherwise only its
            // id is emitted, as a back-reference.
            val id = identityMap.getKey(carbonEmissionSignal)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                val newId = identityMap.put(carbonEmissionSignal)
                dest.writeInt(newId)
                dest.writeString(carbonEmissionSignal.signalText)
                dest.writeString(InjectionUtil.getField(String::class.java, BaseModel::class.java, carbonEmissionSignal, "trackingName"))
            }
        }
    }

    override fun describeContents() = 0
}
