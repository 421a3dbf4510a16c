/*
 * Fallback card that shows the resource entry name of the bound element's view type. Each view
 * type value must therefore be a valid resource id, since getResourceEntryName throws for an
 * unknown one.
 */
package app.card.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.card.ViewElement;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class PlaceholderViewHolder extends BaseCardViewHolder {

    public final TextView textView;

    public PlaceholderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_card_view_placeholder, parent, false));
        textView = (TextView) itemView.findViewById(ViewIds.text);
    }

    @Override
    public void bind(Object t) {
        ViewElement element = (ViewElement) t;
        int viewType = element.getViewType();
        String name = itemView.getResources().getResourceEntryName(viewType);
        textView.setText(new StringBuilder("Placeholder for view type: ")
                .append(name).toString());
    }
}
