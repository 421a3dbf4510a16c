/*
 * Common base for the row delegates. It passes the activity to ActivityInflaterAdapter and keeps
 * the VariationActionListener, which each subclass hands to its view holders for click, move,
 * remove and toggle callbacks.
 */
package app.variations.options.adapters.rows;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.listing.gallery.ActivityInflaterAdapter;
import app.variation.row.Row;
import app.variations.options.adapters.VariationActionListener;

public abstract class VariationRowAdapter<T extends Row, VH extends RecyclerView.ViewHolder>
        extends ActivityInflaterAdapter<T, Row, VH> {

    public VariationActionListener listener;

    public VariationRowAdapter(Activity activity, VariationActionListener listener) {
        super(activity);
        this.listener = listener;
    }
}
