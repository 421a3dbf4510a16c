/*
 * Writes a CartGroupDivider into an Android Parcel and restores it, using the Parceler wrapper
 * pattern. The static write and read helpers share an IdentityCollection for one pass, and
 * writeToParcel and CREATOR each start a new one. Each instance is stored as an int id followed
 * only by the BaseModel trackingName string. An instance seen earlier in the same pass is stored
 * as its id alone.
 */
package com.etsy.android.lib.models.apiv3.cart

import android.os.Parcel
import android.os.Parcelable

import com.etsy.android.lib.models.BaseModel

import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

import org.parceler.IdentityCollection

open class `CartGroupDivider$$Parcelable`(cartGroupDivider: CartGroupDivider) :
    Parcelable, ParcelWrapper<CartGroupDivider> {

    @JvmField
    var `cartGroupDivider$$0`: CartGroupDivider = cartGroupDivider

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(`cartGroupDivider$$0`, dest, flags, IdentityCollection())
    }

    override fun getParcel(): CartGroupDivider = `cartGroupDivider$$0`

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<`CartGroupDivider$$Parcelable`> =
            object : Parcelable.Creator<`CartGroupDivider$$Parcelable`> {
                override fun createFromParcel(source: Parcel) = `CartGroupDivider$$Parcelable`(
                    read(source, IdentityCollection())
                )

                override fun newArray(size: Int) = arrayOfNulls<`CartGroupDivider$$Parcelable`>(size)
            }

        @JvmStatic
        fun read(source: Parcel, identityMap: IdentityCollection): CartGroupDivider {
            // If the id is already in the map, the cached instance is returned and nothing more is
            // read. Otherwise the trackingName string follows.
            val id = source.readInt()
            return if (identityMap.containsKey(id)) {
                // An id that is reserved but not yet completed means the object graph loops back
                // into an instance still under construction.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and" +
                            " deseralization cannot continue.  This error is most likely due to using" +
                            " @ParcelConstructor or @ParcelFactory.")
                }

                identityMap.get(id) as CartGroupDivider

            } else {
                // The new instance is registered under a reserved id before its field is read, and
                // then stored again under the id read from the parcel.
                val newId = identityMap.reserve()
                val cartGroupDivider = CartGroupDivider()
                identityMap.put(newId, cartGroupDivider)
                // trackingName is set by field name on BaseModel, and it is the only value read
                // after the id, matching what write emits.
                InjectionUtil.setField(BaseModel::class.java, cartGroupDivider, "trackingName", source.readString())
                identityMap.put(id, cartGroupDivider)
                cartGroupDivider
            }
        }

        @JvmStatic
        fun write(cartGroupDivider: CartGroupDivider, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this instance is new to this pass. Any other value is written alone as a
            // reference to the earlier copy.
            val id = identityMap.getKey(cartGroupDivider)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                val newId = identityMap.put(cartGroupDivider)
                dest.writeInt(newId)
                dest.writeString(InjectionUtil.getField(String::class.java, BaseModel::class.java, cartGroupDivider, "trackingName"))
            }
        }
    }

    override fun describeContents() = 0
}
