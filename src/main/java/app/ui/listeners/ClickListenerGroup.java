package app.ui.listeners;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Allows attachment of multiple OnClickListeners to a single node.
 */
public class ClickListenerGroup implements View.OnClickListener {
    public List<View.OnClickListener> listeners = new ArrayList<>();

    @Override
    public void onClick(View v) {
        // Listeners run in insertion order. Changing the list during a click throws
        // ConcurrentModificationException.
        for (View.OnClickListener l : listeners) {
            l.onClick(v);
        }
    }
}
