/*
 * Runs once after a layout pass of a banner icon holder, detaching itself before it compares
 * measured heights.
 */
package app.card.view;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import shared.core.mobile.app.util.UiHelpers;
/**
 * Once laid out, grows the banner's background area to the icon's height when the icon is
 * taller.
 */
public class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BannerIconViewHolder holder;
    public final ViewTreeObserver observer;

    public BannerLayoutListener(BannerIconViewHolder holder, ViewTreeObserver observer) {
        this.holder = holder;
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        // Removal comes first so the check runs once. If the stored observer is no longer alive,
        // the image's current observer is used instead.
        UiHelpers.removeLayoutListener(
                observer.isAlive() ? observer : holder.bannerImage.getViewTreeObserver(), this);
        // Only grows the area. For example, a 120 px image over a 96 px area sets the area's
        // height to 120; a taller area is left as it is.
        if(holder.bannerImage.getMeasuredHeight() >
                holder.backgroundArea.getMeasuredHeight()) {
            ViewGroup.LayoutParams layoutParams = holder.backgroundArea.getLayoutParams();
            layoutParams.height = holder.bannerImage.getMeasuredHeight();
            holder.backgroundArea.setLayoutParams(layoutParams);
        }
    }
}
