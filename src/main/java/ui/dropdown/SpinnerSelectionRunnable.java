package ui.dropdown;

import android.widget.Spinner;

/**
 * Selects a position of a spinner once it is laid out; a position outside the items is left alone.
 */
public class SpinnerSelectionRunnable implements Runnable {
    private final Spinner spinner;
    private final int position;

    public SpinnerSelectionRunnable(Spinner spinner, int position) {
        this.spinner = spinner;
        this.position = position;
    }

    @Override
    public void run() {
        if (spinner.getAdapter() != null && position >= 0 && position < spinner.getAdapter().getCount()) {
            spinner.setSelection(position);
        }
    }
}
