/*
 * Abstract base for grid adapters that pair a model type with a holder type. Subclasses supply the
 * item layout id, build an ItemHolder from an inflated view and bind one model into one holder.
 * Grid behaviour comes from ListingGridAdapter.
 */
package app.fentevan.adapter;

import android.view.View;

import com.etsy.android.lib.models.BaseModel;

import app.etsy.image.ImageLoaderHelper;
import app.listing.gallery.ListingGridAdapter;

/**
 * Grid adapter that binds models into typed holders.
 */
public abstract class ListingBaseAdapter<Holder, Model extends BaseModel> extends ListingGridAdapter {

    /**
     * getItemView returns the view that stands for the item. This can be an inner view rather than
     * the root; EditableListingAdapter returns its matte view.
     */
    public interface ItemHolder {
        public View getItemView();
    }
    
    public ListingBaseAdapter(androidx.fragment.app.FragmentActivity activity, ImageLoaderHelper imageLoader, int layoutType) {
        super(activity, imageLoader, layoutType);
    }

    public abstract ItemHolder createHolder(View view);

    public abstract int getLayoutId();
    
    public abstract void bindItem(Holder holder, Model listing);
}
