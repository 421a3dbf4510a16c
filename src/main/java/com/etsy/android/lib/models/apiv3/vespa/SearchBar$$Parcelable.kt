/*
 * Writes a SearchBar into an Android Parcel and rebuilds it, wrapping the instance so it can
 * travel as a Parcelable. One IdentityCollection is passed through each direction. The first time
 * an instance is seen, its id and its fields are written. Later sightings write only the id, and
 * reading maps that id back to the same object. Fields go in a fixed order (search type, hint,
 * tracking name), and read must consume them in that same order.
 */
package com.etsy.android.lib.models.apiv3.vespa

import org.parceler.InjectionUtil
import android.os.Parcel
import android.os.Parcelable
import com.etsy.android.lib.models.BaseModel
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `SearchBar$$Parcelable`(var searchBar: SearchBar?) : Parcelable, ParcelWrapper<SearchBar> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(searchBar, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): SearchBar? = searchBar
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`SearchBar$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SearchBar$$Parcelable` {
                return `SearchBar$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`SearchBar$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SearchBar {
            // The leading id either refers back to an instance already rebuilt from this parcel or
            // introduces a new one whose fields follow.
            val id = parcel.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                @Suppress("UNCHECKED_CAST")
                return identityMap.get(id) as SearchBar
            }
            // The new object is registered before its fields are read, so any later id pointing at
            // it resolves to this same instance.
            val realId = identityMap.reserve()
            val output = SearchBar()
            identityMap.put(realId, output)
            output.searchType = parcel.readString()
            output.hint = parcel.readString()
            val _trackingName = parcel.readString()
            // The tracking name is declared on BaseModel, so it is set by reflection using that
            // field name.
            InjectionUtil.setField(BaseModel::class.java, output, "trackingName", _trackingName)
            identityMap.put(id, output)
            return output
        }

        @JvmStatic
        fun write(input: SearchBar?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val existingId = identityMap.getKey(input)
            // A value of -1 means the instance is new to this parcel; otherwise only its id is
            // written.
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                identityMap.put(input)
                parcel.writeInt(identityMap.getKey(input))
                parcel.writeString(input!!.searchType)
                parcel.writeString(input.hint)
                val suppressLint = InjectionUtil.getField(String::class.java, BaseModel::class.java, input, "trackingName")
                parcel.writeString(suppressLint)
            }
        }
    }
}
