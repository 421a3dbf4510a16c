package com.etsy.android.lib.models.interfaces;

import com.etsy.android.lib.models.EtsyAssociativeArray;

/**
 * An action that the server attaches to a list item (dismiss, refresh, ...): which request to send
 * when the user takes it.
 */
public interface IServerDrivenAction {

    String getType();

    String getPath();

    String getMethod();

    /** The parameters sent with the request; may be null. */
    EtsyAssociativeArray getParams();

    /** Whether the list is fetched again once the request succeeded. */
    boolean isRefreshNeeded();
}
