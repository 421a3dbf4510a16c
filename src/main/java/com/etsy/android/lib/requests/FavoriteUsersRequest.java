/*
 * Builds favorite-users requests; the single factory issues a DELETE against the current user's
 * favorite-users list and expects an empty result.
 */
package com.etsy.android.lib.requests;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.EmptyResult;
import com.etsy.android.lib.models.datatypes.EtsyId;

import app.util2.TextHelpers;

public class FavoriteUsersRequest<Result extends BaseModel> extends EtsyRequest<Result> {

    public static final long serialVersionUID = 2824419824712854829L;

    public FavoriteUsersRequest(String url, RequestMethod method, Class<Result> resultType) {
        super(url, method, resultType);
    }

    /**
     * If getId gives 42, the path is "/users/__SELF__/favorites/users/42"; a null userId throws
     * NullPointerException at getId.
     */
    public static FavoriteUsersRequest<EmptyResult> deleteUserFavoriteUsers(EtsyId userId) {
        StringBuilder url = TextHelpers.newStringBuilder("/users/__SELF__/favorites/users/");
        url.append(userId.getId());

        return new FavoriteUsersRequest<EmptyResult>(url.toString(), RequestMethod.DELETE, EmptyResult.class);
    }
}
