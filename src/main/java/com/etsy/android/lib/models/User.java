package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;

/**
 * A member, with the login name and the profile.
 */
public class User extends BaseModel {
    protected EtsyId userId = new EtsyId();
    protected String loginName;
    protected UserProfile profile;

    public EtsyId getUserId() {
        return userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public UserProfile getProfile() {
        return profile;
    }
}
