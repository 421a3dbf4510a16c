/*
 * Abstract RecyclerView adapter base that passes its Activity up to ActivityInflaterAdapter and
 * fixes that class's second type argument to Item.
 */
package app.listing.gallery;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.item.Item;

public abstract class ActivityRecyclerAdapter<T extends Item, VH extends RecyclerView.ViewHolder>
        extends ActivityInflaterAdapter<T,Item, VH>
{
    public ActivityRecyclerAdapter(final Activity activity) {
        super(activity);
    }
}
