package com.etsy.android.lib.models.interfaces;

import com.etsy.android.lib.models.EtsyAssociativeArray;

/**
 * An action the server attaches to a shown item: a request to make (method and path) when the
 * person acts on it, with the parameters that go along.
 */
public interface IServerDrivenAction {

    String getType();

    String getPath();

    String getMethod();

    boolean isAuthNeeded();

    boolean isRefreshNeeded();

    EtsyAssociativeArray getParams();
}
