/*
 * Holds a member's public profile read from the API's JSON, and derives two values from it on
 * request: an avatar URL for a given square size and the join date. parseData sets each known
 * field and skips the rest; keys that are missing or null keep their defaults, so the join time
 * and favourite count start at 0. The two derived getters carry @JsonIgnore, so Jackson does not
 * treat them as properties of the profile.
 */
package com.etsy.android.lib.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Date;

/**
 * The public profile of a member: names and where they are, the avatar, when they joined, how
 * many favourites they have and whether they sell.
 */
public class UserProfile extends BaseModel {
    private static final long serialVersionUID = 1L;

    @JsonProperty("first_name")
    protected String firstName;
    @JsonProperty("last_name")
    protected String lastName;
    @JsonProperty("login_name")
    protected String loginName;
    @JsonProperty("location")
    protected String location;
    @JsonProperty("city")
    protected String city;
    @JsonProperty("Country")
    protected Country country;
    @JsonProperty("image_url_75x75")
    protected String imageUrl75x75;
    /**
     * Seconds since the epoch; getJoinDate turns it into milliseconds for Date.
     */
    @JsonProperty("join_tsz")
    protected long joinTsz;
    @JsonProperty("num_favorites")
    protected int numFavorites;
    @JsonProperty("is_seller")
    protected boolean isSeller;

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

    public String getImageUrl75x75() {
        return imageUrl75x75;
    }

    /**
     * The avatar URL for a width in pixels: the 75x75 URL with its size part set to the width
     * asked for; the 75x75 URL itself when it has no size part.
     */
    @JsonIgnore
    public String getAvatarUrl(int width) {
        if (imageUrl75x75 == null) {
            return null;
        }
        // String.replace swaps every "75x75": with width 300, "avatar_75x75.jpg" becomes
        // "avatar_300x300.jpg"; a URL without "75x75" comes back unchanged.
        return imageUrl75x75.replace("75x75", width + "x" + width);
    }

    /** When the member joined (the server gives seconds since the epoch). */
    @JsonIgnore
    public Date getJoinDate() {
        // The product is a long: 1,500,000,000 s becomes 1,500,000,000,000 ms, far beyond int
        // range. With join_tsz missing, joinTsz is 0 and the date is the epoch start.
        return new Date(joinTsz * 1000L);
    }

    public int getNumFavorites() {
        return numFavorites;
    }

    public boolean isSeller() {
        return isSeller;
    }

    @Override
    public void parseData(JsonParser jp) throws IOException {
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            JsonToken token = jp.nextToken();
            if (token == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                case "first_name":
                    firstName = parseString(jp);
                    break;
                case "last_name":
                    lastName = parseString(jp);
                    break;
                case "login_name":
                    loginName = parseString(jp);
                    break;
                case "location":
                    location = parseString(jp);
                    break;
                case "city":
                    city = parseString(jp);
                    break;
                case "Country":
                    country = parseObject(jp, Country.class);
                    break;
                case "image_url_75x75":
                    // Read with parseStringURL rather than parseString; getAvatarUrl builds on the
                    // value stored here.
                    imageUrl75x75 = parseStringURL(jp);
                    break;
                case "join_tsz":
                    joinTsz = jp.getValueAsLong();
                    break;
                case "num_favorites":
                    numFavorites = jp.getValueAsInt();
                    break;
                case "is_seller":
                    isSeller = jp.getValueAsBoolean();
                    break;
                default:
                    // Unknown keys, nested content included, are skipped so the loop stays on
                    // field names.
                    jp.skipChildren();
            }
        }
    }
}
