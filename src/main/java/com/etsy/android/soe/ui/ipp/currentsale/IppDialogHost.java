package com.etsy.android.soe.ui.ipp.currentsale;

import com.etsy.android.soe.ipp.dialogs.IppDialogCallback;

/**
 * A screen that shows the in-person payment dialogs: the plain one, the one for a given
 * transaction, and takes down the one it shows.
 */
public interface IppDialogHost {

    void showDialog();

    void showDialogFor(String transactionUuid, long accountId, boolean isSignatureRequired, IppDialogCallback callback);

    void dismissDialog();
}
