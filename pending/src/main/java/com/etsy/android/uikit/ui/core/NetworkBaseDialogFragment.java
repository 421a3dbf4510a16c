package com.etsy.android.uikit.ui.core;

import app.di.network.ServiceLocator;

/**
 * A tracked dialog fragment that makes network requests: the requests it adds under its own tag
 * are cancelled when it is destroyed, so no answer arrives at a dialog that is gone.
 */
public abstract class NetworkBaseDialogFragment extends TrackingBaseDialogFragment {

    @Override
    public void onDestroy() {
        ServiceLocator.INSTANCE.getRequestManager().queue.cancelAll(this);
        super.onDestroy();
    }
}
