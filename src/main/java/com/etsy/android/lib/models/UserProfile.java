package com.etsy.android.lib.models;

/**
 * The public profile of a member: names and where they are.
 */
public class UserProfile extends BaseModel {
    protected String firstName;
    protected String lastName;
    protected String loginName;
    protected String location;
    protected String city;
    protected Country country;
    protected String imageUrl75x75;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLocation() {
        return location;
    }

    public String getCity() {
        return city;
    }

    public Country getCountry() {
        return country;
    }

    /** The avatar, 75 pixels square. */
    public String getImageUrl75x75() {
        return imageUrl75x75;
    }
}
