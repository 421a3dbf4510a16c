/*
 * Lets a LoadingCardViewElement travel through an Android Parcel. The element has no fields, so a
 * write stores only an integer identity key and a read builds a new instance with the no-argument
 * constructor. An IdentityCollection maps keys to instances so that one object written twice comes
 * back as one object. writeToParcel and createFromParcel each start a new collection, so this
 * sharing holds only within a single write or read pass.
 */
package com.etsy.android.lib.models.cardviewelement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class LoadingCardViewElement$$Parcelable
    implements Parcelable, ParcelWrapper<com.etsy.android.lib.models.cardviewelement.LoadingCardViewElement>
{

    public com.etsy.android.lib.models.cardviewelement.LoadingCardViewElement loadingCardViewElement$$0;
    /**
     * Android calls this to rebuild the wrapper. It reads the element with an empty identity map
     * and wraps the result.
     */
    public final static Creator<LoadingCardViewElement$$Parcelable> CREATOR = new Creator<LoadingCardViewElement$$Parcelable>() {


        @Override
        public LoadingCardViewElement$$Parcelable createFromParcel(Parcel parcel) {
            return new LoadingCardViewElement$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LoadingCardViewElement$$Parcelable[] newArray(int size) {
            return new LoadingCardViewElement$$Parcelable[size] ;
        }

    }
    ;

    public LoadingCardViewElement$$Parcelable(com.etsy.android.lib.models.cardviewelement.LoadingCardViewElement loadingCardViewElement$$1) {
        this.loadingCardViewElement$$0 = loadingCardViewElement$$1;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(loadingCardViewElement$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * If the element is already in the map, its existing key is written again. Otherwise it is
     * added first and its new key is written. So writing the same object twice in one pass writes
     * the same key both times.
     */
    public static void write(com.etsy.android.lib.models.cardviewelement.LoadingCardViewElement loadingCardViewElementParam, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(loadingCardViewElementParam);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identityMap.put(loadingCardViewElementParam);
            parcel.writeInt(identityMap.getKey(loadingCardViewElementParam));
        }
    }

    /**
     * Reads must follow the order of the matching write calls, because each one consumes the next
     * int as a key.
     */
    public static com.etsy.android.lib.models.cardviewelement.LoadingCardViewElement read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        com.etsy.android.lib.models.cardviewelement.LoadingCardViewElement loadingCardViewElement$$0;
        if (identityMap.containsKey(id)) {
            // A reserved key points to an instance that is still being built, so returning it
            // would hand out an unfinished object.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            Object _id = identityMap.get(id);
            return ((com.etsy.android.lib.models.cardviewelement.LoadingCardViewElement) _id);
        } else {
            // The slot is reserved before the constructor runs. The instance is then stored under
            // both keys, so later reads of key id return the same object.
            int id2 = identityMap.reserve();
            loadingCardViewElement$$0 = new com.etsy.android.lib.models.cardviewelement.LoadingCardViewElement();
            identityMap.put(id2, loadingCardViewElement$$0);
            identityMap.put(id, loadingCardViewElement$$0);
            return loadingCardViewElement$$0;
        }
    }

    @Override
    public com.etsy.android.lib.models.cardviewelement.LoadingCardViewElement getParcel() {
        return loadingCardViewElement$$0;
    }

}
