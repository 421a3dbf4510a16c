/*
 * Draws decoration over shop-home rows: full-width horizontal dividers at the edges of certain
 * section types, and a vertical line joining review messages to the heading that follows them.
 * Every value is read from resources once in the constructor. For each visible child, onDrawOver
 * picks the divider by view type, reading neighbouring types from the adapter when needed, and
 * adds the child's translation so lines move with item animations.
 */
package app.shophome.sections;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.util.DeviceUtils;
import app.etsy.translations.ShopHomeAdapter;
import app.listing.gallery.BaseRecyclerAdapter;
import app.resources.Drawables;
import app.resources.DimenRes;
import app.resources.ViewIds;
import app.util.AppHelpers;
import androidx.core.content.ContextCompat;

/**
 * Draws horizontal dividers around shop home sections and vertical lines
 * between review messages.
 */
public class ReviewsItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    public final int leftInset;
    /**
     * Set once from the display width, so every horizontal divider runs to the screen's right edge
     * whatever the RecyclerView's width.
     */
    public final int width;

    public final Drawable verticalDivider;
    /**
     * The fixed margin plus half the circular image size lines the vertical divider up with the
     * centre of a card's left icon.
     */
    public final int verticalDividerOffset;
    public final int verticalDividerPadding;

    public ReviewsItemDecoration(Context context) {
        Resources resources = context.getResources();
        leftInset = AppHelpers.getCollageHeaderPadding(resources);

        width = new DeviceUtils(context).displayMetrics.widthPixels;
        divider = ContextCompat.getDrawable(context, Drawables.divider);

        verticalDivider = context.getDrawable(Drawables.reviews_vertical_divider);
        verticalDividerOffset = resources.getDimensionPixelOffset(DimenRes.fixed_large)
                + (resources.getDimensionPixelOffset(DimenRes.shop2_horizontal_circular_image_size) >> 1);
        verticalDividerPadding = resources.getDimensionPixelOffset(DimenRes.clg_space_8);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Iterates only over attached children, so dividers are drawn just for rows on screen.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int viewHolderType = parent.getChildViewHolder(child).getItemViewType();
            buildHorizontalDivider(canvas, parent, child, viewHolderType);
            buildVerticalDivider(canvas, parent, child, viewHolderType);
        }
    }

    private void buildHorizontalDivider(Canvas canvas, RecyclerView parent, View child, int viewHolderType) {
        Drawable divider = this.divider;
        int leftInset = this.leftInset;
        int width = this.width;

        int bottom = 0;
        int left = 0;
        int top;
        // Review descriptions and review listings draw along their bottom edge, inset from the
        // left by the header padding; section headings draw along the top edge from x = 0;
        // subsection headings start at the child's left padding; action buttons draw below the
        // child's bottom margin. Any other type gets no divider.
        if (viewHolderType == ViewIds.view_type_shop_home_reviews_description
                || viewHolderType == ViewIds.view_type_shop_home_review_listing_info) {
            left += child.getLeft() + leftInset;
            top = child.getBottom();
        } else if (viewHolderType == ViewIds.view_type_shop_home_section_heading) {
            top = child.getTop();
        } else if (viewHolderType == ViewIds.view_type_shop_home_faq_subsection_heading
                || viewHolderType == ViewIds.view_type_shop_home_subsection_heading) {
            left += child.getPaddingLeft() + child.getLeft();
            top = child.getTop();
        } else if (viewHolderType == ViewIds.view_type_shop_home_action_buttons) {
            top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
        } else {
            return;
        }

        // Rounding the translation keeps dividers on whole pixels; a child with bottom 500 and
        // translation 12.4 draws a divider of intrinsic height 2 from 512 to 514.
        int translationY = Math.round(child.getTranslationY());
        int height = divider.getIntrinsicHeight();

        top += translationY;
        bottom = top + height;

        divider.setBounds(left, top, width, bottom);
        divider.draw(canvas);

        // A reviews description also gets a second, full-width divider along its top edge, so the
        // block is closed off above and below.
        if (viewHolderType == ViewIds.view_type_shop_home_reviews_description) {
            top = child.getTop() + translationY;
            bottom = top + height;
            left = 0;

            divider.setBounds(left, top, width, bottom);
            divider.draw(canvas);
        }
    }

    private void buildVerticalDivider(Canvas canvas, RecyclerView parent, View child, int viewHolderType) {
        Drawable verticalDivider = this.verticalDivider;

        // Render a vertical line below the left icon of the card view
        int verticalDividerOffset = this.verticalDividerOffset;
        int verticalDividerPadding = this.verticalDividerPadding;

        int childAdapterPosition = parent.getChildAdapterPosition(child);
        // The adapter must be a ShopHomeAdapter, since it is cast before any check.
        BaseRecyclerAdapter adapter = (ShopHomeAdapter) parent.getAdapter();

        // Only review messages get a vertical line. A position of -1 (a child with no adapter
        // position, for example while it is being removed) or the last item skips drawing, because
        // there is no following item to look at.
        if (viewHolderType != ViewIds.view_type_shop_home_review_message || childAdapterPosition == -1
                || childAdapterPosition + 1 >= adapter.getItemCount()) {
            return;
        }

        int itemViewTypeAfterDivider = adapter.getItemViewType(childAdapterPosition + 1);
        // The line is drawn only when the next item is one of the five heading types, joining this
        // message to that heading's icon.
        boolean nextIsHeading =
                itemViewTypeAfterDivider == ViewIds.view_type_shop_home_heading_local_markets
                        || itemViewTypeAfterDivider == ViewIds.view_type_shop_home_heading_member
                        || itemViewTypeAfterDivider == ViewIds.view_type_shop_home_heading_review
                        || itemViewTypeAfterDivider == ViewIds.view_type_shop_home_heading_review_response
                        || itemViewTypeAfterDivider == ViewIds.view_type_shop_home_heading_shop_owner;
        if (!nextIsHeading) {
            return;
        }

        // The top starts at the child's top padding minus the spacing value, shifted by the
        // translation; the bottom stops at the bottom padding and does not include the
        // translation.
        int top = child.getTop() + child.getPaddingTop() - verticalDividerPadding;
        int bottom = Math.round(child.getTranslationY()) + top;
        top = bottom;
        bottom = child.getBottom() - child.getPaddingBottom();

        int left = child.getLeft() + verticalDividerOffset;
        int width = verticalDivider.getIntrinsicWidth();

        // The line is centred on the offset: with child left 0, offset 40 and intrinsic width 2,
        // it spans x = 39 to 41.
        left -= width >> 1;
        int right = left + width;

        verticalDivider.setBounds(left, top, right, bottom);
        verticalDivider.draw(canvas);
    }
}
