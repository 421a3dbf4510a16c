/*
 * Item decoration for the variations list. It pulls the first row upward by a negative top offset
 * and reserves one divider height under every row. In onDrawOver it paints a bottom divider for
 * each child, and left and right edges as well for every row that is not a text row.
 */
package fentevan.inventory.pqs.variation.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import app.listing.cards.TextRowViewHolder;

/**
 * Item decoration that draws a divider under each row and side lines for rows other than text rows
 * in the list of variations.
 */
public class VariationsDecoration extends RecyclerView.ItemDecoration {
  public final GradientDrawable divider = new GradientDrawable();

  public final int dividerHeight;
  public final int headerTopOffset;

  public VariationsDecoration(Context context) {
    divider.setColor(ContextCompat.getColor(context, R.color.sk_gray_30));
    Resources resources = context.getResources();
    dividerHeight = resources.getDimensionPixelSize(R.dimen.fixed_one);
    // Negated, so the first row is moved up. If fixed_xlarge resolves to 24px, the first row gets
    // outRect.top = -24.
    headerTopOffset = -resources.getDimensionPixelOffset(R.dimen.fixed_xlarge);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
    // Only adapter position 0 gets the negative top offset.
    if (holder.getAdapterPosition() == 0) {
      outRect.top = headerTopOffset;
    }
    // Every row reserves dividerHeight at its bottom, and the bottom divider is drawn into that
    // space.
    outRect.bottom = dividerHeight;
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    RecyclerView.LayoutManager manager = parent.getLayoutManager();
    for (int index = 0, childCount = parent.getChildCount(); index < childCount; index++) {
      View childView = parent.getChildAt(index);
      RecyclerView.ViewHolder holder = parent.getChildViewHolder(childView);

      // Translations are added so the lines move with rows that are being animated; they are
      // rounded to the nearest pixel.
      int transX = Math.round(childView.getTranslationX());
      int transY = Math.round(childView.getTranslationY());
      final int left = manager.getDecoratedLeft(childView) + transX;
      final int top = manager.getDecoratedTop(childView) + transY;
      final int bottom = manager.getDecoratedBottom(childView) + transY;
      final int right = manager.getDecoratedRight(childView) + transX;

      divider.setBounds(left, bottom - dividerHeight, right, bottom);
      divider.draw(c);
      // Text rows get only the bottom line. All other rows also get one-divider-wide left and
      // right edges inside their decorated bounds.
      if (!(holder instanceof TextRowViewHolder)) {
        divider.setBounds(left, top, left + dividerHeight, bottom);
        divider.draw(c);

        divider.setBounds(right - dividerHeight, top, right, bottom);
        divider.draw(c);
      }
    }
  }
}
