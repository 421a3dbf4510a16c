package com.etsy.android.lib.models;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import icon.font.Icon;

/**
 * A shop's about section: its story and headline, photos, videos, members, related links and the
 * address of its about page.
 */
public class ShopAbout extends BaseFieldModel {

    public EtsyId mShopId = new EtsyId();
    public String mStoryHeadline = "";
    public String mStory = "";
    public String mUrl = "";
    public List<ShopAboutImage> mImages = new ArrayList<>();
    public List<ShopAboutVideo> mVideos = new ArrayList<>();
    public List<ShopAboutMember> mMembers = new ArrayList<>();
    public List<Link> mLinks = new ArrayList<>();

    public EtsyId getShopId() {
        return mShopId;
    }

    public String getStoryHeadline() {
        return mStoryHeadline;
    }

    public String getStory() {
        return mStory;
    }

    /** The address of the shop's about page. */
    public String getUrl() {
        return mUrl;
    }

    public List<ShopAboutImage> getImages() {
        return mImages;
    }

    public List<ShopAboutVideo> getVideos() {
        return mVideos;
    }

    public List<ShopAboutMember> getMembers() {
        return mMembers;
    }

    public List<Link> getLinks() {
        return mLinks;
    }

    /** The first video that has finished processing; null when there is none. */
    public ShopAboutVideo getFirstReadyVideo() {
        for (ShopAboutVideo video : mVideos) {
            if (video.isReady()) {
                return video;
            }
        }
        return null;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "shop_id":
                mShopId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "story_headline":
                mStoryHeadline = parseString(jp);
                return true;
            case "story":
                mStory = parseString(jp);
                return true;
            case "url":
                mUrl = parseStringURL(jp);
                return true;
            case "images":
                mImages = parseArray(jp, ShopAboutImage.class);
                return true;
            case "videos":
                mVideos = parseArray(jp, ShopAboutVideo.class);
                return true;
            case "members":
                mMembers = parseArray(jp, ShopAboutMember.class);
                return true;
            case "related_links":
                mLinks = parseArray(jp, Link.class);
                return true;
            default:
                return false;
        }
    }

    /**
     * A link the shop shows in its about section: its type's field title (e.g. "facebook") and
     * its address.
     */
    public static class Link extends BaseFieldModel {

        public String mTitle = "";
        public String mUrl = "";

        public String getTitle() {
            return mTitle;
        }

        public String getUrl() {
            return mUrl;
        }

        public LinkType getType() {
            return LinkType.fromTitleField(mTitle);
        }

        /** The font icon of the link's type. */
        public Icon getTypeIcon() {
            return getType().icon;
        }

        /** The drawable of the link's type. */
        public int getTypeVectorIcon() {
            return getType().vectorIconRes;
        }

        @Override
        public boolean parseField(JsonParser jp, String fieldName) throws IOException {
            switch (fieldName) {
                case "title":
                    mTitle = parseString(jp);
                    return true;
                case "url":
                    mUrl = parseStringURL(jp);
                    return true;
                default:
                    return false;
            }
        }

        /**
         * The glyphs of the app's icon font that link types are drawn with.
         */
        public enum TypeIcon implements Icon {
            FACEBOOK, TWITTER, INSTAGRAM, PINTEREST, LINK
        }

        /**
         * The kinds of link a shop can add: the name shown for it, the field title the server
         * stores it under, the address its links start with, its icons and its title text.
         */
        public enum LinkType {
            FACEBOOK("Facebook", "facebook", "https://www.facebook.com/", TypeIcon.FACEBOOK,
                    R.drawable.clg_ic_facebook, R.string.facebook),
            TWITTER("Twitter", "twitter", "https://twitter.com/", TypeIcon.TWITTER,
                    R.drawable.clg_ic_twitter, R.string.twitter),
            INSTAGRAM("Instagram", "instagram", "https://www.instagram.com/", TypeIcon.INSTAGRAM,
                    R.drawable.clg_ic_instagram, R.string.instagram),
            PINTEREST("Pinterest", "pinterest", "https://www.pinterest.com/", TypeIcon.PINTEREST,
                    R.drawable.clg_ic_pinterest, R.string.pinterest),
            WEBSITE("Website", "website", "", TypeIcon.LINK,
                    R.drawable.clg_ic_link, R.string.shop_website);

            public final String name;
            public final String fieldTitle;
            public final String baseUrl;
            public final Icon icon;
            public final int vectorIconRes;
            public final int titleRes;

            LinkType(String name, String fieldTitle, String baseUrl, Icon icon, int vectorIconRes, int titleRes) {
                this.name = name;
                this.fieldTitle = fieldTitle;
                this.baseUrl = baseUrl;
                this.icon = icon;
                this.vectorIconRes = vectorIconRes;
                this.titleRes = titleRes;
            }

            /** The type stored under this field title; a website for any other title. */
            public static LinkType fromTitleField(String fieldTitle) {
                for (LinkType type : values()) {
                    if (type.fieldTitle.equals(fieldTitle)) {
                        return type;
                    }
                }
                return WEBSITE;
            }

            /** The title text of the type stored under this field title. */
            public static int displayTitleResFromFieldName(String fieldTitle) {
                return fromTitleField(fieldTitle).titleRes;
            }

            /** Whether the text is empty or just one type's base address, i.e. nothing typed. */
            public static boolean isBaseUrlOrEmpty(String url) {
                if (url == null || url.isEmpty()) {
                    return true;
                }
                for (LinkType type : values()) {
                    if (!type.baseUrl.isEmpty() && type.baseUrl.equals(url)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
