/*
 * Holds a member as the API sends it, with the nested profile, shops, addresses, favourite
 * listings and avatar each parsed into their own model by parseData. The Jackson annotations on
 * the fields name the same JSON keys that parseData handles by hand. The lists start empty and the
 * id starts as an empty EtsyId, so a response lacking those keys still leaves them non-null. The
 * main shop and first name are worked out from the parsed shops and profile only when asked for.
 */
package com.etsy.android.lib.models;

import com.etsy.android.lib.models.apiv3.Image;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A member, with the login name and the profile, the shops they own (the first is the main
 * shop), their addresses, favourites and follow counts.
 */
public class User extends BaseModel {
    private static final long serialVersionUID = 1L;

    @JsonProperty("user_id")
    protected EtsyId mUserId = new EtsyId();
    @JsonProperty("login_name")
    protected String mLoginName;
    @JsonProperty("primary_email")
    protected String mEmail;
    @JsonProperty("awaiting_feedback_count")
    protected int mAwaitingFeedbackCount;
    @JsonProperty("follower_count")
    protected int mFollowerCount;
    @JsonProperty("following_count")
    protected int mFollowingCount;
    @JsonProperty("Profile")
    protected UserProfile mProfile;
    @JsonProperty("Shops")
    protected List<Shop> mShops = new ArrayList<>();
    @JsonProperty("Addresses")
    protected List<UserAddress> mUserAddresses = new ArrayList<>();
    @JsonProperty("FavoriteListings")
    protected List<FavoriteListing> mFavoriteListings = new ArrayList<>();
    @JsonProperty("avatar")
    protected Image mAvatar;

    public EtsyId getUserId() {
        return mUserId;
    }

    public String getLoginName() {
        return mLoginName;
    }

    public String getEmail() {
        return mEmail;
    }

    /** The first name from the profile; "" without a profile. */
    public String getFirstName() {
        // With a profile, its first name is returned as it is, which is null if the profile had no
        // first_name.
        return mProfile != null ? mProfile.getFirstName() : "";
    }

    public int getAwaitingFeedbackCount() {
        return mAwaitingFeedbackCount;
    }

    public int getFollowerCount() {
        return mFollowerCount;
    }

    public int getFollowingCount() {
        return mFollowingCount;
    }

    public UserProfile getProfile() {
        return mProfile;
    }

    public List<Shop> getShops() {
        return mShops;
    }

    /** The member's main shop: the first of their shops; null when they have none. */
    public Shop getMainShop() {
        // Both checks matter: mShops is replaced by whatever parseArray returns, and an empty list
        // must give null rather than an IndexOutOfBoundsException from get(0).
        return mShops != null && !mShops.isEmpty() ? mShops.get(0) : null;
    }

    public List<UserAddress> getUserAddresses() {
        return mUserAddresses;
    }

    public List<FavoriteListing> getFavoriteListings() {
        return mFavoriteListings;
    }

    public Image getAvatar() {
        return mAvatar;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            // A key sent as null keeps its default, so a null "Shops" leaves the empty starting
            // list in place.
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "user_id":
                    mUserId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "login_name":
                    mLoginName = parseString(jp);
                    break;
                case "primary_email":
                    mEmail = parseString(jp);
                    break;
                case "awaiting_feedback_count":
                    mAwaitingFeedbackCount = jp.getValueAsInt();
                    break;
                case "follower_count":
                    mFollowerCount = jp.getValueAsInt();
                    break;
                case "following_count":
                    mFollowingCount = jp.getValueAsInt();
                    break;
                case "Profile":
                    mProfile = parseObject(jp, UserProfile.class);
                    break;
                case "Shops":
                    // A "Shops" array replaces the starting list outright, and its order decides
                    // which shop getMainShop returns.
                    mShops = parseArray(jp, Shop.class);
                    break;
                case "Addresses":
                    mUserAddresses = parseArray(jp, UserAddress.class);
                    break;
                case "FavoriteListings":
                    mFavoriteListings = parseArray(jp, FavoriteListing.class);
                    break;
                case "avatar":
                    mAvatar = parseObject(jp, Image.class);
                    break;
                default:
                    // Unknown keys, with any nested content, are skipped so the loop stays aligned
                    // on field names.
                    jp.skipChildren();
            }
        }
    }
}
