package com.example.android.soe;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's web view, which records no posts (4.18.1), with the last post's address and body kept as a test reads them. */
@Implements(WebView.class)
public class PostingWebView extends ShadowWebView {

    public String postedUrl;
    public byte[] postedBody;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        postedUrl = url;
        postedBody = postData;
    }
}
