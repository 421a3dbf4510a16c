/*
 * Converts a FindsCategoryModule to and from an Android Parcel by writing and then reading its
 * fields in one fixed order, with Parceler's IdentityCollection tracking every object in a single
 * pass. The CREATOR and writeToParcel each start a fresh identity map, and nested categories,
 * listings, shops, pages and sections are handed to their own Parcelable helpers with that same
 * map, so an object reached twice is sent once and rebuilt once. The read and write sequences must
 * stay in step: any field added, removed or reordered in one must change the other in the same
 * way.
 */
package com.etsy.android.lib.models.finds;

import org.parceler.InjectionUtil;
import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.GiftCardBannerImage;
import com.etsy.android.lib.models.apiv3.ListingCard;
import com.etsy.android.lib.models.apiv3.ListingCard$$Parcelable;
import com.etsy.android.lib.models.apiv3.ShopCard;
import com.etsy.android.lib.models.apiv3.ShopCard$$Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;

public class FindsCategoryModule$$Parcelable implements Parcelable, ParcelWrapper<FindsCategoryModule> {

  public FindsCategoryModule module;
  /**
   * Android's entry point for unparcelling; each call gets a new IdentityCollection, so ids are
   * only meaningful within one parcel.
   */
  public static final Parcelable.Creator<FindsCategoryModule$$Parcelable> CREATOR = new Parcelable.Creator<FindsCategoryModule$$Parcelable>() {
    public FindsCategoryModule$$Parcelable createFromParcel(Parcel parcel) {
      return new FindsCategoryModule$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public FindsCategoryModule$$Parcelable[] newArray(int size) {
      return new FindsCategoryModule$$Parcelable[size];
    }
  };

  public FindsCategoryModule$$Parcelable(FindsCategoryModule module) {
    this.module = module;
  }

  @Override
  public FindsCategoryModule getParcel() {
    return module;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(module, parcel, flags, new IdentityCollection());
  }

  /**
   * Rebuilds a module from the parcel, or returns one already rebuilt if the leading id has been
   * seen in this pass.
   */
  public static FindsCategoryModule read(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    // An id present but still reserved means this object is mid-construction higher up the call
    // stack, so a cycle cannot be resolved and reading stops with an exception.
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (FindsCategoryModule) identityMap.get(id);
      }
    }
    // The empty module is registered before its children are read, so a child that refers back to
    // this module gets the same instance instead of recursing forever.
    int mId = identityMap.reserve();
    FindsCategoryModule module = new FindsCategoryModule();
    identityMap.put(mId, module);
    int categoryCount;
    categoryCount = parcel.readInt();
    java.util.ArrayList categories = null;
    // A count of -1 is how write encodes a null list, so the field stays null; a count of 0 gives
    // an empty list, and 2 reads exactly two category records next.
    if (categoryCount >= 0) {
      categories = new ArrayList<FindsSearchCategory>(categoryCount);
      for (int i = 0; i < categoryCount; i++) {
        FindsSearchCategory category;
        category = FindsSearchCategory$$Parcelable.read(parcel, identityMap);
        categories.add(category);
      }
    }
    module.mCategories = categories;
    java.util.ArrayList<ListingCard> listings = null;
    int listingCount = parcel.readInt();

