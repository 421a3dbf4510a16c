package com.etsy.android.lib.models;

/**
 * A member, with the login name and the profile.
 */
public class User extends BaseModel {
    protected String loginName;
    protected UserProfile profile;

    public String getLoginName() {
        return loginName;
    }

    public UserProfile getProfile() {
        return profile;
    }
}
