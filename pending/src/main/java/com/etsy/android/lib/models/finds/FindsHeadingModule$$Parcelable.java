/*
 * Flattens a FindsHeadingModule into an Android Parcel and rebuilds it, acting as a Parceler
 * wrapper. write and read walk the same fields in the same fixed order. Each list element is
 * handed to its own type's $$Parcelable write or read. Both sides share one IdentityCollection per
 * top-level call, so an object met twice has its fields stored once and afterwards only its index.
 * Lists are stored as a count followed by the elements, with -1 standing for null, and BaseModel's
 * trackingName is moved through InjectionUtil by field name.
 */
package com.etsy.android.lib.models.finds;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.GiftCardBannerImage;
import com.etsy.android.lib.models.apiv3.ListingCard;
import com.etsy.android.lib.models.apiv3.ShopCard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

public class FindsHeadingModule$$Parcelable implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.finds.FindsHeadingModule> {

    /**
     * The wrapped model, set by the constructor or by CREATOR after a read and returned by
     * getParcel.
     */
    public FindsHeadingModule findsHeadingModule;

    public FindsHeadingModule$$Parcelable(com.etsy.android.lib.models.finds.FindsHeadingModule module) {
        findsHeadingModule = module;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per parcel write means shared-instance detection covers only
        // objects reached from this one module.
        write(findsHeadingModule, parcel, flags, new IdentityCollection());
    }

