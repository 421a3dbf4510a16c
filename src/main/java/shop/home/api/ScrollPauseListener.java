/*
 * Reports scrolling of a RecyclerView to a ShopAboutCallbacks target held through a weak
 * reference, so this listener does not keep the target alive.
 */
package shop.home.api;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import app.etsy.translations.ShopAboutCallbacks;

/**
 * Notifies the target about scrolls of the list.
 */
public class ScrollPauseListener extends RecyclerView.OnScrollListener {
    public WeakReference<ShopAboutCallbacks> targetRef;

    /**
     * Set again once the list has come to rest.
     */
    public boolean settled = true;
    public boolean pendingRefresh = false;

    public ScrollPauseListener(ShopAboutCallbacks target) {
        targetRef = new WeakReference<>(target);
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            settled = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        ShopAboutCallbacks scrollTarget = targetRef.get();

        // A pending refresh wins and is used up by one dismissVideo call. Otherwise the first
        // scroll after the list went idle calls onClose once, and settled stays false until the
        // next idle state. Nothing happens once the target has been collected.
        if (pendingRefresh && scrollTarget != null) {
            scrollTarget.dismissVideo();
            pendingRefresh = false;
        } else if (settled && scrollTarget != null) {
            scrollTarget.onClose();
            settled = false;
        }
    }
}
