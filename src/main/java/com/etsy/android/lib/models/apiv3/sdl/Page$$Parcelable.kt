/*
 * Lets a Page travel through an Android Parcel by writing and reading its list of ListSection
 * values through reflection. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * pass it to the static write and read. These hand the same collection down to
 * ListSection$$Parcelable, so an object already seen is stored only as its id. Each record is an
 * id, then nothing for a repeat, or else a section count followed by each section.
 */
package com.etsy.android.lib.models.apiv3.sdl

import org.parceler.InjectionUtil
import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Page$$Parcelable`(@JvmField var `page$$0`: Page) : Parcelable, ParcelWrapper<Page> {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        write(`page$$0`, dest, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    override fun getParcel(): Page = `page$$0`

    companion object {
        @JvmStatic
        fun write(
            page: Page,
            parcel: android.os.Parcel,
            flags: Int,
            identity: IdentityCollection
        ) {
            // getKey gives -1 for an object not yet written; any other value means this page was
            // already written into this parcel, so only its id goes out.
            val id = identity.getKey(page)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(identity.put(page))
                // The list is fetched by field name through InjectionUtil, so renaming the
                // property fails only at runtime; a missing list is written as count -1.
                if (InjectionUtil.getField(Any::class.java, Page::class.java, page, "list") == null) {
                    parcel.writeInt(-1)
                } else {
                    // The count precedes the elements so read can size its loop; for example, two
                    // sections write 2 and then two section records.
                    parcel.writeInt((InjectionUtil.getField(Any::class.java, Page::class.java, page, "list") as List<*>).size)
                    (InjectionUtil.getField(Any::class.java, Page::class.java, page, "list") as List<ListSection>).forEach {
                        `ListSection$$Parcelable`.write(it, parcel, flags, identity)
                    }
                }
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identity: IdentityCollection): Page {
            val id = parcel.readInt()
            // A known id is a back-reference; if it is still only reserved, the page is
            // mid-construction and the code stops with an exception.
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(id)
            }
            // The page is registered under a reservation before its sections are read, so a
            // section pointing back to it gets this same instance.
            val reservation = identity.reserve()
            val page = Page()
            identity.put(reservation, page)

            var list: MutableList<ListSection>? = null

            val listSize = parcel.readInt()
            // A negative count, the -1 from write, leaves list null.
            if (listSize >= 0) {
                list = ArrayList(listSize)
                for (i in 0 until listSize) {
                    list.add(`ListSection$$Parcelable`.read(parcel, identity))
                }
            }
            InjectionUtil.setField(Page::class.java, page, "list", list)

            // Registering under the parcel's id lets later records carrying that id return this
            // page.
            identity.put(id, page)
            return page
        }

        @Suppress("unused") @JvmField
        val CREATOR = object : Parcelable.Creator<`Page$$Parcelable`> {
            override fun createFromParcel(source: Parcel) =
                `Page$$Parcelable`(read(source, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`Page$$Parcelable`>(size)
        }
    }
}
