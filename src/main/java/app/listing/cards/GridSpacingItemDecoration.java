package app.listing.cards;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 *  An {@link RecyclerView.ItemDecoration} that adds spacing between grid items.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public int topSpacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
        this.topSpacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // When getViewAdapterPosition() returns NO_POSITION, the item gets no spacing at all.
        int position = layoutParams.getViewAdapterPosition();
        if (position == RecyclerView.NO_POSITION){
            outRect.set(0, 0, 0, 0);
        } else {
            // Items whose span index is 0 get no left gap. Items whose span index equals the adapter position get no top
            // gap. Right and bottom are never padded.
            outRect.left = layoutParams.getSpanIndex() == 0 ? 0 : spacing;
            outRect.top = layoutParams.getSpanIndex() == position ? 0 : topSpacing;
            outRect.right = 0;
            outRect.bottom = 0;
        }

    }
}
