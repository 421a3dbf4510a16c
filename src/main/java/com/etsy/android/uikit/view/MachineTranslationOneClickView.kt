package com.etsy.android.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.etsy.android.soe.R
import com.etsy.android.uikit.util.MachineTranslationViewState

/**
 * The one-tap translation strip under a message or review: a translate button, a progress
 * spinner while the translation loads, the translated text, and an error line when it failed.
 * Exactly one of these shows at a time.
 */
open class MachineTranslationOneClickView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @JvmField val translateButton: TextView = TextView(context).apply { setText(R.string.translate); id = R.id.translate_button }
    @JvmField val progressView: ProgressBar = ProgressBar(context)
    /** The same spinner under the name the review screens use. */
    @JvmField val loadingIndicator: View = progressView
    @JvmField val translatedText: TextView = TextView(context)
    /** Tells which translation is shown. */
    @JvmField val statusView: TextView = TextView(context)
    @JvmField val errorView: TextView = TextView(context).apply { setText(R.string.translation_error) }

    init {
        orientation = VERTICAL
        addView(translateButton)
        addView(progressView)
        addView(statusView)
        addView(translatedText)
        addView(errorView)
        resetState()
    }

    /** A tap listener set on the strip goes to its translate button, the view a tap reports (the review card asks for its id). */
    override fun setOnClickListener(l: OnClickListener?) = translateButton.setOnClickListener(l)

    /** Hides every part; a state call follows. */
    fun resetState() {
        translateButton.visibility = View.GONE
        progressView.visibility = View.GONE
        statusView.visibility = View.GONE
        translatedText.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    fun showTranslateButton() {
        translateButton.visibility = View.VISIBLE
    }

    fun showLoading() {
        translateButton.visibility = View.GONE
        errorView.visibility = View.GONE
        progressView.visibility = View.VISIBLE
    }

    fun hideLoading() {
        progressView.visibility = View.GONE
    }

    /** Shows the translated text area; the text is set with [setTranslatedStateWithString]. */
    fun showTranslation() {
        progressView.visibility = View.GONE
        translateButton.visibility = View.GONE
        errorView.visibility = View.GONE
        statusView.setText(R.string.translated)
        statusView.visibility = View.VISIBLE
        translatedText.visibility = View.VISIBLE
    }

    fun setTranslatedStateWithString(translation: String?) {
        translatedText.text = translation
        showTranslation()
    }

    /** Back to the untranslated message, with the button to translate it again. */
    fun showOriginalState() {
        resetState()
        showTranslateButton()
    }

    fun showTranslationError() {
        progressView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
    }

    fun showError() = showTranslationError()

    fun hideError() {
        errorView.visibility = View.GONE
    }

    /** The translation last bound, kept for [bindTranslationState] without a text. */
    private var boundTranslation: CharSequence? = null

    /** Shows the part that matches where the translation stands, with the last bound text. */
    fun bindTranslationState(state: MachineTranslationViewState) {
        bindTranslationState(state, boundTranslation)
    }

    /**
     * Shows the part that matches where the translation stands: the spinner while loading, the
     * error after a failure, the translation once loaded (unless the original is asked for),
     * else the translate button.
     */
    fun bindTranslationState(state: MachineTranslationViewState, translation: CharSequence?) {
        boundTranslation = translation
        resetState()
        when {
            state.isLoadingTranslation -> setLoadingTranslation()
            state.hasErrorLoadingTranslation() -> showTranslationError()
            state.hasLoadedTranslation() && !state.isShowingOriginal -> {
                translatedText.text = translation
                showTranslation()
            }
            else -> showOriginalState()
        }
    }

    fun bindTranslation(state: MachineTranslationViewState, translation: CharSequence?) {
        bindTranslationState(state, translation)
    }

    fun setLoadingTranslation() = showLoading()

    fun showOriginal() = showOriginalState()
}
