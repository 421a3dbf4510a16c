/*
 * Writes a SizeableText into a Parcel and rebuilds it, using one IdentityCollection per top-level
 * call to turn repeated instances into id back-references. Its size is delegated to the
 * SizeableTextSize wrapper with the same collection, so ids stay unique across both objects. The
 * field order is size, text, top background color and tracking name, and read consumes them in
 * that order.
 */
package com.etsy.android.lib.models.apiv3.vespa

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `SizeableText$$Parcelable`(var text: SizeableText?) : Parcelable, ParcelWrapper<SizeableText> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts a fresh IdentityCollection(), and createFromParcel likewise starts a fresh
        // one.
        write(text, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): SizeableText? = text
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`SizeableText$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SizeableText$$Parcelable` {
                return `SizeableText$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`SizeableText$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SizeableText {
            // A known id returns the instance already rebuilt, while a reserved id throws because
            // that object is still mid-construction.
            val id = parcel.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                @Suppress("UNCHECKED_CAST")
                return identityMap.get(id) as SizeableText
            }
            // Registering the empty object before its fields are read means any later id pointing
            // at it resolves to this same instance.
            val realId = identityMap.reserve()
            val output = SizeableText()
            identityMap.put(realId, output)
            // This read must stay first to match write, because the size's id and data come before
            // the text in the stream.
            output.size = `SizeableTextSize$$Parcelable`.read(parcel, identityMap)
            output.text = parcel.readString()
            output.setBackgroundColorTop(parcel.readInt())
            output.trackingName = parcel.readString()
            identityMap.put(id, output)
            return output
        }

        @JvmStatic
        fun write(input: SizeableText?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // An id other than -1 means this instance was already written, so only the id goes
            // out.
            val existingId = identityMap.getKey(input)
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                identityMap.put(input)
                parcel.writeInt(identityMap.getKey(input))
                `SizeableTextSize$$Parcelable`.write(input!!.size, parcel, flags, identityMap)
                parcel.writeString(input.text)
                parcel.writeInt(input.backgroundColorTop)
                parcel.writeString(input.trackingName)
            }
        }
    }
}
