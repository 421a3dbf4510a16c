/*
 * Handles a failed pin creation: it logs the error with its cause and tells the fragment that
 * sharing through the chosen target failed.
 */
package app.share;

import android.content.pm.ResolveInfo;

import com.etsy.android.uikit.share.ShareBrokerFragment;

import app.log.Logger;

import com.pinterest.pinit.PinItListener;

public class PinCreateCallback extends PinItListener {
    public final ShareBrokerFragment fragment;
    public final ResolveInfo info;
    public PinCreateCallback(ShareBrokerFragment fragment, ResolveInfo info){
        this.fragment = fragment;
        this.info = info;
    }
    @Override
    public void onException(final Exception exception) {
        Logger.DEFAULT.logWarningWithCause("Error creating pin", exception);
        fragment.onShareFailed(info);
    }
}
