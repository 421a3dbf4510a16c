/*
 * Sets spacing around shop home list items and paints side bands behind coloured rows.
 * getItemOffsets picks offsets by view type: listing cards get grid gutters spread across columns,
 * the icon row gets a top offset after the cover photo on phones, load buttons and the info row
 * get bottom margins in certain cases, and the cover photo reaches past the list padding. onDraw
 * fills the space left and right of each child that has a non-transparent solid background. The
 * list must use a GridLayoutManager for listing cards and a ShopHomeAdapter for icon and
 * load-button rows, or the casts throw.
 */
package app.etsy.translations;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.gallery.BaseRecyclerAdapter;
import app.listing.cards.OptionViewHolder;
import app.resources.DimenRes;
import app.resources.ViewIds;
import app.data.util.DeviceUtils;

public class ShopHomeItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One instance is reused: onDraw recolours and re-bounds it for each child instead of
     * allocating a drawable per frame.
     */
    public final GradientDrawable backgroundDrawable;
    public final int gridSpacing;
    public final int iconTopOffset;
    public final int mediumMargin;

    public ShopHomeItemDecoration(Resources resources) {
        this.gridSpacing = resources.getDimensionPixelOffset(DimenRes.fixed_large);
        this.iconTopOffset = resources.getDimensionPixelOffset(DimenRes.shop2_home_neg_icon_margin);
        this.mediumMargin = resources.getDimensionPixelOffset(DimenRes.margin_medium);
        this.backgroundDrawable = new GradientDrawable();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int itemViewType = holder.getItemViewType();
        if (itemViewType == ViewIds.view_type_shop_home_featured_listing || itemViewType == ViewIds.view_type_shop_home_listing) {
            // Split the grid spacing between neighbouring columns according to the span position
            int space = this.gridSpacing;
            // The cast assumes grid layout params; any other layout manager throws
            // ClassCastException here.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            int spanIndex = lp.getSpanIndex();
            int spanSize = lp.getSpanSize();
            int columnCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int spanPosition = spanIndex % columnCount;
            // With spacing 16, two columns and span size 1, column 0 gets left 16 and right 8, and
            // column 1 gets left 8 and right 16. The outer edges and the middle gap are each 16.
            outRect.left = (space * (columnCount - spanPosition)) / columnCount;
            outRect.right = (space * (spanPosition + spanSize)) / columnCount;
            // Half the spacing goes on each side, so two stacked rows together leave one full
            // spacing between them.
            outRect.top = space >> 1;
            outRect.bottom = outRect.top;
            return;
        }
        if (itemViewType == ViewIds.view_type_shop_home_icon) {
            int offset = this.iconTopOffset;
            BaseRecyclerAdapter adapter = (ShopHomeAdapter) parent.getAdapter();
            int position = holder.getAdapterPosition();
            // When the adapter position is NO_POSITION (-1) or 0, position - 1 is negative and the
            // look-back is skipped. The offset applies only on phones and only when the previous
            // item is the cover photo.
            if (!DeviceUtils.isTablet(parent) && position - 1 >= 0 && adapter.getItemViewType(position - 1) == ViewIds.view_type_shop_home_cover_photo) {
                outRect.set(0, offset, 0, 0);
                return;
            }
            return;
        }
        if (itemViewType == ViewIds.view_type_shop_home_load_button_listings || itemViewType == ViewIds.view_type_shop_home_load_button_reviews) {
            int margin = this.mediumMargin;
            BaseRecyclerAdapter adapter = (ShopHomeAdapter) parent.getAdapter();
            int adapterPosition = holder.getAdapterPosition();
            // Rows that are not bound to an adapter position get no margin, so no lookup uses -1.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                ShopHomeItem homeItemAtPosition = (ShopHomeItem) adapter.getDataItem(adapterPosition);
                if (homeItemAtPosition.payload instanceof OptionViewHolder.OptionItem) {
                    OptionViewHolder.OptionItem optionItem = (OptionViewHolder.OptionItem) homeItemAtPosition.payload;
                    // A set lowest flag bit suppresses the bottom margin. A clear bit gives a
                    // bottom margin of mediumMargin.
                    if ((optionItem.flags & 1) != 1) {
                        outRect.set(0, 0, 0, margin);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // View types not handled above, other than cover photo and info, leave outRect unchanged.
        if (itemViewType != ViewIds.view_type_shop_home_cover_photo) {
            if (itemViewType == ViewIds.view_type_shop_home_info) {
                int margin = this.mediumMargin;
                int adapterPosition = holder.getAdapterPosition();
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    int nextPosition = adapterPosition + 1;
                    // The bounds check keeps the last item from looking past the end. The margin
                    // is added only when a featured listing follows directly.
                    if (nextPosition < adapter.getItemCount() && adapter.getItemViewType(nextPosition) == ViewIds.view_type_shop_home_featured_listing) {
                        outRect.bottom = margin;
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // The cover photo extends over the parent's horizontal padding
        outRect.left = -parent.getPaddingLeft();
        outRect.right = -parent.getPaddingRight();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            Drawable drawable = childView.getBackground();
            // Extend a child's solid background colour to the left and right edges of the list
            if ((drawable instanceof ColorDrawable) && ((ColorDrawable) drawable).getColor() != 0) {
                // translationY is included so the bands follow children that are moving during
                // animations. It is rounded because the bounds are whole pixels.
                int translation = Math.round(childView.getTranslationY());
                GradientDrawable background = this.backgroundDrawable;
                background.setColor(((ColorDrawable) drawable).getColor());
                int top = childView.getTop() + translation;
                int bottom = childView.getBottom() + translation;
                // The left band runs from x 0 to the child's left edge. The right band runs from
                // the child's right edge to parent.getRight().
                background.setBounds(0, top, childView.getLeft(), bottom);
                background.draw(canvas);
                background.setBounds(childView.getRight(), top, parent.getRight(), bottom);
                background.draw(canvas);
            }
        }
    }
}
