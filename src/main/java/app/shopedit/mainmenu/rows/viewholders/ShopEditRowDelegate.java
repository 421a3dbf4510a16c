package app.shopedit.mainmenu.rows.viewholders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter.ActionListener;

/**
 * Shows one kind of shop-edit row: says which rows it takes, makes their view holders and binds
 * them. Taps are passed on to the listener.
 */
public abstract class ShopEditRowDelegate {

    public final Activity activity;
    public final ActionListener listener;

    public ShopEditRowDelegate(Activity activity, ActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Whether this delegate shows the given row. */
    public abstract boolean matches(Object item, List<Object> items, int position);

    public abstract void bind(Object item, RecyclerView.ViewHolder viewHolder);

    public abstract RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent);
}
