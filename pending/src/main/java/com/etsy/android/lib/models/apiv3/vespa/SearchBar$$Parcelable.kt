package com.etsy.android.lib.models.apiv3.vespa

import android.os.Parcel
import android.os.Parcelable
import com.etsy.android.lib.models.BaseModel
import org.parceler.ParcelerRuntimeException
import y.a.a
import y.a.f

class `SearchBar$$Parcelable`(var searchBar: SearchBar?) : Parcelable, f<SearchBar> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(searchBar, parcel, flags, a())
    }

    override fun getParcel(): SearchBar? = searchBar
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`SearchBar$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SearchBar$$Parcelable` {
                return `SearchBar$$Parcelable`(read(parcel, a()))
            }

            override fun newArray(size: Int): Array<`SearchBar$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: a): SearchBar {
            // The first int is an id; a known id has no fields after it.
            val id = parcel.readInt()
            if (identityMap.a(id)) {
                if (identityMap.d(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                @Suppress("UNCHECKED_CAST")
                return identityMap.b(id) as SearchBar
            }
            val realId = identityMap.g()
            val output = SearchBar()
            identityMap.f(realId, output)
            // Fields must be read in the order write puts them: searchType, hint, trackingName.
            // Changing one side alone shifts every later value.
            output.searchType = parcel.readString()
            output.hint = parcel.readString()
            val _trackingName = parcel.readString()
            s.b.g0.a.v0(BaseModel::class.java, output, "trackingName", _trackingName)
            identityMap.f(id, output)
            return output
        }

        @JvmStatic
        fun write(input: SearchBar?, parcel: Parcel, flags: Int, identityMap: a) {
            // A repeat instance is written as its id alone, and read then returns without reading
            // any fields.
            val existingId = identityMap.c(input)
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                identityMap.a.add(input)
                // The id written is the position just taken, one less than the new size.
                parcel.writeInt(identityMap.a.size - 1)
                // A null input that is not already known throws NullPointerException here.
                parcel.writeString(input!!.searchType)
                parcel.writeString(input.hint)
                val suppressLint = s.b.g0.a.K(String::class.java, BaseModel::class.java, input, "trackingName")
                parcel.writeString(suppressLint)
            }
        }
    }
}
