package app.ui.item;

import android.view.View;

/**
 * An adapter some of whose rows stick to the top of the list while it scrolls (full-span rows);
 * a stuck row is raised above the rows under it and lowered again when it scrolls back.
 */
public interface ElevatableAdapter {

    /** Whether the row at the position spans the full width and sticks to the top. */
    boolean isFullSpanPosition(int position);

    void elevateItem(View view, int position);

    void resetElevation(View view, int position);

    /** Told when a row must be drawn again, for instance after its elevation changed. */
    interface Listener {
        void invalidateItem(int position);
    }
}
