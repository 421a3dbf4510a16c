package com.etsy.android.lib.models.apiv3.cart

import android.os.Parcel
import android.os.Parcelable

import com.etsy.android.lib.models.BaseModel

import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

import y.a.a

open class `CarbonEmissionSignal$$Parcelable`(carbonEmissionSignal: CarbonEmissionSignal) :
    Parcelable, ParcelWrapper<CarbonEmissionSignal> {

    @JvmField
    var `carbonEmissionSignal$$0`: CarbonEmissionSignal = carbonEmissionSignal

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(`carbonEmissionSignal$$0`, dest, flags, a())
    }

    override fun getParcel(): CarbonEmissionSignal = `carbonEmissionSignal$$0`

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<`CarbonEmissionSignal$$Parcelable`> = object : Parcelable.Creator<`CarbonEmissionSignal$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `CarbonEmissionSignal$$Parcelable`(
                read(source, a())
            )

            override fun newArray(size: Int) = arrayOfNulls<`CarbonEmissionSignal$$Parcelable`>(size)
        }

        /**
         * Reads fields in exactly the order write() emits them: id, signalText, trackingName.
         * Changing one side without the other misreads the parcel.
         */
        @JvmStatic
        fun read(source: Parcel, identityMap: a): CarbonEmissionSignal {
            val id = source.readInt()
            return if (identityMap.a(id)) {
                if (identityMap.d(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and" +
                            " deseralization cannot continue.  This error is most likely due to using" +
                            " @ParcelConstructor or @ParcelFactory.")
                }

                identityMap.b(id) as CarbonEmissionSignal

            } else {
                val newId = identityMap.g()
                val carbonEmissionSignal = CarbonEmissionSignal()
                identityMap.f(newId, carbonEmissionSignal)
                // A null string leaves signalText unset, because a lateinit String cannot hold
                // null.
                source.readString()?.let { carbonEmissionSignal.signalText = it }
                InjectionUtil.setField(BaseModel::class.java, carbonEmissionSignal, "trackingName", source.readString())
                identityMap.f(id, carbonEmissionSignal)
                carbonEmissionSignal
            }
        }

        @JvmStatic
        fun write(carbonEmissionSignal: CarbonEmissionSignal, dest: Parcel, flags: Int, identityMap: a) {
            // When c gives -1 the fields follow the new id; otherwise only the id is written, with
            // no fields.
            val id = identityMap.c(carbonEmissionSignal)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                // The new id is a's size before the add: 0 when a is empty, then 1 for the next
                // object added.
                val newId = identityMap.a.size
                identityMap.a.add(carbonEmissionSignal)
                dest.writeInt(newId)
                // Accessing an unset signalText here throws.
                dest.writeString(carbonEmissionSignal.signalText)
                dest.writeString(InjectionUtil.getField(String::class.java, BaseModel::class.java, carbonEmissionSignal, "trackingName"))
            }
        }
    }

    override fun describeContents() = 0
}
