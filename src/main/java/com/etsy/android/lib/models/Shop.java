/*
 * Holds a shop read from a JSON object by parseData, which walks the fields in order and fills the
 * matching member. Keys that are absent or null leave the member's initial value in place. The
 * JsonProperty annotations name the same keys for Jackson's own mapping. The getters return the
 * stored objects and lists themselves, and two setters let callers change the buyer-promise and
 * US-based flags. getIconUrl builds sized icon URLs from the full-size one, and isActive and
 * isFrozen compare the stored status against the two state constants.
 */
package com.etsy.android.lib.models;

import android.util.Pair;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A shop: its id and name, its owner, its listings (featured ones apart), its icon, currency and
 * languages, its ratings and the settings the seller screens ask of it.
 */
public class Shop extends BaseModel {
    /**
     * With this value fixed, Java serialization checks it instead of computing one from the shape
     * of the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * isActive and isFrozen compare the parsed status against these constants. Any other status,
     * or none, makes both return false.
     */
    public static final String STATE_ACTIVE = "active";
    public static final String STATE_FROZEN = "frozen";

    /** Whether the shop may use custom shops; stored as its int in the preferences. */
    public enum CustomShopsState {
        DISABLED(0),
        ENABLED(1);

        private final int mStateInt;

        CustomShopsState(int stateInt) {
            mStateInt = stateInt;
        }

        public int getStateInt() {
            return mStateInt;
        }

        /** The state stored as stateInt; DISABLED for an int no state has. */
        public static CustomShopsState resolveCustomShopSate(int stateInt) {
            // Checks each constant's int in declaration order. So 1 gives ENABLED, while 0 or any
            // unmatched value such as 7 gives DISABLED.
            for (CustomShopsState state : values()) {
                if (state.mStateInt == stateInt) {
                    return state;
                }
            }
            return DISABLED;
        }
    }

    @JsonProperty("shop_id")
    private EtsyId mShopId = new EtsyId();
    @JsonProperty("shop_name")
    private String mShopName;
    @JsonProperty("user_id")
    private EtsyId mUserId = new EtsyId();
    @JsonProperty("login_name")
    private String mLoginName;
    @JsonProperty("User")
    private User mUser;
    @JsonProperty("Listings")
    private List<Listing> mListings = new ArrayList<>();
    @JsonProperty("FeaturedListings")
    private List<Listing> mFeaturedListings = new ArrayList<>();
    @JsonProperty("icon_url_fullxfull")
    private String mIconUrlFullxFull;
    @JsonProperty("currency_code")
    private String mCurrencyCode;
    @JsonProperty("languages")
    private List<String> mLanguages = new ArrayList<>();
    @JsonProperty("total_rating_count")
    private int mNumRatings;
    @JsonProperty("average_rating")
    private double mAverageRating;
    @JsonProperty("has_tax_preferences")
    private boolean mHasTaxPreferences;
    @JsonProperty("is_direct_checkout_onboarded")
    private boolean mDirectCheckoutOnboarded;
    @JsonProperty("is_wholesale_only")
    private boolean mWholesaleOnly;
    @JsonProperty("is_enrolled_in_buyer_promise")
    private boolean enrolledInBuyerPromise;
    @JsonProperty("is_shop_us_based")
    private boolean shopUsBased;
    @JsonProperty("status")
    private String mState;
    /**
     * Stays null until a non-null custom_shops_state is parsed, so getCustomShopsState can return
     * null.
     */
    @JsonProperty("custom_shops_state")
    private CustomShopsState mCustomShopsState;

    public EtsyId getShopId() {
        return mShopId;
    }

    public String getShopName() {
        return mShopName;
    }

    public EtsyId getUserId() {
        return mUserId;
    }

    /** The owner's login name. */
    public String getShopOwnerName() {
        return mLoginName;
    }

    public User getUser() {
        return mUser;
    }

    public List<Listing> getListings() {
        return mListings;
    }

    public List<Listing> getFeaturedListings() {
        return mFeaturedListings;
    }

