/*
 * Wraps a Kotlin lambda as an OnCheckedChangeListener and passes each button and its new checked
 * state to it.
 */
package landeria.widgets

import android.widget.CompoundButton

class CheckedChangeListener(
    private val callback: (CompoundButton?, Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        callback(buttonView, isChecked)
    }

}
