/*
 * Concrete value class for ServerDrivenLayoutBaseAction. Its constructor passes the six values, in
 * accessor order, to the generated superclass.
 */
package com.etsy.etsyapi.models.resource.pub;

import java.util.List;

public final class AutoValue_ServerDrivenLayoutBaseAction extends $AutoValue_ServerDrivenLayoutBaseAction {

    public AutoValue_ServerDrivenLayoutBaseAction(String type, String path, String method, Boolean auth_needed, Boolean refresh_needed, List<Object> body_params) {
        super(type, path, method, auth_needed, refresh_needed, body_params);
    }
}
