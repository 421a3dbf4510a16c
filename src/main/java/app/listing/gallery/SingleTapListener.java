/*
 * Reports each single tap-up as handled, which the pager's touch listener turns into performClick
 * on the page; the adapter argument is not kept.
 */
package app.listing.gallery;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SingleTapListener
        extends GestureDetector.SimpleOnGestureListener
{
    public SingleTapListener(ImagePagerAdapter pagerAdapter) {
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent event) {
        return true;
    }
}
