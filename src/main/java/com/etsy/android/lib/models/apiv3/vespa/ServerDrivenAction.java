/*
 * An action model that a list item carries, filled either from JSON through parseField or by
 * copying the generated API model in fromGeneratedModel. Both paths set type, path, method and the
 * two flags; params is set only through setParams, so an action from either path has null params
 * until a caller sets them.
 */
package com.etsy.android.lib.models.apiv3.vespa;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.EtsyAssociativeArray;
import com.etsy.android.lib.models.interfaces.IServerDrivenAction;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutBaseAction;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * An action of a server-driven list item: its type ("dismiss", ...), the endpoint path and HTTP
 * method to call, and the parameters to send with it.
 */
public class ServerDrivenAction extends BaseFieldModel implements IServerDrivenAction {
    public static final long serialVersionUID = 1L;

    /**
     * Empty-string defaults keep getType, getPath and getMethod from returning null for JSON that
     * lacks those fields.
     */
    public String type = "";
    public String path = "";
    public String method = "";
    public boolean authNeeded;
    public boolean refreshNeeded;
    public EtsyAssociativeArray params;

    public ServerDrivenAction() {}

    /**
     * Copies the generated API model; its body parameters are not carried over (callers set their
     * own with setParams).
     */
    public static ServerDrivenAction fromGeneratedModel(ServerDrivenLayoutBaseAction model) {
        ServerDrivenAction action = new ServerDrivenAction();
        action.type = model.type();
        action.path = model.path();
        action.method = model.method();
        // Boolean.TRUE.equals turns a null auth_needed into false instead of failing on unboxing;
        // refresh_needed on the next line is handled the same way.
        action.authNeeded = Boolean.TRUE.equals(model.auth_needed());
        action.refreshNeeded = Boolean.TRUE.equals(model.refresh_needed());
        return action;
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

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "type":
                type = parseString(jp);
                return true;
            case "path":
                // Only the path is read with parseStringURL; type and method are plain strings.
                path = parseStringURL(jp);
                return true;
            case "method":
                method = parseString(jp);
                return true;
            case "auth_needed":
                // Jackson's getValueAsBoolean yields false for a token it cannot read as a
                // boolean, so the flag stays false then.
                authNeeded = jp.getValueAsBoolean();
                return true;
            case "refresh_needed":
                refreshNeeded = jp.getValueAsBoolean();
                return true;
            // Unknown fields, including any "params" in the JSON, return false and leave this
            // object unchanged.
            default:
                return false;
        }
    }
}
