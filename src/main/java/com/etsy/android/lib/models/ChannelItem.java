/*
 * Models one shop activity feed entry and fills it from a streaming Jackson parser, one key at a
 * time. The enum maps the server's type text to a fixed kind, whose ordinal screens use. parseData
 * walks the object's keys, stores the scalars and converts the creation time. It hands the nested
 * listings, shop, member, treasury, receipt and review to the shared parse helpers, and skips
 * unknown keys whole. Fields that are left out or sent as null keep their initial values, so both
 * ids and the listing list start non-null.
 */
package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One item of a shop's activity feed: what happened (type and action), who did it (the source),
 * the sentence that tells it, when, and the listings, shop, member, treasury, receipt or review
 * it is about.
 */
public class ChannelItem extends BaseModel {
    private static final long serialVersionUID = 1L;

    /**
     * The kinds of activity item, by the type the server sends. The order matters: screens pick
     * their layout and destination by ordinal.
     */
    public enum ShopActivityItemType {
        FAVORITED_LISTING("Listing"),
        PURCHASED_ITEM("ItemPurchased"),
        FAVORITED_SHOP("User"),
        ADDED_TO_TREASURY("AddedToTreasury"),
        LEFT_FEEDBACK("FeedbackReceived"),
        SHOP("Shop"),
        TREASURY("Treasury"),
        UNKNOWN("");

        /**
         * The text the server sends for this kind, matched without regard to case.
         */
        private final String mJsonString;

        ShopActivityItemType(String jsonString) {
            mJsonString = jsonString;
        }

        /** The type sent as the given text (any case); UNKNOWN for text no type has. */
        public static ShopActivityItemType getTypForJsonString(String jsonString) {
            for (ShopActivityItemType type : values()) {
                // UNKNOWN is left out of the match, so only the seven real kinds can be found;
                // e.g. "itempurchased" gives PURCHASED_ITEM, while null or an unlisted type falls
                // through to UNKNOWN.
                if (type != UNKNOWN && type.mJsonString.equalsIgnoreCase(jsonString)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    @JsonProperty("item_id")
    private EtsyId mItemId = new EtsyId();
    @JsonProperty("type")
    private String mType = "";
    @JsonProperty("title")
    private String mTitle;
    @JsonProperty("action")
    private String mAction;
    /** Milliseconds since the epoch (the feed sends seconds; the feed's rows and paging read milliseconds). */
    @JsonProperty("creation_tsz")
    private long mCreationTime;
    @JsonProperty("source_user_id")
    private EtsyId mSourceUserId = new EtsyId();
    @JsonProperty("source_name")
    private String mSourceName;
    @JsonProperty("source_image")
    private String mSourceImage;
    @JsonProperty("source_sentence")
    private String mSourceSentence;
    @JsonProperty("is_guest_user")
    private boolean mGuestUser;
    @JsonProperty("Listings")
    private List<Listing> mListings = new ArrayList<>();
    @JsonProperty("Shop")
    private Shop mShop;
    @JsonProperty("User")
    private User mUser;
    @JsonProperty("Treasury")
    private Treasury mTreasury;
    @JsonProperty("Receipt")
    private Receipt mReceipt;
    @JsonProperty("Review")
    private Review mReview;

    public EtsyId getItemId() {
        return mItemId;
    }

    public String getType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getAction() {
        return mAction;
    }

    public long getCreationTime() {
        return mCreationTime;
    }

    public EtsyId getSourceUserId() {
        return mSourceUserId;
    }

    public String getSourceName() {
        return mSourceName;
    }

    public String getSourceImage() {
        return mSourceImage;
    }

    public String getSourceSentence() {
        return mSourceSentence;
    }

    public boolean isGuestUser() {
        return mGuestUser;
    }

    public List<Listing> getListings() {
        return mListings;
    }

    public Shop getShop() {
        return mShop;
    }

    public User getUser() {
        return mUser;
    }

    public Treasury getTreasury() {
        return mTreasury;
    }

    public Receipt getReceipt() {
        return mReceipt;
    }

    public Review getReview() {
        return mReview;
    }

    /** Reads the item's fields as the feed sends them (BaseModel reads a model through parseData, not its annotations). */
    @Override
    public void parseData(JsonParser jp) throws IOException {
        // Each pass reads one key and its value, and the loop ends at the object's closing brace,
        // so the parser is left on that brace for the caller.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            // Moves from the key to its value, so the reads below see the value token.
            JsonToken token = jp.nextToken();
            if (token == JsonToken.VALUE_NULL) {
                // A null value is skipped, which leaves the field as initialised; e.g. mType stays
                // non-null.
                continue;
            }
            switch (key) {
                case "item_id":
                    // The id object is updated rather than replaced, so a reference taken earlier
                    // from getItemId sees the new value.
                    mItemId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "type":
                    mType = parseString(jp);
                    break;
                case "title":
                    mTitle = parseString(jp);
                    break;
                case "action":
                    mAction = parseString(jp);
                    break;
                case "creation_tsz":
                    // The feed sends seconds; e.g. 1500000000 becomes 1500000000000 ms, and the
                    // product fits in a long for any seconds value below about 9.2 × 10^15.
                    mCreationTime = jp.getValueAsLong() * 1000;
                    break;
                case "source_user_id":
                    mSourceUserId.setId(parseStringIdOrNumericValue(jp));
                    break;
                case "source_name":
                    mSourceName = parseString(jp);
                    break;
                case "source_image":
                    mSourceImage = parseStringURL(jp);
                    break;
                case "source_sentence":
                    mSourceSentence = parseString(jp);
                    break;
                case "is_guest_user":
                    mGuestUser = jp.getValueAsBoolean();
                    break;
                case "Listings":
                    // The parsed array replaces the starting list rather than being added to it.
                    mListings = parseArray(jp, Listing.class);
                    break;
                case "Shop":
                    mShop = parseObject(jp, Shop.class);
                    break;
                case "User":
                    mUser = parseObject(jp, User.class);
                    break;
                case "Treasury":
                    mTreasury = parseObject(jp, Treasury.class);
                    break;
                case "Receipt":
                    mReceipt = parseObject(jp, Receipt.class);
                    break;
                case "Review":
                    mReview = parseObject(jp, Review.class);
                    break;
                default:
                    // Unknown keys are skipped whole: for an object or array this steps past its
                    // closing token, and for a plain value it does nothing, so the next pass lands
                    // on the next key.
                    jp.skipChildren();
            }
        }
    }
}
