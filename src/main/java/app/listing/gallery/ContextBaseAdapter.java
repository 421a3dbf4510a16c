/*
 * Fixes the activity type of the recycler base adapter to FragmentActivity and forwards the
 * activity and image loader to it.
 */
package app.listing.gallery;

import androidx.fragment.app.FragmentActivity;

import app.etsy.image.ImageLoaderHelper;

public abstract class ContextBaseAdapter<T> extends BaseRecyclerAdapter<T, FragmentActivity> {

    public ContextBaseAdapter(FragmentActivity activity, ImageLoaderHelper imageLoader) {
        super(activity, imageLoader);
    }

}
