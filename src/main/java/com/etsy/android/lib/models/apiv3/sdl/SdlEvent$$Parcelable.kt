package com.etsy.android.lib.models.apiv3.sdl

import org.parceler.InjectionUtil
import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `SdlEvent$$Parcelable`(@JvmField var `sdlEvent$$0`: SdlEvent) : Parcelable,
    ParcelWrapper<SdlEvent> {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        write(`sdlEvent$$0`, dest, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    override fun getParcel(): SdlEvent = `sdlEvent$$0`

    companion object {
        @JvmStatic
        fun write(
            sdlEvent: SdlEvent,
            parcel: android.os.Parcel,
            flags: Int,
            identity: IdentityCollection
        ) {
            val id = identity.getKey(sdlEvent)
            // getKey returns -1 for an event not yet written; otherwise only the earlier id is
            // emitted.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(identity.put(sdlEvent))
                // The name is written before the trigger, and read must take them in this same
                // order or the two strings swap.
                parcel.writeString(
                    InjectionUtil.getField(String::class.java, SdlEvent::class.java, sdlEvent, "clientEventName")
                )
                parcel.writeString(
                    InjectionUtil.getField(String::class.java, SdlEvent::class.java, sdlEvent, "clientEventTrigger")
                )
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identity: IdentityCollection): SdlEvent {
            val id = parcel.readInt()
            // A reserved id means the event is still being built, so it is treated as a loop and
            // parsing stops.
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(id)
            }
            // Reserving first makes any back-reference met during field reads resolve to this
            // instance.
            val reservation = identity.reserve()
            val sdlEvent = SdlEvent()
            identity.put(reservation, sdlEvent)

            InjectionUtil.setField(
                SdlEvent::class.java,
                sdlEvent,
                "clientEventName",
                parcel.readString()
            )
            InjectionUtil.setField(
                SdlEvent::class.java,
                sdlEvent,
                "clientEventTrigger",
                parcel.readString()
            )

            // Mapping the parcel's id to the event lets repeat references return it.
            identity.put(id, sdlEvent)
            return sdlEvent
        }

        @Suppress("unused") @JvmField
        val CREATOR = object : Parcelable.Creator<`SdlEvent$$Parcelable`> {
            override fun createFromParcel(source: Parcel) =
                `SdlEvent$$Parcelable`(read(source, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`SdlEvent$$Parcelable`>(size)
        }
    }
}
