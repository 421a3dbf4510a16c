/*
 * Base view holder for cards: it captures the item view's analytics tracker at construction and
 * gives subclasses a view lookup plus empty bind and recycle hooks to override.
 */
package app.card.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.ViewHelpers;
import app.log.AnalyticsTracker;

public class BaseCardViewHolder<T> extends RecyclerView.ViewHolder {
    public AnalyticsTracker tracker;

    public BaseCardViewHolder(View itemView) {
        super(itemView);
        this.tracker = ViewHelpers.getTrackerForView(itemView);
    }

    public View findView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public void bind(T t) {
    }

    public void recycle() {
    }
}
