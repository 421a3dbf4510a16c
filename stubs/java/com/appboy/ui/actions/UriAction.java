// Stand-in for Braze/Appboy android-sdk-ui (com.appboy.ui.actions.UriAction): a URI to open, with its extras,
// whether to open it in a web view, and the channel it came from.
package com.appboy.ui.actions;

import android.net.Uri;
import android.os.Bundle;

import com.appboy.enums.Channel;

public class UriAction {
    private final Uri mUri;
    private final Bundle mExtras;
    private final boolean mUseWebView;
    private final Channel mChannel;

    public UriAction(Uri uri, Bundle extras, boolean useWebView, Channel channel) {
        mUri = uri;
        mExtras = extras;
        mUseWebView = useWebView;
        mChannel = channel;
    }

    public Uri getUri() {
        return mUri;
    }

    public Bundle getExtras() {
        return mExtras;
    }

    public boolean getUseWebView() {
        return mUseWebView;
    }

    public Channel getChannel() {
        return mChannel;
    }
}
