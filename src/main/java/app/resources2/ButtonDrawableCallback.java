/*
 * Forwards one drawable's redraw and animation-timing requests to the EtsyButton it was built
 * with. Invalidation repaints that button every time. Scheduling and unscheduling go through the
 * button's Handler, and are dropped while the button's schedulingDisabled flag is set.
 */
package app.resources2;

import android.graphics.drawable.Drawable;

import com.etsy.android.landeria.EtsyButton;

public class ButtonDrawableCallback implements Drawable.Callback {
    public final EtsyButton button;

    public ButtonDrawableCallback(EtsyButton etsyButton) {
        this.button = etsyButton;
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        this.button.invalidate();
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        EtsyButton etsyButton = this.button;
        if (!etsyButton.schedulingDisabled) {
            etsyButton.getHandler().postDelayed(runnable, j);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        EtsyButton etsyButton = this.button;
        if (!etsyButton.schedulingDisabled) {
            etsyButton.getHandler().removeCallbacks(runnable);
        }
    }
}
