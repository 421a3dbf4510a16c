/*
 * Passes each of the three TextWatcher callbacks on to the CollageTextInput's optional textWatcher
 * when it is set.
 */
package landeria.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.etsy.android.landeria.views.CollageTextInput

class InputTextWatcher(
    private val showCounter: Boolean,
    private val input: CollageTextInput,
    context: Context
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // After each edit, the counter gets the new text length, and this happens before the
        // forwarded afterTextChanged runs.
        if (showCounter) {
            CollageTextInput.updateCounter(input, s.length)
        }
        input.textWatcher?.afterTextChanged(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        input.textWatcher?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        input.textWatcher?.onTextChanged(s, start, before, count)
    }

}
