package com.etsy.android.lib.models.apiv3.vespa;

import com.etsy.android.lib.models.EtsyAssociativeArray;
import com.etsy.android.lib.models.interfaces.IServerDrivenAction;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutBaseAction;

/**
 * A server-driven action of a shown item, with the parameters that the request sends.
 */
public class ServerDrivenAction implements IServerDrivenAction {

    public String type;
    public String path;
    public String method;
    public boolean authNeeded;
    public boolean refreshNeeded;
    public EtsyAssociativeArray params = new EtsyAssociativeArray();

    public ServerDrivenAction() {
    }

    /**
     * Copies an action of the generated API model. Absent flags count as false.
     */
    public static ServerDrivenAction fromGeneratedModel(ServerDrivenLayoutBaseAction action) {
        ServerDrivenAction serverDrivenAction = new ServerDrivenAction();
        serverDrivenAction.type = action.type();
        serverDrivenAction.path = action.path();
        serverDrivenAction.method = action.method();
        serverDrivenAction.authNeeded = Boolean.TRUE.equals(action.auth_needed());
        serverDrivenAction.refreshNeeded = Boolean.TRUE.equals(action.refresh_needed());
        return serverDrivenAction;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public boolean isAuthNeeded() {
        return authNeeded;
    }

    @Override
    public boolean isRefreshNeeded() {
        return refreshNeeded;
    }

    @Override
    public EtsyAssociativeArray getParams() {
        return params;
    }

    public void setParams(EtsyAssociativeArray params) {
        this.params = params;
    }
}
