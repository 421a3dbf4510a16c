/*
 * The listener is read from the presenter at tap time, not at construction, so it can be set or
 * replaced later. With no listener, a tap does nothing.
 */
package app.fentevan.adapter;

import android.view.View;

import app.ui.listeners.SafeClickListener;

/**
 * Passes its string to the AboutPresenter's listener when clicked.
 */
public class StringCallbackClickListener extends SafeClickListener {

    public final AboutPresenter owner;
    public final String value;

    public StringCallbackClickListener(AboutPresenter clickablePresenter, String callbackValue) {
        super();
        owner = clickablePresenter;
        value = callbackValue;
    }

    @Override
    public void onViewClick(View v) {
        AboutPresenter.Listener callback = owner.listener;
        if (callback != null) {
            callback.onItemClicked(value);
        }
    }
}
