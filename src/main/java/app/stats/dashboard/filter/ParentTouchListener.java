package app.stats.dashboard.filter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that stops the view's parents from intercepting touch events.
 */
public final class ParentTouchListener implements View.OnTouchListener {

    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final ParentTouchListener INSTANCE = new ParentTouchListener();

    private ParentTouchListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns false, so the view still handles the touch after its parents stop intercepting.
        return ChartDataBuilder.disallowParentIntercept(view, motionEvent);
    }
}