    if (listingCount >= 0) {
      listings = new ArrayList<>(listingCount);
      for (int index = 0; index < listingCount; index++) {
        listings.add(ListingCard$$Parcelable.read(parcel, identityMap));
      }
    }
    module.mListings = listings;
    GiftCardBannerImage giftCardBannerImage;
    // The banner image goes through Java serialization rather than a Parceler helper, so it is not
    // tracked in the identity map and is not shared between references.
    giftCardBannerImage = (GiftCardBannerImage) parcel.readSerializable();
    module.mGiftCardBannerImage = giftCardBannerImage;
    String cta;
    cta = parcel.readString();
    module.mCta = cta;
    int shopCount;
    shopCount = parcel.readInt();
    java.util.ArrayList shops = null;
    if (shopCount >= 0) {
      shops = new ArrayList<ShopCard>(shopCount);
      for (int i = 0; i < shopCount; i++) {
        ShopCard shop;
        shop = ShopCard$$Parcelable.read(parcel, identityMap);
        shops.add(shop);
      }
    }
    module.mShops = shops;
    int pageCount;
    pageCount = parcel.readInt();
    java.util.ArrayList pages = null;
    if (pageCount >= 0) {
      pages = new ArrayList<FindsCrossLinkModule.Page>(pageCount);
      for (int i = 0; i < pageCount; i++) {
        FindsCrossLinkModule.Page page;
        page = FindsCrossLinkModule$Page$$Parcelable.read(parcel, identityMap);
        pages.add(page);
      }
    }
    module.mPages = pages;
    int sectionCount;
    sectionCount = parcel.readInt();
    java.util.ArrayList sections = null;
    if (sectionCount >= 0) {
      sections = new ArrayList<FindsTwoTitledListingsModule.Section>(sectionCount);
      for (int i = 0; i < sectionCount; i++) {
        FindsTwoTitledListingsModule.Section section;
        section = FindsTwoTitledListingsModule$Section$$Parcelable.read(parcel, identityMap);
        sections.add(section);
      }
    }
    module.mSections = sections;
    String title;
    title = parcel.readString();
    module.mTitle = title;
    String text;
    text = parcel.readString();
    module.mText = text;
    String type;
    type = parcel.readString();
    module.mType = type;
    String trackingName;
    trackingName = parcel.readString();
    // trackingName is stored on BaseModel, so it is set by reflection rather than by plain field
    // assignment.
    InjectionUtil.setField(BaseModel.class, module, "trackingName", trackingName);
    // Also stores the module under the id taken from the parcel, so later occurrences of that id
    // resolve to this instance.
    identityMap.put(id, module);
    return module;
  }

  /**
   * Writes the module in the same field order that read consumes; the int i flag is passed
   * unchanged to every nested writer.
   */
  public static void write(FindsCategoryModule module, Parcel parcel, int i, IdentityCollection identityMap) {
    int mId = identityMap.getKey(module);
    // A module already written in this pass is sent as its id alone, which read resolves through
    // the identity map.
    if (mId != -1) {
      parcel.writeInt(mId);
    } else {
      // The module is added to the map before its fields are written, so a nested back-reference
      // to it writes only its id.
      identityMap.put(module);
      parcel.writeInt(identityMap.getKey(module));
      if (module.mCategories == null) {
        // -1 marks a null list, which read turns back into null rather than an empty list.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(module.mCategories.size());
        for (FindsSearchCategory category : module.mCategories) {
          FindsSearchCategory$$Parcelable.write(category, parcel, i, identityMap);
        }
      }
      if (module.mListings == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(module.mListings.size());
        for (ListingCard card : module.mListings) {
          ListingCard$$Parcelable.write(card, parcel, i, identityMap);
        }
      }

      parcel.writeSerializable(module.mGiftCardBannerImage);
      parcel.writeString(module.mCta);
      if (module.mShops == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(module.mShops.size());
        for (ShopCard shop : module.mShops) {
          ShopCard$$Parcelable.write(shop, parcel, i, identityMap);
        }
      }
      if (module.mPages == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(module.mPages.size());
        for (FindsCrossLinkModule.Page page : module.mPages) {
          FindsCrossLinkModule$Page$$Parcelable.write(page, parcel, i, identityMap);
        }
      }

      if (module.mSections == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(module.mSections.size());
        for (FindsTwoTitledListingsModule.Section section : module.mSections) {
          FindsTwoTitledListingsModule$Section$$Parcelable.write(section, parcel, i, identityMap);
        }
      }
      parcel.writeString(module.mTitle);
      parcel.writeString(module.mText);
      parcel.writeString(module.mType);

      // trackingName is read from BaseModel by reflection and must be the last value written,
      // matching the last value read.
      parcel.writeString(InjectionUtil.getField(String.class, BaseModel.class, module, "trackingName"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
