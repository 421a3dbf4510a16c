/*
 * View holder that only inflates the loading list item layout. It defines no bind logic and keeps
 * no view references.
 */
package app.card.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.resources.LayoutIds;

public class LoadingViewHolder extends BaseCardViewHolder {

    public LoadingViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.list_item_loading, parent, false));
    }

}
