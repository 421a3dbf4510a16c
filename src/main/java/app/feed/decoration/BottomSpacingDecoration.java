/*
 * Item decoration that adds bottomSpacing below the final adapter item only, leaving every other
 * item's offsets as they were passed in.
 */
package app.feed.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public int bottomSpacing;

    /**
     * Only applies to the last item
     */
    public BottomSpacingDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int count = state.getItemCount();
        int adapterPosition = parent.getChildAdapterPosition(view);

        // Last view
        if (adapterPosition == (count - 1)) {
            outRect.bottom = bottomSpacing;
            outRect.top = 0;
        }

    }
}
