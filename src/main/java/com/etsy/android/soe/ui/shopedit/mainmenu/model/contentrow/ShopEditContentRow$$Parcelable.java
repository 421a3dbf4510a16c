/*
 * Moves a ShopEditContentRow through a Parcel. write puts down an identity key and, for a row new
 * to the IdentityCollection, its view type, title, content, hint, line limit and padding flag;
 * read rebuilds the row from the same sequence. The basic-field, FAQ and seller-details row
 * parcelers call these static methods with their own map, so a content row shared by two rows in
 * one parcel comes back as a single instance.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopEditContentRow$$Parcelable implements Parcelable, ParcelWrapper<ShopEditContentRow> {
    public ShopEditContentRow contentRow;

    public ShopEditContentRow$$Parcelable(ShopEditContentRow contentRow) {
        this.contentRow = contentRow;
    }

    public static final Parcelable.Creator<ShopEditContentRow$$Parcelable> CREATOR = new Creator<ShopEditContentRow$$Parcelable>() {
        @Override
        public ShopEditContentRow$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopEditContentRow$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShopEditContentRow$$Parcelable[] newArray(int size) {
            return new ShopEditContentRow$$Parcelable[size];
        }
    };

    public static ShopEditContentRow read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // An already-seen key returns the earlier instance; a key that is only reserved belongs to
        // a row still being built, and that is refused.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShopEditContentRow) identityMap.get(key);
        }
        int id = identityMap.reserve();
        // The no-argument constructor leaves every field at its default until the reads below fill
        // them.
        ShopEditContentRow contentRow = new ShopEditContentRow();
        identityMap.put(id, contentRow);
        // Read in the order write() wrote them.
        contentRow.mViewType = parcel.readInt();
        // The CharSequence values go through TextUtils, so spans the platform can parcel keep
        // their styling, and a null title, content or hint comes back as null.
        contentRow.mTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        contentRow.mContent = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        contentRow.mHint = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Stored as a plain int, so the Integer.MAX_VALUE set by the seller details row survives
        // unchanged.
        contentRow.mContentMaxLines = parcel.readInt();
        // The flag travels as 1 or 0; any value other than 1 reads back as false.
        contentRow.mBottomExtraPadding = parcel.readInt() == 1;
        identityMap.put(key, contentRow);
        return contentRow;
    }

    public static void write(ShopEditContentRow contentRow, Parcel parcel, IdentityCollection identityMap) {
        int key = identityMap.getKey(contentRow);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(contentRow));
            parcel.writeInt(contentRow.mViewType);
            TextUtils.writeToParcel(contentRow.mTitle, parcel, 0);
            TextUtils.writeToParcel(contentRow.mContent, parcel, 0);
            TextUtils.writeToParcel(contentRow.mHint, parcel, 0);
            parcel.writeInt(contentRow.mContentMaxLines);
            parcel.writeInt(contentRow.mBottomExtraPadding ? 1 : 0);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags given to writeToParcel are not passed on, because write takes none.
        write(contentRow, parcel, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShopEditContentRow getParcel() {
        return contentRow;
    }
}
