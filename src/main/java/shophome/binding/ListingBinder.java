/*
 * Abstract binder for listing-like elements, with hooks to bind a listing, its state from a bundle
 * and its image, and to unbind it. It passes a null context and tracker to the base class.
 */
package shophome.binding;

import android.os.Bundle;
import android.widget.ImageView;

import com.etsy.android.lib.models.interfaces.ListingLike;

import app.card.ElementBinder;

/**
 * Binder for listing elements.
 */
public abstract class ListingBinder extends ElementBinder<ListingLike> {

    public abstract void bindListing(ListingLike listing);

    public abstract void bindListingState(ListingLike listing, Bundle bundle);

    public abstract void bindImage(ListingLike listing, ImageView imageView, int viewType);

    public abstract void unbindListing (ListingLike listing);

    protected ListingBinder() {
        super(null, null);
    }

}
