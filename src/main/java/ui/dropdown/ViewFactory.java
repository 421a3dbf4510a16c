package ui.dropdown;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Makes the rows of a dropdown: the closed (default) view and the rows of the open list.
 */
public interface ViewFactory<T> {
    BaseViewHolder<T> createDefaultViewHolder(LayoutInflater inflater, ViewGroup parent);

    BaseViewHolder<T> createDropdownViewHolder(LayoutInflater inflater, ViewGroup parent);
}
