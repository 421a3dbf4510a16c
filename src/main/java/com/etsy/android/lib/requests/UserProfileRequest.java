/*
 * Builds APIv3 requests on a user's profile and reads each response as a UserProfile;
 * updateUserProfile posts a new first and last name.
 */
package com.etsy.android.lib.requests;

import com.etsy.android.lib.models.UserProfile;
import com.etsy.android.lib.models.datatypes.EtsyId;

public class UserProfileRequest extends EtsyRequest<UserProfile> {

    public static final long serialVersionUID = -4884962037586436298L;

    public UserProfileRequest(String endpoint, RequestMethod method, String token) {
        super(endpoint, method, UserProfile.class, EndpointType.APIv3, token);
    }

    public static UserProfileRequest updateUserProfile(EtsyId userId, String firstName, String lastName) {
        StringBuilder builder = new StringBuilder("/users/");
        builder.append(userId.getId()).append("/profile");
        // An id of 42 gives the path "/users/42/profile"; the token is passed as null.
        UserProfileRequest request = new UserProfileRequest(builder.toString(), RequestMethod.POST, null);
        request.setV3Scope(APIv3Scope.MEMBER);
        // The names are sent as body parameters, not in the path.
        request.addBodyParam("last_name", lastName);
        request.addBodyParam("first_name", firstName);
        return request;
    }
}
