/*
 * Moves a LargeImageDeeplinkCard through an Android Parcel via a wrapper whose writeToParcel and
 * CREATOR delegate to write and read. Each record is an int key, then the image, link, title and
 * the base trackingName. read takes these in the same order, so a new field must be added to both
 * methods in step. A card already written in the same pass is emitted as its key alone and read
 * back as the same instance.
 */
package com.etsy.android.lib.models.apiv3.vespa

import android.os.Parcel
import android.os.Parcelable
import org.parceler.InjectionUtil
import com.etsy.android.lib.models.BaseModel
import com.etsy.android.lib.models.apiv3.`Image$$Parcelable`
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `LargeImageDeeplinkCard$$Parcelable` : Parcelable,
    ParcelWrapper<LargeImageDeeplinkCard> {
    @JvmField
    var `largeImageDeeplinkCard$$0`: LargeImageDeeplinkCard?

    constructor(`object`: LargeImageDeeplinkCard?) {
        `largeImageDeeplinkCard$$0` = `object`
    }

    override fun getParcel(): LargeImageDeeplinkCard? {
        return `largeImageDeeplinkCard$$0`
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh identity collection per write means back-references only span this one parcel.
        // The !! requires a non-null wrapped card.
        write(
            `largeImageDeeplinkCard$$0`!!, dest, flags,
            IdentityCollection()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`LargeImageDeeplinkCard$$Parcelable`?> =
            object : Parcelable.Creator<`LargeImageDeeplinkCard$$Parcelable`?> {
                override fun createFromParcel(source: Parcel): `LargeImageDeeplinkCard$$Parcelable` {
                    return `LargeImageDeeplinkCard$$Parcelable`(
                        read(source, IdentityCollection())
                    )
                }

                override fun newArray(size: Int): Array<`LargeImageDeeplinkCard$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identityMap: IdentityCollection
        ): LargeImageDeeplinkCard {
            // A key already in the map is a back-reference: the existing card is returned, or
            // reading fails if that key is still reserved mid-build.
            val existingId: Int = parcel.readInt()
            if (identityMap.containsKey(existingId)) {
                if (identityMap.isReserved(existingId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(existingId) as LargeImageDeeplinkCard
            }
            val id: Int = identityMap.reserve()
            val dest = LargeImageDeeplinkCard()
            identityMap.put(id, dest)
            // A null value leaves the property unset.
            run {
                // The image reader gets the same identity map, so keys registered so far in this
                // parcel are visible to it.
                `Image$$Parcelable`.read(
                    parcel,
                    identityMap
                )?.let { dest.image = it }
            }
            run {
                parcel.readString()?.let { dest.link = it }
            }
            run {
                parcel.readString()?.let { dest.title = it }
            }
            run {
                // trackingName lives on BaseModel, so it is set by reflection. Unlike the fields
                // above, a null string is passed to setField rather than skipped.
                InjectionUtil.setField(
                    BaseModel::class.java,
                    (dest as BaseModel?),
                    "trackingName",
                    parcel.readString()
                )
            }
            identityMap.put(existingId, dest)
            return dest
        }

        @JvmStatic
        fun write(
            __model: LargeImageDeeplinkCard,
            parcel: Parcel,
            flags: Int,
            __identity: IdentityCollection
        ) {
            // -1 means this card has not been written in this pass; any other key is written alone
            // as a back-reference.
            val __parcelableId: Int = __identity.getKey(__model)
            if (__parcelableId != -1) {
                parcel.writeInt(__parcelableId)
                return
            }
            __identity.put(__model)
            parcel.writeInt(__identity.getKey(__model))
            run {
                // The image is written first to match read(), which takes it before link and
                // title.
                `Image$$Parcelable`.write(
                    __model.image,
                    parcel, flags, __identity
                )
            }
            // Reading an unset lateinit link or title throws here, so the card must be fully
            // parsed before it is written.
            run { parcel.writeString(__model.link) }
            run { parcel.writeString(__model.title) }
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
