package ui.dropdown;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;

/**
 * Spinner adapter over a fixed array of items, with rows made by a {@link ViewFactory}.
 */
public class DropdownAdapter<T> extends BaseAdapter {

    /** Told when the user picks an item. */
    public interface SelectionCallback<T> {
        void onSelected(T item, int position);
    }

    protected final Spinner spinner;
    protected final T[] items;
    protected final ViewFactory<T> factory;
    protected final LayoutInflater inflater;

    public DropdownAdapter(Spinner spinner, T[] items, ViewFactory<T> factory) {
        this.spinner = spinner;
        this.items = items;
        this.factory = factory;
        this.inflater = LayoutInflater.from(spinner.getContext());
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public T getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, 0);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, 1);
    }

    @SuppressWarnings("unchecked")
    private View bindView(int position, View convertView, ViewGroup parent, int viewType) {
        BaseViewHolder<T> holder = null;
        if (convertView != null && convertView.getTag() instanceof BaseViewHolder) {
            holder = (BaseViewHolder<T>) convertView.getTag();
            if (holder.viewType != viewType) holder = null;
        }
        if (holder == null) {
            holder = viewType == 0 ? factory.createDefaultViewHolder(inflater, parent)
                    : factory.createDropdownViewHolder(inflater, parent);
            holder.viewType = viewType;
        }
        holder.bind(getItem(position));
        return holder.itemView;
    }
}
