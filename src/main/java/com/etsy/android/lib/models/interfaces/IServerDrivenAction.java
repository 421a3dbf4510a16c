package com.etsy.android.lib.models.interfaces;

/**
 * An action that the server attaches to a list item (dismiss, refresh, ...): which request to send
 * when the user takes it.
 */
public interface IServerDrivenAction {

    String getType();

    String getPath();

    String getMethod();
}
