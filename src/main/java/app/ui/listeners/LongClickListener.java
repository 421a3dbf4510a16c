package app.ui.listeners;

import android.view.View;

/**
 * A long-click listener that hands each long click to onViewLongClick; its result says whether the
 * long click was consumed.
 */
public abstract class LongClickListener implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View view) {
        return onViewLongClick(view);
    }

    /** Called for each long click; returns true when it consumed the long click. */
    public boolean onViewLongClick(View view) {
        return false;
    }
}
