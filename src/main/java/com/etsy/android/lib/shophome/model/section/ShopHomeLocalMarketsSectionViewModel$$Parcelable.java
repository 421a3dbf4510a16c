/*
 * Writes a ShopHomeLocalMarketsSectionViewModel, including its list of local markets, to an
 * Android Parcel and reads it back, wrapping the model so Android can treat it as a Parcelable.
 * The writer emits an identity key, the list length, each market in order, the heading and the
 * line limit. CREATOR.createFromParcel consumes the same values in the same sequence. The length
 * slot doubles as a null marker, so a missing list and an empty list stay different after the
 * round trip.
 */
package com.etsy.android.lib.shophome.model.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.LocalMarket;
import com.etsy.android.lib.models.LocalMarket$$Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ShopHomeLocalMarketsSectionViewModel$$Parcelable
    implements Parcelable, ParcelWrapper
{

    @Override
    public Object getParcel() {
        return viewModel;
    }

    /**
     * Android finds this static field by name when it rebuilds the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<ShopHomeLocalMarketsSectionViewModel$$Parcelable> CREATOR = new Parcelable.Creator<ShopHomeLocalMarketsSectionViewModel$$Parcelable>() {


        @Override
        public ShopHomeLocalMarketsSectionViewModel$$Parcelable createFromParcel(Parcel parcel) {
            ShopHomeLocalMarketsSectionViewModel model;
            IdentityCollection identityMap = new IdentityCollection();
            int key = parcel.readInt();
            if (identityMap.containsKey(key)) {
                if (identityMap.isReserved(key)) {
                    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                model = (ShopHomeLocalMarketsSectionViewModel) identityMap.get(key);
            } else {
                int reservedKey = identityMap.reserve();
                model = new ShopHomeLocalMarketsSectionViewModel();
                identityMap.put(reservedKey, model);
                ArrayList<LocalMarket> list;
                // A count of -1 stands for a null list, and 0 gives an empty list. For three
                // markets the writer puts 3 and then three market records, and this loop reads
                // exactly three back in the same order.
                int count = parcel.readInt();
                if (count<0) {
                    list = null;
                } else {
                    // The list is sized from the count. A count that disagrees with the records
                    // that follow would make the heading and line limit be read from the wrong
                    // place.
                    list = new ArrayList<LocalMarket>(count);
                    for (int i = 0; i<count; i++) {
                        list .add(LocalMarket$$Parcelable.read(parcel, identityMap));
                    }
                }
                model.mLocalMarkets = list;
                model.mHeading = parcel.readString();
                model.maxLines = parcel.readInt();
                identityMap.put(key, model);
            }
            return new ShopHomeLocalMarketsSectionViewModel$$Parcelable(model);
        }

        @Override
        public ShopHomeLocalMarketsSectionViewModel$$Parcelable[] newArray(int size) {
            return new ShopHomeLocalMarketsSectionViewModel$$Parcelable[size];
        }
    }
            ;
    public ShopHomeLocalMarketsSectionViewModel viewModel;

    public ShopHomeLocalMarketsSectionViewModel$$Parcelable(ShopHomeLocalMarketsSectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        IdentityCollection newIdentityMap = new IdentityCollection();
        IdentityCollection identityMap = newIdentityMap;
        ShopHomeLocalMarketsSectionViewModel model = viewModel;
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(model);
            parcel.writeInt(identityMap.getKey(model));
            // Writes -1 rather than a size, so the reader can restore null instead of an empty
            // list.
            if (model.mLocalMarkets == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(model.mLocalMarkets.size());
                for (LocalMarket localMarket : model.mLocalMarkets) {
                    LocalMarket$$Parcelable.write(localMarket, parcel, flags, identityMap);
                }
            }
            parcel.writeString(model.mHeading);
            parcel.writeInt(model.maxLines);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