    /**
     * The icon URL at the smallest of the image sizes at least width pixels wide (the full size
     * when none is); null when the shop has no icon.
     */
    @JsonIgnore
    public String getIconUrl(int width) {
        // Without a full-size URL there is nothing to rewrite.
        if (mIconUrlFullxFull == null) {
            return null;
        }
        // Takes the first size in the array's order that is wide enough. The URL's full-size token
        // is swapped for that size's token, and a URL that lacks the token comes back unchanged
        // through String.replace.
        for (Pair<Integer, String> size : BaseModelImage.IMG_SIZES_ARRAY) {
            if (size.first >= width) {
                return mIconUrlFullxFull.replace(BaseModelImage.IMG_SIZE_FULL.second, size.second);
            }
        }
        return mIconUrlFullxFull;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    /** The shop's first language; null when it has none. */
    @JsonIgnore
    public String getFirstShopLanguageCode() {
        // Guards against both a null list and an empty one before reading index 0.
        return mLanguages != null && !mLanguages.isEmpty() ? mLanguages.get(0) : null;
    }

    public int getNumRatings() {
        return mNumRatings;
    }

    public double getAverageRating() {
        return mAverageRating;
    }

    public boolean hasTaxPreferences() {
        return mHasTaxPreferences;
    }

    public boolean isDirectCheckoutOnboarded() {
        return mDirectCheckoutOnboarded;
    }

    public boolean isWholesaleOnly() {
        return mWholesaleOnly;
    }

    /** Whether the shop takes part in the buyer promise. */
    public boolean isEnrolledInBuyerPromise() {
        return enrolledInBuyerPromise;
    }

    public void setIsEnrolledInBuyerPromise(boolean enrolled) {
        enrolledInBuyerPromise = enrolled;
    }

    /** Whether the shop is based in the US. */
    public boolean isShopUsBased() {
        return shopUsBased;
    }

    public void setUsShopBased(boolean usBased) {
        shopUsBased = usBased;
    }

    @JsonIgnore
    public boolean isActive() {
        // Calling equals on the constant means a null status gives false instead of throwing.
        return STATE_ACTIVE.equals(mState);
    }

    @JsonIgnore
    public boolean isFrozen() {
        return STATE_FROZEN.equals(mState);
    }

    public CustomShopsState getCustomShopsState() {
        return mCustomShopsState;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Each pass reads a field name and then advances onto its value. The loop ends at the
        // closing brace of the shop object.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            // A null value is skipped, so the member keeps its initial value: null for the
            // strings, user and custom-shops state, empty lists, the fresh ids, zero and false.
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "shop_id":
                    // Sets the id on the existing EtsyId object instead of assigning a new one.
                    mShopId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "shop_name":
                    mShopName = parseString(jp);
                    break;
                case "user_id":
                    mUserId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "login_name":
                    mLoginName = parseString(jp);
                    break;
                case "User":
                    mUser = parseObject(jp, User.class);
                    break;
                case "Listings":
                    // Replaces the whole list with the parsed array. Featured listings go into
                    // their own list below.
                    mListings = parseArray(jp, Listing.class);
                    break;
                case "FeaturedListings":
                    mFeaturedListings = parseArray(jp, Listing.class);
                    break;
                case "icon_url_fullxfull":
                    mIconUrlFullxFull = parseStringURL(jp);
                    break;
                case "currency_code":
                    mCurrencyCode = parseString(jp);
                    break;
                case "languages":
                    // Replaces the language list, whose first entry getFirstShopLanguageCode
                    // reports.
                    mLanguages = parseStringArray(jp);
                    break;
                case "total_rating_count":
                    mNumRatings = jp.getValueAsInt();
                    break;
                case "average_rating":
                    mAverageRating = jp.getValueAsDouble();
                    break;
                case "has_tax_preferences":
                    mHasTaxPreferences = jp.getValueAsBoolean();
                    break;
                case "is_direct_checkout_onboarded":
                    mDirectCheckoutOnboarded = jp.getValueAsBoolean();
                    break;
                case "is_wholesale_only":
                    mWholesaleOnly = jp.getValueAsBoolean();
                    break;
                case "is_enrolled_in_buyer_promise":
                    enrolledInBuyerPromise = jp.getValueAsBoolean();
                    break;
                case "is_shop_us_based":
                    shopUsBased = jp.getValueAsBoolean();
                    break;
                case "status":
                    mState = parseString(jp);
                    break;
                case "custom_shops_state":
                    // An unknown int resolves to DISABLED, while a null value leaves the state
                    // null.
                    mCustomShopsState = CustomShopsState.resolveCustomShopSate(jp.getValueAsInt());
                    break;
                default:
                    // For an unknown key holding a nested object or array, this skips past its
                    // end, so the next nextToken lands on the following field name. For a plain
                    // value it does nothing.
                    jp.skipChildren();
            }
        }
    }
}
