/*
 * Converts a ComputedAttributes object to and from an Android Parcel by wrapping it, so it can be
 * passed as a Parcelable. CREATOR builds the wrapper by calling read with a fresh
 * IdentityCollection, and writeToParcel calls write the same way. read and write must keep the
 * same field order: identity id, required attribute list, listing attribute list, then
 * trackingName. The shared IdentityCollection lets an object that appears twice be written once
 * and restored as the same instance. Nested EditableAttribute items use the same map.
 */
package com.etsy.android.lib.models.apiv3.editable;

import android.os.Parcel;
import android.os.Parcelable;

import com.etsy.android.lib.models.BaseModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ComputedAttributes$$Parcelable
    implements Parcelable, ParcelWrapper<ComputedAttributes>
{

    /**
     * The model this wrapper carries, set by the constructor and returned unchanged by getParcel.
     */
    public ComputedAttributes computedAttributes;
    public static final android.os.Parcelable.Creator<ComputedAttributes$$Parcelable> CREATOR = new Creator<ComputedAttributes$$Parcelable>() {


        public ComputedAttributes$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level read starts a new identity map, so ids only resolve within one parcel
            // payload.
            return new ComputedAttributes$$Parcelable(ComputedAttributes$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ComputedAttributes$$Parcelable[] newArray(int i)
        {
            return new ComputedAttributes$$Parcelable[i];
        }

    };

    public ComputedAttributes$$Parcelable(ComputedAttributes attributes)
    {
        computedAttributes = attributes;
    }

    public int describeContents()
    {
        return 0;
    }

    public ComputedAttributes getParcel()
    {
        return computedAttributes;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(computedAttributes, parcel, flags, new IdentityCollection());
    }

    public static ComputedAttributes read(Parcel parcel, IdentityCollection identityMap)
    {
        List requiredAttributes;
        List listingAttributes;
        int id = parcel.readInt();
        ComputedAttributes computedAttributes;
        if(identityMap.containsKey(id))
        {
            // A reserved id means this object is still being built further up the same read chain,
            // and returning it would hand back a half-filled instance.
            if(identityMap.isReserved(id))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (ComputedAttributes)identityMap.get(id);
            }
        }
        // The id is reserved and the empty instance is stored before the lists are read, so nested
        // items that refer back to this object resolve to it instead of recursing.
        int reservedId = identityMap.reserve();
        computedAttributes = new ComputedAttributes();
        identityMap.put(reservedId, computedAttributes);
        int requiredSize = parcel.readInt();
        // A negative size is the -1 that write emits for a null list, and it restores null rather
        // than an empty list; a size of 0 gives an empty list.
        if(requiredSize < 0)
            requiredAttributes = null;
        else
        {
            requiredAttributes = new ArrayList(requiredSize);
            for(int i = 0; i < requiredSize; i++)
                requiredAttributes.add(EditableAttribute$$Parcelable.read(parcel, identityMap));

        }
        computedAttributes.mRequiredAttributes = requiredAttributes;
        int listingSize = parcel.readInt();
        if(listingSize < 0)
            listingAttributes = null;
        else
        {
            listingAttributes = new ArrayList(listingSize);
            for(int i = 0; i < listingSize; i++)
                listingAttributes.add(EditableAttribute$$Parcelable.read(parcel, identityMap));

        }
        computedAttributes.mListingAttributes = listingAttributes;
        // Reflectively sets the trackingName field inherited from BaseModel.
        org.parceler.InjectionUtil.setField(BaseModel.class, computedAttributes, "trackingName", parcel.readString());
        // This stores the finished object under the id read from the parcel, so later references
        // to that id return this instance.
        identityMap.put(id, computedAttributes);
        return computedAttributes;
    }

    public static void write(ComputedAttributes computedAttributes, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey returns -1 when this object has not yet been written with this identity map.
        int id = identityMap.getKey(computedAttributes);
        if(id != -1)
        {
            // A repeated object is written as its id alone, which read resolves from the map
            // without reading any fields.
            parcel.writeInt(id);
        } else
        {
            // put assigns a new id, which is written first so read can register the object before
            // reading its contents.
            parcel.writeInt(identityMap.put(computedAttributes));
            if(computedAttributes.mRequiredAttributes == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(computedAttributes.mRequiredAttributes.size());
                EditableAttribute requiredItem;
                // Items are written after the size, in iteration order: for example, a list of two
                // writes 2, then two EditableAttribute entries.
                for(Iterator requiredIterator = computedAttributes.mRequiredAttributes.iterator(); requiredIterator.hasNext(); EditableAttribute$$Parcelable.write(requiredItem, parcel, flags, identityMap))
                    requiredItem = (EditableAttribute)requiredIterator.next();

            }
            if(computedAttributes.mListingAttributes == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(computedAttributes.mListingAttributes.size());
                EditableAttribute listingItem;
                for(Iterator listingIterator = computedAttributes.mListingAttributes.iterator(); listingIterator.hasNext(); EditableAttribute$$Parcelable.write(listingItem, parcel, flags, identityMap))
                    listingItem = (EditableAttribute)listingIterator.next();

            }
            // trackingName is written last to match read, which sets this inherited field after
            // both lists.
            parcel.writeString(org.parceler.InjectionUtil.getField(String.class, BaseModel.class, computedAttributes, "trackingName"));
        }
    }

}
