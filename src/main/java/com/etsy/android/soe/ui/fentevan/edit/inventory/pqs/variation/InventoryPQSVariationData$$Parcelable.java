/*
 * Moves an InventoryPQSVariationData across an Android Parcel, using Parceler's identity tracking
 * so that an object met twice in one write is sent once and read back as a single instance.
 * createFromParcel and writeToParcel each start a fresh IdentityCollection and hand it to the
 * static read and write. Those pass the same table on to the nested image, id and inventory
 * writers, so one object graph shares one set of keys. write and read must keep exactly the same
 * field order: image map, quantities, listing images, display items, listing id, variation images,
 * prices, split flag, inventory. A change on one side has to be mirrored on the other.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.ListingImage$$Parcelable;
import com.etsy.android.lib.models.VariationImage$$Parcelable;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue$$Parcelable;
import com.etsy.android.lib.models.datatypes.EtsyId$$Parcelable;

import java.util.List;
import java.util.Map;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.Parcels;
import org.parceler.InjectionUtil;
import org.parceler.MapsUtil;

public class InventoryPQSVariationData$$Parcelable
        implements Parcelable, ParcelWrapper {
    /**
     * The object this wrapper carries; getParcel hands it back to Parcels.unwrap after a read.
     */
    public com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData parcelableData;

    public static final Parcelable.Creator<InventoryPQSVariationData$$Parcelable> CREATOR
            = new Parcelable.Creator<InventoryPQSVariationData$$Parcelable>() {
        @Override
        public InventoryPQSVariationData$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own identity table, so keys from one parcel never mix
            // with those of another.
            return new InventoryPQSVariationData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public InventoryPQSVariationData$$Parcelable[] newArray(int size) {
            return new InventoryPQSVariationData$$Parcelable[size];
        }
    };

    public InventoryPQSVariationData$$Parcelable(
            com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData parcelableData) {
        this.parcelableData = parcelableData;
    }

    @Override
    public Object getParcel() {
        return parcelableData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(parcelableData, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or the full object. For a new object the layout is its key,
     * then each field in the fixed order, where every collection is a size int (-1 for null)
     * followed by its elements.
     */
    private static void write(
            com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData parcelData,
            Parcel parcel,
            int flags,
            IdentityCollection identityMap) {
        // getKey returns -1 when this object has not yet been written in the current pass;
        // otherwise only its existing key is written, and read later resolves that key to the
        // instance it already built.
        int identity = identityMap.getKey(parcelData);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the object before its fields are written, so a field that points back
            // to it is written as a short key instead of recursing without end.
            parcel.writeInt(identityMap.put(parcelData));
            // These two fields are reached by name through InjectionUtil, so renaming them breaks
            // this at run time, not at compile time.
            if(InjectionUtil.getField(Object.class,
                    InventoryPQSVariationData.class,
                    parcelData,
                    "listingImageMap"
            ) == null) {
                // A size of -1 stands for a null map, which read turns back into null rather than
                // an empty map.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(((Map<?, ?>)InjectionUtil.getField(Object.class,
                        InventoryPQSVariationData.class,
                        parcelData,
                        "listingImageMap"
                )).size());
                for (
                        Map.Entry<java.lang.Long, java.util.Map<java.lang.Long, com.etsy.android.lib.models.ListingImage>> map
                                : ((Map<java.lang.Long,java.util.Map<java.lang.Long, com.etsy.android.lib.models.ListingImage>>)
                                InjectionUtil.getField(Object.class,
                                InventoryPQSVariationData.class,
                                parcelData,
                                "listingImageMap"
                )).entrySet()
                ) {
                    // Nullable Long keys use a marker int, -1 for null or 1 followed by the long;
                    // read only checks whether the marker is negative.
                    if(map.getKey() == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeLong(map.getKey());
                    }
                    if(map.getValue() == null) {
                        parcel.writeInt(-1);
                    } else {
                        // Inner maps get the same size header as the outer map, with -1 when the
                        // inner map is null.
                        parcel.writeInt(map.getValue().size());
                        for(
                                Map.Entry<java.lang.Long, com.etsy.android.lib.models.ListingImage> map2
                                        : map.getValue().entrySet()
                        ) {
                            if(map2.getKey() == null) {
                                parcel.writeInt(-1);
                            } else {
                                parcel.writeInt(1);
                                parcel.writeLong(map2.getKey());
                            }
                            // The shared identity table is passed on, so the image writer uses the
                            // same keys as the rest of this graph, including images that also sit
                            // in listingImages.
                            ListingImage$$Parcelable.write(map2.getValue(), parcel, flags, identityMap);
                        }
                    }

                }
            }
            if(parcelData.mQuantities == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(parcelData.mQuantities.size());
                for(java.lang.Long quantity : parcelData.mQuantities) {
                    // Null entries are kept in place, using the same -1 or 1 marker as the map
                    // keys.
                    if(quantity == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeLong(quantity);
                    }

                }
            }
            if(InjectionUtil.getField(Object.class,
                    InventoryPQSVariationData.class,
                    parcelData,
                    "listingImages"
            ) == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(((List<?>)InjectionUtil.getField(Object.class,
                        InventoryPQSVariationData.class,
                        parcelData,
                        "listingImages"
                )).size());
                for(
                        com.etsy.android.lib.models.ListingImage listingImage : (List<com.etsy.android.lib.models.ListingImage>)
                                InjectionUtil.getField(Object.class,
                                        InventoryPQSVariationData.class,
                                        parcelData,
                                        "listingImages"
                                )
                        ) {
                    ListingImage$$Parcelable.write(listingImage, parcel, flags, identityMap);
                }
            }
            if(parcelData.mItems == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(parcelData.mItems.size());
                for(Object item : parcelData.mItems) {
                    // Display items are of mixed types, so each is wrapped by Parcels.wrap and
                    // written with writeParcelable, which records the wrapper's class so read can
                    // locate its creator.
                    parcel.writeParcelable(Parcels.wrap(item), 0);
                }
            }
            // Written inline with no size or null marker in front, and read back at this same
            // position by EtsyId's reader.
            EtsyId$$Parcelable.write(parcelData.mListingId, parcel, flags, identityMap);
            if(parcelData.variationImages == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(parcelData.variationImages.size());
                for(com.etsy.android.lib.models.VariationImage variationImage : parcelData.variationImages) {
                    VariationImage$$Parcelable.write(variationImage, parcel, flags, identityMap);
                }
            }
            if(parcelData.mPriceValues == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(parcelData.mPriceValues.size());
                for(java.math.BigDecimal priceValue : parcelData.mPriceValues) {
                    // Each price goes through Java serialization by writeSerializable; read casts
                    // the result of readSerializable back to BigDecimal.
                    parcel.writeSerializable(priceValue);
                }
            }
            // The boolean travels as an int, 1 for true and 0 for false; read treats only 1 as
            // true.
            parcel.writeInt(parcelData.mIsConfiguredForSplitVariations ? 1 : 0);
            // The inventory tree is written last, matching the final step of read.
            EditableInventoryValue$$Parcelable.write(parcelData.inventory, parcel, flags, identityMap);
        }
    }

    /**
     * Reverses write, consuming ints and longs in the same order; reading any field out of order
     * would shift every value after it.
     */
    private static com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData read(
            Parcel parcel,
            IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) {
            // A reserved key names an object still being built further up this call chain, so a
            // reference to it cannot be satisfied and reading stops with an exception.
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData)identityMap.get(identity);
            }
        } else {
            // A slot is reserved and the empty instance registered before any field is read, so
            // nested references back to this object return this same instance.
            int id1 = identityMap.reserve();
            com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation.InventoryPQSVariationData parcelData_;
            parcelData_ = new InventoryPQSVariationData();
            identityMap.put(id1, parcelData_);
            int __listingImageMapSize = parcel.readInt();
            // A negative size gives a null map. Otherwise the HashMap is presized by MapsUtil for
            // the expected entry count; for example, size 0 gives an empty map and the loop below
            // never runs.
            java.util.HashMap<java.lang.Long,java.util.HashMap<java.lang.Long, com.etsy.android.lib.models.ListingImage>> __parcelListingImageMap = __listingImageMapSize < 0 ? null : new java.util.HashMap<java.lang.Long,java.util.HashMap<java.lang.Long, com.etsy.android.lib.models.ListingImage>>(MapsUtil.initialHashMapCapacity(__listingImageMapSize));
            for(int __listingImageMapIndex = 0; __listingImageMapIndex < __listingImageMapSize; ++__listingImageMapIndex) {
                java.lang.Long __parcelListingImageMapKey = parcel.readInt() < 0 ? null : (java.lang.Long)parcel.readLong();
                java.util.HashMap<java.lang.Long, com.etsy.android.lib.models.ListingImage> __parcelListingImageMapValue;
                int __klistingImageMapSize = parcel.readInt();
                // An inner size of -1 gives a null value map whose loop runs zero times, so null
                // is stored as that outer entry's value.
                __parcelListingImageMapValue = __klistingImageMapSize < 0 ? null : new java.util.HashMap<java.lang.Long, com.etsy.android.lib.models.ListingImage>(MapsUtil.initialHashMapCapacity(__klistingImageMapSize));
                for(
                        int __listingImageMapIndex2 = 0;
                        __listingImageMapIndex2 < __klistingImageMapSize;
                        ++__listingImageMapIndex2
                        ) {
                    java.lang.Long __parcelListingImageMapKey2 = parcel.readInt() < 0 ? null : (java.lang.Long)parcel.readLong();
                    com.etsy.android.lib.models.ListingImage __parcelListingImageMapValue2 = ListingImage$$Parcelable.read(parcel, identityMap);
                    __parcelListingImageMapValue.put(__parcelListingImageMapKey2, __parcelListingImageMapValue2);
                }

                __parcelListingImageMap.put(__parcelListingImageMapKey, __parcelListingImageMapValue);
            }
            // Set by field name through InjectionUtil, matching the getField calls in write.
            InjectionUtil.setField(
                    InventoryPQSVariationData.class,
                    parcelData_,
                    "listingImageMap",
                    __parcelListingImageMap
            );
            int quantitiesSize = parcel.readInt();
            java.util.ArrayList<java.lang.Long> __mQuantities = quantitiesSize < 0 ?
                    null : new java.util.ArrayList<java.lang.Long>(quantitiesSize);
            // When the size was -1 the list is null and this loop runs zero times, so add is never
            // reached on null.
            for(int quantitiesIndex = 0; quantitiesIndex < quantitiesSize; ++quantitiesIndex) {
                java.lang.Long quantity = parcel.readInt() < 0 ? null : (java.lang.Long)parcel.readLong();
                __mQuantities.add(quantity);
            }
            parcelData_.mQuantities = __mQuantities;
            int imagesSize = parcel.readInt();
            java.util.ArrayList<com.etsy.android.lib.models.ListingImage> __listingImages = imagesSize < 0 ?
                    null : new java.util.ArrayList<com.etsy.android.lib.models.ListingImage>(imagesSize);
            for(int imageIndex = 0; imageIndex < imagesSize; ++imageIndex) {
                com.etsy.android.lib.models.ListingImage listingImage = ListingImage$$Parcelable.read(
                        parcel,
                        identityMap
                );
                __listingImages.add(listingImage);
            }
            InjectionUtil.setField(
                    InventoryPQSVariationData.class,
                    parcelData_,
                    "listingImages",
                    __listingImages
            );
            int itemsArray = parcel.readInt();
            // A raw list, because items are of mixed types; each one is unwrapped from the
            // Parcelable wrapper that write produced.
            java.util.ArrayList __mItems = itemsArray < 0 ? null : new java.util.ArrayList();
            for(int el = 0; el < itemsArray; ++el) {
                // Items are read with this class's class loader, which must be able to load
                // every wrapped item type.
                __mItems.add(Parcels.unwrap(parcel.readParcelable(
                        InventoryPQSVariationData$$Parcelable.class.getClassLoader()
                )));
            }
            parcelData_.mItems = __mItems;
            // Read at the same position write used, between the display items and the variation
            // images.
            parcelData_.mListingId = EtsyId$$Parcelable.read(parcel, identityMap);
            int imagesSize3 = parcel.readInt();
            java.util.ArrayList<com.etsy.android.lib.models.VariationImage> __variationImages = imagesSize3 < 0 ?
                    null : new java.util.ArrayList<com.etsy.android.lib.models.VariationImage>(imagesSize3);
            for(int imageIndex2 = 0; imageIndex2 < imagesSize3; ++imageIndex2) {
                com.etsy.android.lib.models.VariationImage variationImage = VariationImage$$Parcelable.read(
                        parcel,
                        identityMap
                );
                __variationImages.add(variationImage);
            }
            parcelData_.variationImages = __variationImages;
            int priceValuesSize = parcel.readInt();
            java.util.ArrayList<java.math.BigDecimal> __mPriceValues = priceValuesSize < 0 ? null : new java.util.ArrayList<java.math.BigDecimal>(priceValuesSize);
            for(int priceValueIndex = 0; priceValueIndex < priceValuesSize; ++priceValueIndex) {
                // Cast back from the serialized form written by writeSerializable.
                java.math.BigDecimal priceValue = (java.math.BigDecimal)parcel.readSerializable();
                __mPriceValues.add(priceValue);
            }
            parcelData_.mPriceValues = __mPriceValues;
            parcelData_.mIsConfiguredForSplitVariations = parcel.readInt() == 1;
            parcelData_.inventory = EditableInventoryValue$$Parcelable.read(parcel, identityMap);
            // Also registered under the key read from the parcel, so later back-references
            // carrying that key return this instance.
            identityMap.put(identity, parcelData_);
            return parcelData_;
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
