/*
 * Binds a Material text field to a ShopHomeStateManager, which holds both the text being typed
 * (displayQuery) and the last submitted query (searchedQuery). bind restores the typed text and
 * attaches the listeners. Each edit copies the text into displayQuery, while the Go action or a
 * plain Enter key-up stores it as searchedQuery and hides the keyboard. Emptying the field or
 * tapping the end icon asks the manager to clear the search, and recycle drops the manager.
 */
package app.shophome.sections

import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.etsy.android.lib.shophome.ShopHomeStateManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.card.view.BaseCardViewHolder
import app.resources.LayoutIds
import app.resources.ViewIds
import app.ui.text.TextWatcherAdapter
import app.ui.listeners.SafeClickListener
import app.util.hideKeyboard

class SearchFieldViewHolder constructor(parent: ViewGroup) : BaseCardViewHolder<Any>(
        LayoutInflater.from(parent.context).inflate(
                LayoutIds.shop_home_redesigned_search_field,
                parent,
                false)) {

    private val textInputLayout: TextInputLayout = itemView.findViewById(ViewIds.text_input_layout)
    @JvmField val textInput: TextInputEditText = itemView.findViewById(ViewIds.text_input)

    /**
     * Set on each bind and nulled on recycle; every listener reaches it through ?., so events
     * after recycle change nothing.
     */
    var stateManager: ShopHomeStateManager? = null

    init {
        // Makes the soft keyboard offer a Go action, which editorActionListener turns into a
        // submit.
        textInput.imeOptions = EditorInfo.IME_ACTION_GO
    }

    override fun bind(data: Any?) {
        // Non-null data of another type makes this cast throw; null data binds an empty query with
        // no manager.
        stateManager = data as ShopHomeStateManager?

        // Restore the query text kept by the state manager.
        val query = stateManager?.displayQuery ?: ""

        /* Remove the watcher until after populating text so that setting it does not trigger the watcher */
        textInput.removeTextChangedListener(textWatcher)
        // Without the removal above, this restore would run afterTextChanged and, for an empty
        // query, could call handleClearSearch during bind.
        textInput.setText(query)
        textInput.addTextChangedListener(textWatcher)
        textInput.setOnEditorActionListener(editorActionListener)
        textInput.setOnKeyListener(keyListener)
        textInputLayout.setEndIconOnClickListener(clearClickListener)
    }

    override fun recycle() {
        // Drops the manager so this holder's listeners stop changing state for the item it showed
        // before.
        stateManager = null
    }

    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(text: Editable?) {
            val currentText = text?.toString() ?: ""
            stateManager?.apply {
                displayQuery = currentText
                // Example: deleting the last letter of a query that was already searched sets
                // displayQuery to an empty string and clears the search; if nothing was searched
                // yet, only displayQuery changes.
                if (currentText.isEmpty()) {
                    // Clear only if a query has already been searched.
                    if (searchedQuery.isNotEmpty()) {
                        handleClearSearch()
                    }
                }
            }
        }
    }

    /**
     * Submits for every editor action and returns true to consume it, whatever action id arrives.
     */
    private val editorActionListener = TextView.OnEditorActionListener { _, _, _ ->
        submitSearch(this)
        return@OnEditorActionListener true
    }

    /**
     * Acts only on an Enter key-up with no modifiers and non-empty text; returning false otherwise
     * lets the field handle the key as usual.
     */
    private val keyListener = View.OnKeyListener { view, keyCode, event ->
        if (!textInput.text.isNullOrEmpty() &&
                event.hasNoModifiers()) {
            when (event.action) {
                KeyEvent.ACTION_UP ->
                    when (keyCode) {
                        KeyEvent.KEYCODE_ENTER -> {
                            // clear the long press flag
                            view.cancelLongPress()
                            submitSearch(this@SearchFieldViewHolder)
                            return@OnKeyListener true
                        }
                    }
            }
        }
        return@OnKeyListener false
    }

    private val clearClickListener = object : SafeClickListener() {
        override fun onViewClick(v: View?) {
            // Setting the empty text also fires textWatcher, which updates displayQuery before the
            // manager is told to clear.
            textInput.setText("")
            stateManager?.handleClearSearch()
        }
    }

    companion object {
        private fun submitSearch(viewHolder: SearchFieldViewHolder) {
            // Clears focus first, then stores the current text as searchedQuery; a null Editable
            // is stored as an empty string.
            viewHolder.textInput.clearFocus()
            val query = viewHolder.textInput.text?.let { textToCheck ->
                textToCheck.toString()
            } ?: ""
            viewHolder.stateManager?.searchedQuery = query
            hideKeyboard(viewHolder.textInput)
        }
    }
}
