/*
 * Lets a Divider cross an Android Parcel through a wrapper whose writeToParcel and CREATOR hand
 * off to write and read, each with a fresh IdentityCollection. Each record is an int key followed
 * by the trackingName string. Read must take values in exactly the order write emits them. An
 * instance already written in the same pass goes out as its key alone and is read back as the same
 * object.
 */
package com.etsy.android.lib.models.apiv3.vespa

import android.os.Parcel
import android.os.Parcelable
import org.parceler.InjectionUtil
import com.etsy.android.lib.models.BaseModel
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `Divider$$Parcelable` : Parcelable, ParcelWrapper<Divider> {
    @JvmField
    var `divider$$0`: Divider?

    constructor(`object`: Divider?) {
        `divider$$0` = `object`
    }

    override fun getParcel(): Divider? {
        return `divider$$0`
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The wrapped Divider must be non-null here, or the !! throws.
        write(`divider$$0`!!, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Divider$$Parcelable`?> =
            object : Parcelable.Creator<`Divider$$Parcelable`?> {
                override fun createFromParcel(source: Parcel): `Divider$$Parcelable` {
                    return `Divider$$Parcelable`(read(source, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`Divider$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Divider {
            // This is the key that write() assigned. If the map already holds it, the record is
            // only a back-reference.
            val existingId: Int = parcel.readInt()
            if (identityMap.containsKey(existingId)) {
                // A reserved key means that instance is still being built, so returning it would
                // need an object that does not exist yet.
                if (identityMap.isReserved(existingId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(existingId) as Divider
            }
            val id: Int = identityMap.reserve()
            val dest = Divider()
            identityMap.put(id, dest)
            run {
                InjectionUtil.setField(
                    BaseModel::class.java,
                    (dest as BaseModel?),
                    "trackingName",
                    parcel.readString()
                )
            }
            // Registering under the parcel's key lets later back-references return this same
            // instance. For example, writing one Divider twice emits a key and trackingName, then
            // just the key, and both reads yield one object.
            identityMap.put(existingId, dest)
            return dest
        }

        @JvmStatic
        fun write(
            __model: Divider,
            parcel: Parcel,
            flags: Int,
            __identity: IdentityCollection
        ) {
            // getKey yields -1 for a model not yet written in this pass; otherwise only its key is
            // written.
            val __parcelableId: Int = __identity.getKey(__model)
            if (__parcelableId != -1) {
                parcel.writeInt(__parcelableId)
                return
            }
            __identity.put(__model)
            parcel.writeInt(__identity.getKey(__model))
            run {
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        BaseModel::class.java,
                        __model,
                        "trackingName"
                    )
                )
            }
        }
    }
}
