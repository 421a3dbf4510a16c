package ui.dropdown;

import android.view.View;

/**
 * One row of a dropdown: its view and how an item is shown in it. The holder is kept as the view's
 * tag, so a recycled view gives its holder back.
 */
public abstract class BaseViewHolder<T> {
    public final View itemView;
    public int viewType;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
        itemView.setTag(this);
    }

    public abstract void bind(T item);
}
