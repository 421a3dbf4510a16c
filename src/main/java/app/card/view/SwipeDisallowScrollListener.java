package app.card.view;

import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.uikit.view.SwipeRefreshObeyRequestDisallowInterceptTouchEventLayout;

/**
 * Scroll listener for recycler views inside {@link SwipeRefreshObeyRequestDisallowInterceptTouchEventLayout}
 * that keeps the layout from intercepting touch events while scrolling horizontally
 */
public class SwipeDisallowScrollListener extends RecyclerView.OnScrollListener {
    public final HorizontalSectionViewHolder section;

    public SwipeDisallowScrollListener(HorizontalSectionViewHolder section) {
        this.section = section;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Each scroll step whose dx magnitude exceeds the touch slop repeats the request. Without a swipe
        // layout nothing happens.
        if (Math.abs(dx) > ViewConfiguration.get(section.recyclerView.getContext()).getScaledTouchSlop()
                && section.swipeLayout != null) {
            section.swipeLayout.requestDisallowInterceptTouchEvent(true);
        }
    }
}
