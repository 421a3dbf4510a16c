/*
 * Passes editor actions from a TextView on to the editorActionListener held by the given
 * CollageTextInput. When that listener is null, it returns false, so the action counts as not
 * handled.
 */
package landeria.widgets

import android.content.Context
import android.view.KeyEvent
import android.widget.TextView
import com.etsy.android.landeria.views.CollageTextInput

class EditorActionDelegate(private val input: CollageTextInput, context: Context) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when {
            input.editorActionListener != null -> {

                with(input) {
                    editorActionListener?.onEditorAction(view, actionId, event) ?: false
                }

            }
            else -> false
        }
    }
}
