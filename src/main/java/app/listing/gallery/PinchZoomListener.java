/*
 * Scale-gesture callback for one gallery page. When a pinch begins, it reports the page position
 * to the pager adapter's listener, if set. It returns true so the detector keeps tracking the
 * gesture.
 */
package app.listing.gallery;

import android.view.ScaleGestureDetector;

public class PinchZoomListener
        extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
    public final int position;
    public final ImagePagerAdapter pagerAdapter;

    public PinchZoomListener(ImagePagerAdapter pagerAdapter, int position) {
        this.pagerAdapter = pagerAdapter;
        this.position = position;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        if (this.pagerAdapter.listener != null) {
            this.pagerAdapter.listener.onZoomStarted(this.position);
        }
        return true;
    }
}
