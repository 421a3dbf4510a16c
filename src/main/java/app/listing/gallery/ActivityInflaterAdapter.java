/*
 * Adapter delegate base that fetches the activity's layout inflater once in the constructor. When
 * the delegate library asks for a new holder, it hands that inflater and the parent to the
 * subclass's createViewHolder.
 */
package app.listing.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;

public abstract class ActivityInflaterAdapter<I extends T, T, VH extends RecyclerView.ViewHolder> extends AbsListItemAdapterDelegate<I, T, VH> {
    public LayoutInflater inflater;

    public ActivityInflaterAdapter(Activity activity) {
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public abstract VH createViewHolder(LayoutInflater inflater, ViewGroup parent);
}
