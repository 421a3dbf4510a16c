/*
 * Serializes a ShopShareFeed into an Android Parcel and rebuilds it from one, tracking identities
 * in an IdentityCollection so a feed that appears more than once is written in full only once.
 * writeToParcel and CREATOR each start a fresh collection and hand off to the static write and
 * read, which must agree on the layout: identity int, story count, then each story as a
 * Serializable.
 */
package com.etsy.android.lib.models.shopshare;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class ShopShareFeed$$Parcelable
    implements Parcelable, ParcelWrapper<ShopShareFeed>
{

    public ShopShareFeed shopShareFeed$$0;
    public static final android.os.Parcelable.Creator<ShopShareFeed$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ShopShareFeed$$Parcelable>() {
        public ShopShareFeed$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopShareFeed$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ShopShareFeed$$Parcelable[] newArray(int size) {
            return new ShopShareFeed$$Parcelable[size];
        }
    };

    public ShopShareFeed$$Parcelable(ShopShareFeed shopsharefeed$$0)
    {
        shopShareFeed$$0 = shopsharefeed$$0;
    }

    public int describeContents()
    {
        return 0;
    }

    public ShopShareFeed getParcel()
    {
        return shopShareFeed$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(shopShareFeed$$0, parcel, i, new IdentityCollection());
    }

    public static ShopShareFeed read(Parcel parcel, IdentityCollection parcelidentitycache)
    {
        // The identity comes first, matching write, so a repeated feed can be resolved before
        // anything else is read.
        int identity = parcel.readInt();
        if (parcelidentitycache.containsKey(identity))
        {
            // A reserved identity belongs to a feed whose read has not finished, so returning it
            // would hand back a partial object.
            if (parcelidentitycache.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (ShopShareFeed)parcelidentitycache.get(identity);
            }
        }
        int reservation = parcelidentitycache.reserve();
        ShopShareFeed shopsharefeed = new ShopShareFeed();
        parcelidentitycache.put(reservation, shopsharefeed);
        // A count of -1 stands for a null story list, mirroring what write emits, so null and
        // empty lists stay distinct.
        int size = parcel.readInt();
        ArrayList arraylist;
        if (size < 0)
        {
            arraylist = null;
        } else
        {
            arraylist = new ArrayList(size);
            for (int i = 0; i < size; i++)
            {
                arraylist.add((ShopShareStory)parcel.readSerializable());
            }

        }
        shopsharefeed.mShopShareStories = arraylist;
        // Keying the feed by the identity from the parcel lets later occurrences of that identity
        // return this same instance.
        parcelidentitycache.put(identity, shopsharefeed);
        return shopsharefeed;
    }

    public static void write(ShopShareFeed shopsharefeed, Parcel parcel, int i, IdentityCollection parcelidentitycache)
    {
        int identity = parcelidentitycache.getKey(shopsharefeed);
        // A found key means this feed was already written into this parcel, so only its identity
        // is emitted and read returns the cached object.
        if (identity != -1)
        {
            parcel.writeInt(identity);
            return;
        }
        // The identity is the feed's index in the collection after adding, so the first feed
        // written gets 0.
        parcel.writeInt(parcelidentitycache.put(shopsharefeed));
        if (shopsharefeed.mShopShareStories == null)
        {
            parcel.writeInt(-1);
        } else
        {
            // The count precedes the stories so read can size the list and loop exactly that many
            // times.
            parcel.writeInt(shopsharefeed.mShopShareStories.size());
            Iterator iterator = shopsharefeed.mShopShareStories.iterator();
            while (iterator.hasNext()) 
            {
                parcel.writeSerializable((ShopShareStory)iterator.next());
            }
        }
    }
}
