package app.ui.listeners;

import android.widget.CompoundButton;

/**
 * A checked-change listener that hands each change of a compound button to onViewCheckedChanged.
 */
public abstract class CheckedChangeListenerBase implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onViewCheckedChanged(buttonView, isChecked);
    }

    /** Called for each change of the checked state. */
    public void onViewCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
