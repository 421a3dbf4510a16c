package app.cache;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Holds weak references to items, keyed by an int.
 */
public class WeakViewCache<T extends RecyclerView.ViewHolder> {


    /**
     * Values are weak references, so an entry may read back as null once its item is collected.
     */
    public SparseArray<WeakReference<T>> entries = new SparseArray<>();


}
