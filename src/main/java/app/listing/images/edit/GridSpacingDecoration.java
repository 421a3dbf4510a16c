package app.listing.images.edit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

// A custom spacing decoration for the images grid. The spacing between items
// is fixed with zero spacing toward screen edges. This is achieved by applying
// a gutter at the top of each element and applying left and right margins as
// needed. The first position gets no offsets.
//
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Carried between calls, so the offsets of a middle column depend on the item offset just
     * before it.
     */
    public boolean wasLeftColumn = false;

    // Vary the number of columns in config and the column and horizontal
    // spacing takes care of itself

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView
            parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams())
                 .getViewAdapterPosition();
        int columnCount = parent.getContext().getResources().getInteger(R.integer.edit_listing_images_num_columns);

        int totalPading = parent.getPaddingLeft() + parent.getPaddingRight();
        // the gutter between items is half of the horizontal padding
        int spacing = totalPading >> 1;

        // For example, width 1080, padding 24+24 and 3 columns gives spacing 24, image width (1080
        // - 48) / 3 = 344 and margin 360 - 344 = 16.
        int imageWidthWithoutPadding = (int) ((parent.getWidth() - (float) spacing * (columnCount - 1)) / columnCount);
        int margin = (parent.getWidth() / columnCount) - imageWidthWithoutPadding;

        /*
         * this illustrates our col divider, 'x' is a placeholder, actuals are
         * smaller
         *
         * +----+-----+----+
         * | x  | x   | x  |
         * |    |     |    |
         * +----+-----+----+
         */

        if (position == 0) {
            return;
        }

        // Shifted down by one, so the column math counts from the item after the first.
        position --;
        // Every other item gets the gutter above it, which sets the space between rows.
        outRect.top = spacing;

        /* this calculates our row dividers (and the left and right margins), all cols share the same
         * spacing, except the left and right
         * this illustrates our row dividers, 'o' is the divider
         * 'x' is a placehodler, actuals are smaller
         *
         * +----+o    o+----+o    o+----+
         * | x  |o    o| x  |o    o| x  |
         * |    |o    o|    |o    o|    |
         * +----+o    o+----+o    o+----+
         * +----+o    o+----+o    o+----+
         * | x  |o    o| x  |o    o| x  |
         * |    |o    o|    |o    o|    |
         * +----+o    o+----+o    o+----+
         */

        if(position % columnCount == 0){ //left col, add only right margin

          outRect.left = 0;
          outRect.right = margin;

          wasLeftColumn = true;

        } else if((position + 1) % columnCount == 0){  //right col, add only left margin
          wasLeftColumn = false;

          outRect.right = 0;
          outRect.left = margin;

        } else if(wasLeftColumn){ // mid col right after a left col

          wasLeftColumn = false;

          // the left margin is spacing - margin
          outRect.right = outRect.left = spacing - margin;

          // if the next col is the right one, use the same size on the right side
          if((position + 2) % columnCount == 0){
            outRect.right = spacing - margin;
          } else {
            outRect.right = spacing / 2;
          }

        } else { // mid col after another mid col

          wasLeftColumn = false;

          // equal margin on left and right, half the spacing
          outRect.right = outRect.left = spacing / 2;

          // if the next col is the right one, the right side gets spacing - margin
          if((position + 2) % columnCount == 0){
            outRect.left = spacing / 2;
            outRect.right = spacing - margin;
          } else {
            outRect.right = outRect.left = spacing / 2;
          }
        }

        // no bottom margin for now
        outRect.bottom = 0;

    }

}
