package com.etsy.android.uikit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.etsy.android.soe.R;
import com.etsy.android.uikit.util.MachineTranslationViewState;

/**
 * The one-tap translate link under a text written in another language. It reads "Translate"
 * while the original shows, "Translated" once the translation shows, and the error text when the
 * translation could not be had; it takes no taps while a translation loads.
 */
public class MachineTranslationOneClickView extends AppCompatTextView {

    /** The translated text last bound; the text views showing it read it from their own data. */
    private CharSequence translatedText;

    public MachineTranslationOneClickView(Context context) {
        super(context);
        showOriginal();
    }

    public MachineTranslationOneClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showOriginal();
    }

    public void bindTranslationState(MachineTranslationViewState state) {
        bindTranslationState(state, translatedText);
    }

    /** Shows the link for where the translation stands. */
    public void bindTranslationState(MachineTranslationViewState state, CharSequence translatedText) {
        this.translatedText = translatedText;
        if (state.isLoadingTranslation()) {
            setLoadingTranslation();
        } else if (state.hasErrorLoadingTranslation()) {
            showError();
        } else if (state.hasLoadedTranslation() && !state.isShowingOriginal()) {
            setTranslatedStateWithString(translatedText);
        } else {
            showOriginal();
        }
    }

    public void bindTranslation(MachineTranslationViewState state, CharSequence translatedText) {
        bindTranslationState(state, translatedText);
    }

    public CharSequence getTranslatedText() {
        return translatedText;
    }

    public void setLoadingTranslation() {
        showLoading();
    }

    public void setTranslatedStateWithString(CharSequence translatedText) {
        this.translatedText = translatedText;
        hideLoading();
        setText(R.string.translated);
    }

    public void showOriginal() {
        hideLoading();
        setText(R.string.translate);
    }

    public void showLoading() {
        setEnabled(false);
    }

    public void hideLoading() {
        setEnabled(true);
    }

    public void showError() {
        hideLoading();
        setText(R.string.translation_error);
    }

    public void hideError() {
        showOriginal();
    }
}
