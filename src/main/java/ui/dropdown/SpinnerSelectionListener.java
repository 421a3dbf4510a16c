package ui.dropdown;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * On the spinner's first layout: selects the saved position and then listens for picks, telling
 * the callback of each change of position (not of the saved position being applied).
 */
public class SpinnerSelectionListener<T> implements View.OnLayoutChangeListener {
    private final Spinner spinner;
    private final DropdownAdapter<T> adapter;
    private final int savedPosition;
    private final DropdownAdapter.SelectionCallback<T> callback;

    public SpinnerSelectionListener(Spinner spinner, DropdownAdapter<T> adapter, int savedPosition,
            DropdownAdapter.SelectionCallback<T> callback) {
        this.spinner = spinner;
        this.adapter = adapter;
        this.savedPosition = savedPosition;
        this.callback = callback;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        spinner.removeOnLayoutChangeListener(this);
        if (savedPosition >= 0 && savedPosition < adapter.getCount()) {
            spinner.setSelection(savedPosition, false);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private int previousPosition = savedPosition;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0 && position != previousPosition) {
                    callback.onSelected(adapter.getItem(position), position);
                }
                previousPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
