package app.listing.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;

public class SpaceViewHolder extends BaseCardViewHolder<SpaceViewHolder.SpaceSize> {

    /** Model to signify the space */
    public static class SpaceSize {
        public final int width;
        public final int height;

        /**
         * Creates a model with width and height
         */
        public SpaceSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Creates a view that takes the space layout and calls super
     */
    public SpaceViewHolder(Context context, ViewGroup parent) {
        // Inflating against the parent without attaching gives itemView layout params, and
        // RecyclerView attaches the view itself.
        super(LayoutInflater.from(context).inflate(LayoutIds.space, parent, false));
    }

    @Override
    public void bind(SpaceSize  size) {
        // The params are edited in place, so every bind must supply both sizes.
        final ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Sizes are raw layout values: pixels, or MATCH_PARENT or WRAP_CONTENT.
        layoutParams.width = size.width;
        layoutParams.height = size.height;
    }
}
