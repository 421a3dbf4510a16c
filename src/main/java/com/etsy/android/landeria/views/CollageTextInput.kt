package com.etsy.android.landeria.views

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import landeria.widgets.EditorActionDelegate
import landeria.widgets.InputTextWatcher

/**
 * A text field with a character counter under it. Callers listen through editorActionListener
 * and textWatcher.
 */
class CollageTextInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var editorActionListener: TextView.OnEditorActionListener? = null
    var textWatcher: TextWatcher? = null

    private val editText = AppCompatEditText(context)
    private val counter = AppCompatTextView(context)

    init {
        orientation = VERTICAL
        addView(editText)
        addView(counter)
        editText.addTextChangedListener(InputTextWatcher(true, this, context))
        editText.setOnEditorActionListener(EditorActionDelegate(this, context))
    }

    companion object {
        @JvmStatic
        fun updateCounter(input: CollageTextInput, length: Int) {
            input.counter.text = length.toString()
        }
    }
}
