package app.listing.gallery;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;

    public GestureTouchListener(GestureDetector gestureDetector, ScaleGestureDetector scaleDetector) {
        this.gestureDetector = gestureDetector;
        this.scaleDetector = scaleDetector;
    }

    /**
     * Every event goes to both detectors and is always consumed. The view's own click and
     * long-press handling therefore never sees it.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        ImagePagerAdapter.handleTouch(this.gestureDetector, this.scaleDetector, v, event);
        return true;
    }

}
