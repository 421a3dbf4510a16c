/*
 * Carries a RelatedTagLink through an Android Parcel by writing its fields in one fixed order and
 * reading them back in that same order, since the parcel holds no field names. write() and read()
 * each share an IdentityCollection for one whole operation. An object already written is emitted
 * again as only its identity key, and reading that key returns the instance built earlier. Any
 * change to the write sequence must be mirrored in read(), or every later field is read from the
 * wrong position.
 */
package com.etsy.android.lib.models.homescreen

import org.parceler.InjectionUtil
import android.os.Parcel
import android.os.Parcelable
import com.etsy.android.lib.models.BaseModel
import org.parceler.ParcelerRuntimeException
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

/**
 * The link may be null here, but writeToParcel unwraps it with !!, so writing a wrapper built
 * around null throws a NullPointerException.
 */
class `RelatedTagLink$$Parcelable`(link: RelatedTagLink?) : Parcelable, ParcelWrapper<RelatedTagLink> {

    @JvmField
    var `relatedTagLink$$0`: RelatedTagLink? = link

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh IdentityCollection means repeated references are only collapsed within this
        // single write.
        write(`relatedTagLink$$0`!!, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): RelatedTagLink? = `relatedTagLink$$0`

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`RelatedTagLink$$Parcelable`> =
            object : Parcelable.Creator<`RelatedTagLink$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `RelatedTagLink$$Parcelable` {
                    // Reading also starts from an empty IdentityCollection, matching the fresh one
                    // used by writeToParcel.
                    return `RelatedTagLink$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`RelatedTagLink$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): RelatedTagLink {
            // The first int is the key that write() stored for this object, whether it was written
            // in full or only referenced.
            val identity = parcel.readInt()
            // An identity seen before refers back to an already (or currently) built instance.
            if (identityMap.containsKey(identity)) {
                // A reserved entry means this object is still being built, so returning it would
                // hand out a half-filled instance and the read stops instead.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as RelatedTagLink
            }
            // The empty instance is registered under a reservation before any fields are read, so
            // a nested reference to it can be detected.
            val reservation = identityMap.reserve()
            val link = RelatedTagLink()
            identityMap.put(reservation, link)
            link.layout = parcel.readInt()
            link.pageType = parcel.readString()
            // The flag travels as an int, and any value other than 1 reads back as false.
            val paginateForNext = parcel.readInt() == 1
            // The field is set by name through InjectionUtil on LandingPageLink rather than
            // through a property setter.
            InjectionUtil.setField(LandingPageLink::class.java, link, "isPaginateForNext", paginateForNext)
            link.apiPath = parcel.readString()
            link.requestMethod = parcel.readInt()
            // A negative size marks a null map.
            val optionsSize = parcel.readInt()
            val options: HashMap<String?, String?>?
            if (optionsSize < 0) {
                options = null
            } else {
                options = HashMap(optionsSize)
                // For example, a size of 2 consumes four strings in key, value, key, value order.
                for (index in 0 until optionsSize) {
                    options.put(parcel.readString(), parcel.readString())
                }
            }
            link.options = options
            // Same convention as options: IdentityCollection negative size means a null map, and zero means an
            // empty one.
            val paramsSize = parcel.readInt()
            var params: HashMap<String?, String?>? = null
            // A size of zero still builds an empty map, so an empty map and a null map stay
            // distinct.
            if (paramsSize >= 0) {
                params = HashMap(paramsSize)
                for (index in 0 until paramsSize) {
                    params.put(parcel.readString(), parcel.readString())
                }
            }
            link.params = params
            link.title = parcel.readString()
            // These three PageLink fields: their order must match the three writes in write().
            link.mLinkTitle = parcel.readString()
            link.mPageTitle = parcel.readString()
            link.mEventName = parcel.readString()
            // This is the last value read and pairs with the final write in write().
            InjectionUtil.setField(BaseModel::class.java, link, "trackingName", parcel.readString())
            // Recording the finished object under its written identity lets later references in
            // the same parcel resolve to it.
            identityMap.put(identity, link)
            return link
        }

        @JvmStatic
        fun write(link: RelatedTagLink, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an object that this collection has not seen yet.
            val identity = identityMap.getKey(link)
            if (identity != -1) {
                // Only the key is written, and read() resolves it through containsKey without
                // reading any fields.
                parcel.writeInt(identity)
            } else {
                identityMap.put(link)
                // put assigns the new key, so it is looked up again to write it before the fields.
                parcel.writeInt(identityMap.getKey(link))
                parcel.writeInt(link.layout)
                parcel.writeString(link.pageType)
                parcel.writeInt(
                    if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, LandingPageLink::class.java, link, "isPaginateForNext")) 1 else 0
                )
                parcel.writeString(link.apiPath)
                parcel.writeInt(link.requestMethod)
                val options = link.options
                if (options == null) {
                    // An empty map instead writes 0 followed by no entries.
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(options.size)
                    for (entry in link.options.entries) {
                        parcel.writeString(entry.key)
                        parcel.writeString(entry.value)
                    }
                }
                val params = link.params
                if (params == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(params.size)
                    for (entry in link.params.entries) {
                        parcel.writeString(entry.key)
                        parcel.writeString(entry.value)
                    }
                }
                parcel.writeString(link.title)
                parcel.writeString(link.mLinkTitle)
                parcel.writeString(link.mPageTitle)
                parcel.writeString(link.mEventName)
                parcel.writeString(InjectionUtil.getField(String::class.java, BaseModel::class.java, link, "trackingName"))
            }
        }
    }
}
