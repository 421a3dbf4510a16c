package com.etsy.android.uikit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.etsy.android.soe.R;
import com.etsy.android.uikit.util.MachineTranslationViewState;

/**
 * The link under a text that can be machine translated: it offers the translation, is disabled
 * while the translation loads, and offers the original back once the translation is shown.
 */
public class MachineTranslationButton extends AppCompatTextView {

    /**
     * A text that may be translated and where its translation stands.
     */
    public interface TranslationInfo {
        boolean isTranslationEligible();

        MachineTranslationViewState getTranslationState();
    }

    public MachineTranslationButton(Context context) {
        super(context);
    }

    public MachineTranslationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MachineTranslationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the action the state allows: translate (also after a failed load), nothing to tap while
     * loading, or back to the original while the translation is shown.
     */
    public void setTranslationState(MachineTranslationViewState state) {
        if (state.isLoadingTranslation()) {
            setEnabled(false);
            setText(R.string.machine_translation_listing_translate);
        } else if (state.hasLoadedTranslation() && !state.isShowingOriginal()) {
            setEnabled(true);
            setText(R.string.machine_translation_listing_untranslate);
        } else {
            setEnabled(true);
            setText(R.string.machine_translation_listing_translate);
        }
    }
}
