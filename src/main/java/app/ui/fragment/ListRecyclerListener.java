package app.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;

import java.lang.ref.SoftReference;

/**
 * Cancels the image loads of a list row when the list moves the row to its scrap heap, so a
 * recycled row never gets the image of the item it showed before.
 */
public class ListRecyclerListener implements AbsListView.RecyclerListener {
    public final LegacyListFragment fragment;

    public ListRecyclerListener(LegacyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        if (fragment.requestTracker != null) {
            cancelImageLoads(view);
        }
    }

    public void cancelImageLoads(View view) {
        if (view instanceof ImageView) {
            SoftReference<ImageLoader.ImageContainer> containerRef = fragment.requestTracker.cache.remove(view);
            ImageLoader.ImageContainer container = containerRef != null ? containerRef.get() : null;
            if (container != null) {
                container.cancelRequest();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                cancelImageLoads(group.getChildAt(i));
            }
        }
    }
}
