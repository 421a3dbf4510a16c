/*
 * Item decoration for form lists. It reserves space and draws a full one-divider border around
 * each ordinary row, and it skips space, text and draggable rows. Each border fades with its row
 * because the divider's alpha is set from the child's alpha before drawing.
 */
package pqs.edit.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import app.listing.cards.SpaceViewHolder;
import app.listing.cards.TextRowViewHolder;
import app.variations.options.adapters.rows.DraggableRowAdapter;

public class FormItemDecoration extends RecyclerView.ItemDecoration {

  public final GradientDrawable divider = new GradientDrawable();
  public final int dividerHeight;

  public FormItemDecoration(Context context) {
    divider.setColor(ContextCompat.getColor(context, R.color.sk_gray_30));

    Resources resources = context.getResources();
    dividerHeight = resources.getDimensionPixelSize(R.dimen.fixed_one);
  }

  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
    // Text rows get no offsets at all.
    if (holder instanceof TextRowViewHolder) {
      return;
    } else if (holder instanceof DraggableRowAdapter.DraggableRowViewHolder) {
      // A negative bottom pulls the next row up by one divider height, so adjacent rows overlap by
      // that much.
      outRect.bottom = -dividerHeight;
      return;
    }

    // Other rows, space rows included, reserve one divider on the left, right and bottom. The
    // bottom gap leaves room for the next row's top edge, which is drawn above that row.
    outRect.left = dividerHeight;
    outRect.right = dividerHeight;
    outRect.bottom = dividerHeight;
  }

  @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    RecyclerView.LayoutManager manager = parent.getLayoutManager();
    for (int index = 0, childCount = parent.getChildCount(); index < childCount; index++) {
      View childView = parent.getChildAt(index);
      RecyclerView.ViewHolder holder = parent.getChildViewHolder(childView);
      // These holders still keep any offsets from getItemOffsets but get no border drawn.
      if (holder instanceof SpaceViewHolder || holder instanceof TextRowViewHolder ||
          holder instanceof DraggableRowAdapter.DraggableRowViewHolder) {
        continue;
      }

      // A cast truncates toward zero; for example, a translation of -2.7 becomes -2.
      int transX = (int) childView.getTranslationX();
      int transY = (int) childView.getTranslationY();
      final int left = manager.getDecoratedLeft(childView) + transX;
      final int top = manager.getDecoratedTop(childView) + transY;
      final int bottom = manager.getDecoratedBottom(childView) + transY;
      final int right = manager.getDecoratedRight(childView) + transX;

      // fade the border together with the row
      divider.setAlpha(Math.round(childView.getAlpha() * 255));

      // The top edge spans from top - dividerHeight to top, just above the row. The next three
      // rectangles draw the left, right and bottom edges inside the row.
      divider.setBounds(left, top - dividerHeight, right, top);
      divider.draw(c);

      divider.setBounds(left, top, left + dividerHeight, bottom);
      divider.draw(c);

      divider.setBounds(right - dividerHeight, top, right, bottom);
      divider.draw(c);

      divider.setBounds(left, bottom - dividerHeight, right, bottom);
      divider.draw(c);
    }
  }
}
