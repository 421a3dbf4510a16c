/*
 * Keeps an ArrowIndicator in step with the selected RecyclerView row. When the selected row's view
 * is attached, the arrow is hidden. When that view is detached, a snap of the arrow to it is
 * posted for the next animation frame.
 */
package app.ui.fragment;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.uikit.ui.core.ArrowIndicator;

public class ArrowAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final ArrowIndicator indicator;
    public ArrowAttachListener(ArrowIndicator arrowIndicator){
        indicator = arrowIndicator;
    }

    @Override
    public void onChildViewAttachedToWindow(final View view) {
        // The arrow is hidden when this view's position from getPosition equals selectedPosition.
        int position = indicator.recyclerView.getLayoutManager().getPosition(view);
        if (indicator.selectedPosition == position) {
            indicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(final View view) {
        // getPosition gives the laid-out view's adapter position; only the row equal to
        // selectedPosition leads to a snap.
        int position = indicator.recyclerView.getLayoutManager().getPosition(view);
        if (indicator.selectedPosition == position) {
            RecyclerView.LayoutManager layoutManager = indicator.recyclerView.getLayoutManager();
            Runnable snap = new Runnable() {
                @Override
                public void run() {
                    indicator.snapTo(view);
                }
            };
            RecyclerView rv = indicator.recyclerView.getLayoutManager() == layoutManager ? indicator.recyclerView : null;
            if (rv != null) {
                // postOnAnimation defers snapTo to the next frame instead of running it inside the
                // detach callback.
                ViewCompat.postOnAnimation(rv, snap);
            }
        }
    }
}
