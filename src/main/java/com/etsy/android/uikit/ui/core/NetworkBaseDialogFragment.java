package com.etsy.android.uikit.ui.core;

/**
 * A tracked dialog fragment that makes network requests. The requests it adds under its own tag
 * are cancelled when it is destroyed (BaseDialogFragment.onDestroy), so no answer arrives at a
 * dialog that is gone.
 */
public abstract class NetworkBaseDialogFragment extends TrackingBaseDialogFragment {
}