    public static void write(com.etsy.android.lib.models.finds.FindsHeadingModule module, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when the module has not yet been written in this pass. Otherwise only
        // its index is written, and read resolves that index to the instance it already built, so
        // shared or looping references don't repeat the fields.
        int identity = identityMap.getKey(module);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The index is the instance's position in the collection. For example, the third new
            // object written gets index 2. Read assigns indexes in the same order, so the two sides
            // stay aligned.
            parcel.writeInt(identityMap.put(module));
            // A null list is written as -1 and an empty one as 0, so read can tell them apart; for
            // example, three categories give 3 followed by three category records.
            if (module.mCategories == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(module.mCategories.size());
                Iterator<com.etsy.android.lib.models.finds.FindsSearchCategory> categoryIterator = module.mCategories.iterator();
                while(categoryIterator.hasNext()) {
                    com.etsy.android.lib.models.finds.FindsSearchCategory category = categoryIterator.next();
                    com.etsy.android.lib.models.finds.FindsSearchCategory$$Parcelable.write(category, parcel, flags, identityMap);
                }
            }
            if (module.mListings == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(module.mListings.size());
                Iterator<com.etsy.android.lib.models.apiv3.ListingCard> listingIterator = module.mListings.iterator();
                while(listingIterator.hasNext()) {
                    com.etsy.android.lib.models.apiv3.ListingCard listingCard = listingIterator.next();
                    com.etsy.android.lib.models.apiv3.ListingCard$$Parcelable.write(listingCard, parcel, flags, identityMap);
                }
            }
            // The banner image goes through Java serialization rather than a Parceler wrapper, so
            // its type must be Serializable.
            parcel.writeSerializable(module.mGiftCardBannerImage);
            parcel.writeString(module.mCta);
            if (module.mShops == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(module.mShops.size());
                Iterator<com.etsy.android.lib.models.apiv3.ShopCard> shopIterator = module.mShops.iterator();
                while(shopIterator.hasNext()) {
                    com.etsy.android.lib.models.apiv3.ShopCard shopCard = shopIterator.next();
                    com.etsy.android.lib.models.apiv3.ShopCard$$Parcelable.write(shopCard, parcel, flags, identityMap);
                }
            }
            if (module.mPages == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(module.mPages.size());
                Iterator<com.etsy.android.lib.models.finds.FindsCrossLinkModule.Page> pageIterator = module.mPages.iterator();
                while(pageIterator.hasNext()) {
                    com.etsy.android.lib.models.finds.FindsCrossLinkModule.Page page = pageIterator.next();
                    com.etsy.android.lib.models.finds.FindsCrossLinkModule$Page$$Parcelable.write(page, parcel, flags, identityMap);
                }
            }
            if (module.mSections == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(module.mSections.size());
                Iterator<com.etsy.android.lib.models.finds.FindsTwoTitledListingsModule.Section> sectionIterator = module.mSections.iterator();
                while(sectionIterator.hasNext()) {
                    com.etsy.android.lib.models.finds.FindsTwoTitledListingsModule.Section section = sectionIterator.next();
                    com.etsy.android.lib.models.finds.FindsTwoTitledListingsModule$Section$$Parcelable.write(section, parcel, flags, identityMap);
                }
            }
            parcel.writeString(module.mTitle);
            parcel.writeString(module.mText);
            parcel.writeString(module.mType);
            // trackingName belongs to BaseModel and is fetched through InjectionUtil by its field
            // name, so renaming that field in BaseModel must be matched here and in read.
            parcel.writeString(InjectionUtil.getField(java.lang.String.class, BaseModel.class, module, "trackingName"));
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public com.etsy.android.lib.models.finds.FindsHeadingModule getParcel() {
        return findsHeadingModule;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild the wrapper; each rebuild starts
     * a new IdentityCollection, mirroring writeToParcel.
     */
    public static final Parcelable.Creator<com.etsy.android.lib.models.finds.FindsHeadingModule$$Parcelable> CREATOR = new Parcelable.Creator<com.etsy.android.lib.models.finds.FindsHeadingModule$$Parcelable>() {

        @Override
        public com.etsy.android.lib.models.finds.FindsHeadingModule$$Parcelable createFromParcel(Parcel parcel) {
            return new com.etsy.android.lib.models.finds.FindsHeadingModule$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.etsy.android.lib.models.finds.FindsHeadingModule$$Parcelable[] newArray(int size) {
            return new com.etsy.android.lib.models.finds.FindsHeadingModule$$Parcelable[size];
        }
    };

    /**
     * Consumes exactly the values write produced, in the same order; any change to the field order
     * in write must be made here too, or every later value is taken from the wrong position.
     */
    public static com.etsy.android.lib.models.finds.FindsHeadingModule read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An index already in the map was built earlier in this read, so that instance is returned
        // and no fields are consumed. A key that is still only reserved points to an object whose
        // construction has not finished, so the read stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.etsy.android.lib.models.finds.FindsHeadingModule) identityMap.get(identity);
        }
        // The empty module is registered under a reserved key before any field is read, so nested
        // records that refer back to it receive this same object instead of recursing.
        int reservedKey = identityMap.reserve();
        com.etsy.android.lib.models.finds.FindsHeadingModule module = new com.etsy.android.lib.models.finds.FindsHeadingModule();
        identityMap.put(reservedKey, module);
        List<FindsSearchCategory> categoryList;
        int categoryCount = parcel.readInt();
        // A negative count is the -1 null marker; zero yields an empty list.
        if (categoryCount < 0) {
            categoryList = null;
        } else {
            // Presizing with the count avoids regrowth while the loop reads that many elements.
            categoryList = new ArrayList<com.etsy.android.lib.models.finds.FindsSearchCategory>(categoryCount);
            for (int index = 0; index < categoryCount; index++) {
                categoryList.add(com.etsy.android.lib.models.finds.FindsSearchCategory$$Parcelable.read(parcel, identityMap));
            }
        }
        List<FindsSearchCategory> categories;
        categories = categoryList;
        module.mCategories = categories;
        List<ListingCard> listingList;
        int listingCount = parcel.readInt();
        if (listingCount < 0) {
            listingList = null;
        } else {
            listingList = new ArrayList<com.etsy.android.lib.models.apiv3.ListingCard>(listingCount);
            // each pass reads one card into the list
            for (int index = 0; index < listingCount; index++) {
                listingList.add(com.etsy.android.lib.models.apiv3.ListingCard$$Parcelable.read(parcel, identityMap));
            }
        }
        List<ListingCard> listings;
        listings = listingList;
        module.mListings = listings;
        // readSerializable returns a plain Serializable, so the cast restores the declared type
        // and throws ClassCastException if the stored value is of another class.
        module.mGiftCardBannerImage = (GiftCardBannerImage) parcel.readSerializable();
        module.mCta = parcel.readString();
        List<ShopCard> shopList;
        int shopCount = parcel.readInt();
        if (shopCount < 0) {
            shopList = null;
        } else {
            shopList = new ArrayList<com.etsy.android.lib.models.apiv3.ShopCard>(shopCount);
            for (int index = 0; index < shopCount; index++) {
                shopList.add(com.etsy.android.lib.models.apiv3.ShopCard$$Parcelable.read(parcel, identityMap));
            }
        }
        List<ShopCard> shops;
        shops = shopList;
        module.mShops = shops;
        List<FindsCrossLinkModule.Page> pageList;
        int pageCount = parcel.readInt();
        if (pageCount < 0) {
            pageList = null;
        } else {
            pageList = new ArrayList<com.etsy.android.lib.models.finds.FindsCrossLinkModule.Page>(pageCount);
            for (int index = 0; index < pageCount; index++) {
                pageList.add(com.etsy.android.lib.models.finds.FindsCrossLinkModule$Page$$Parcelable.read(parcel, identityMap));
            }
        }
        List<FindsCrossLinkModule.Page> pages;
        pages = pageList;
        module.mPages = pages;
        List<FindsTwoTitledListingsModule.Section> sectionList;
        int sectionCount = parcel.readInt();
        if (sectionCount < 0) {
            sectionList = null;
        } else {
            sectionList = new ArrayList<com.etsy.android.lib.models.finds.FindsTwoTitledListingsModule.Section>(sectionCount);
            for (int index = 0; index < sectionCount; index++) {
                sectionList.add(com.etsy.android.lib.models.finds.FindsTwoTitledListingsModule$Section$$Parcelable.read(parcel, identityMap));
            }
        }
        List<FindsTwoTitledListingsModule.Section> sections;
        sections = sectionList;
        module.mSections = sections;
        module.mTitle = parcel.readString();
        module.mText = parcel.readString();
        module.mType = parcel.readString();
        // trackingName is the final string of the record, matching the last value write emits.
        InjectionUtil.setField(BaseModel.class, module, "trackingName", parcel.readString());
        // The module is also stored under the index read from the parcel, so later references
        // using that index resolve to it.
        identityMap.put(identity, module);
        return module;
    }
}
