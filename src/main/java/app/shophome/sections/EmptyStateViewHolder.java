/*
 * Displays a message with an icon over a solid background, taking all three from an EmptyState
 * value passed to bind.
 */
package app.shophome.sections;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Simple view holder for displaying a message with a background color and an icon.
 */
public class EmptyStateViewHolder extends BaseCardViewHolder {
    public ImageView icon;
    public TextView messageView;

    /**
     * Immutable value for bind. The constructor takes the icon, message and color in that order,
     * which differs from the order of the field declarations.
     */
    public static class EmptyState {
        /**
         * backgroundColor is a resolved color int that is passed to setBackgroundColor as is,
         * while iconRes is a drawable resource id.
         */
        public final int backgroundColor, iconRes;
        public final CharSequence message;

        public EmptyState(int iconRes, CharSequence message, int backgroundColor) {
            this.backgroundColor = backgroundColor;
            this.iconRes = iconRes;
            this.message = message;
        }
    }

    public EmptyStateViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.empty_layout, parent, false));
        icon = (ImageView) itemView.findViewById(ViewIds.image);
        messageView = (TextView) itemView.findViewById(ViewIds.message);
    }

    @Override
    public void bind(Object viewModel) {
        EmptyState emptyState = (EmptyState) viewModel;

        itemView.setBackgroundColor(emptyState.backgroundColor);
        icon.setImageResource(emptyState.iconRes);
        messageView.setText(emptyState.message);
    }
}
