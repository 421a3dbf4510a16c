package com.etsy.android.uikit.util;

import java.io.Serializable;

/**
 * Where a machine translation of one text stands: not asked for, loading, loaded or failed, and
 * whether the reader has switched back to the original text.
 */
public class MachineTranslationViewState implements Serializable {

    private boolean loadingTranslation;
    private boolean loadedTranslation;
    private boolean errorLoadingTranslation;
    private boolean showingOriginal = true;

    public void setLoadingTranslation() {
        loadingTranslation = true;
        errorLoadingTranslation = false;
    }

    /** The translation arrived; it is shown instead of the original. */
    public void setSuccessLoadingTranslation() {
        loadingTranslation = false;
        loadedTranslation = true;
        errorLoadingTranslation = false;
        showingOriginal = false;
    }

    public void setErrorLoadingTranslation() {
        loadingTranslation = false;
        errorLoadingTranslation = true;
        showingOriginal = true;
    }

    /** Switches between the original and the loaded translation. */
    public void toggleShowingOriginal() {
        showingOriginal = !showingOriginal;
    }

    public boolean isLoadingTranslation() {
        return loadingTranslation;
    }

    public boolean hasLoadedTranslation() {
        return loadedTranslation;
    }

    public boolean hasErrorLoadingTranslation() {
        return errorLoadingTranslation;
    }

    public boolean isShowingOriginal() {
        return showingOriginal;
    }
}
