/*
 * Declares the server config keys the app reads as public static final fields, each an
 * EtsyConfigKey built once from a fixed name string when the class is initialized. Callers share
 * these instances, and the string passed to each constructor, not the field name, is what ties a
 * key to its config value. Nested holders group related keys. Most holders prefix their strings
 * with their own name and a dot, while NetworkKeys, Networking, Refunds, RequestFlags and Reviews
 * use NetworkModernization instead. The TELLERO field borrows its object from ConfigKeys2, and
 * every class here has only a private constructor.
 */
package app.config;

import com.etsy.android.lib.config.EtsyConfigKey;

/**
 * Config keys the app reads, grouped by feature; each names one server config value.
 */
public final class ConfigKeys {
    /**
     * Each field maps an upper-snake name to a PascalCase string, as ABOUT_PAGE maps to AboutPage.
     * Renaming a field leaves the config value it names unchanged, while editing the string makes
     * the key name a different value.
     */
    public static final EtsyConfigKey ABOUT_PAGE = new EtsyConfigKey("AboutPage");
    public static final EtsyConfigKey ADS_BASE_URL = new EtsyConfigKey("AdsBaseUrl");
    public static final EtsyConfigKey ADVERTISING_URL = new EtsyConfigKey("AdvertisingUrl");
    public static final EtsyConfigKey API_BASE_URL = new EtsyConfigKey("ApiBaseUrl");
    /**
     * ConfigKeys2.API_KEY carries the same ApiKey string but is built separately, so the two
     * fields are distinct objects. BUYER_PROMISE, PRODUCTION_PARTNERS, SELLER_HANDBOOK_URL and
     * WEB_BASE_URL repeat ConfigKeys2 strings the same way.
     */
    public static final EtsyConfigKey API_KEY = new EtsyConfigKey("ApiKey");
    public static final EtsyConfigKey BREADCRUMB_FILTERING = new EtsyConfigKey("BreadcrumbFiltering");
    public static final EtsyConfigKey BUYER_PROMISE = new EtsyConfigKey("BuyerPromise");
    public static final EtsyConfigKey BUYER_PROMISE_SHIPPING_SETTINGS = new EtsyConfigKey("BuyerPromiseShippingSettings");
    public static final EtsyConfigKey CLEAR_VIEW_LISTENERS = new EtsyConfigKey("ClearViewListeners");
    public static final EtsyConfigKey COOKIE_URL = new EtsyConfigKey("CookieUrl");
    public static final EtsyConfigKey CRASH_CONFIG_KEY = new EtsyConfigKey("CrashConfigKey");
    public static final EtsyConfigKey DEFAULT_MONEY_AMOUNT = new EtsyConfigKey("DefaultMoneyAmount");
    public static final EtsyConfigKey DEFAULT_MONEY_CURRENCY = new EtsyConfigKey("DefaultMoneyCurrency");
    /**
     * Strings copy the field's word breaks exactly. MAXLENGTH gives a lowercase l, as in
     * DescriptionMaxlength, and MAXCOUNT gives Maxcount, while MAX_LENGTH gives
     * FaqAnswerMaxLength, so the two spellings must not be made uniform.
     */
    public static final EtsyConfigKey DESCRIPTION_MAXLENGTH = new EtsyConfigKey("DescriptionMaxlength");
    public static final EtsyConfigKey ELK_JOB_DISPATCHER_ENABLED = new EtsyConfigKey("ElkJobDispatcherEnabled");
    public static final EtsyConfigKey ELK_WORK_MANAGER_ENABLED = new EtsyConfigKey("ElkWorkManagerEnabled");
    /**
     * A bare Enabled string with no prefix. Inventory.ENABLED, whose string is Inventory.Enabled,
     * is a separate key despite sharing the field name.
     */
    public static final EtsyConfigKey ENABLED = new EtsyConfigKey("Enabled");
    public static final EtsyConfigKey ENABLE_ANDROID_ACCOUNT_DEPENDENT_FEATURES = new EtsyConfigKey("EnableAndroidAccountDependentFeatures");
    public static final EtsyConfigKey FAQ_ANSWER_MAX_LENGTH = new EtsyConfigKey("FaqAnswerMaxLength");
    public static final EtsyConfigKey FAQ_QUESTION_MAX_LENGTH = new EtsyConfigKey("FaqQuestionMaxLength");
    /**
     * The only top-level key whose string carries a dotted NetworkModernization prefix; no holder
     * in this class has that name.
     */
    public static final EtsyConfigKey FETCH_REFUND_REASON_REQUEST = new EtsyConfigKey("NetworkModernization.FetchRefundReasonRequest");
    public static final EtsyConfigKey FINANCES_MENU = new EtsyConfigKey("FinancesMenu");
    public static final EtsyConfigKey GOOGLE_CLIENT_ID = new EtsyConfigKey("GoogleClientId");
    public static final EtsyConfigKey HELP_CENTER_URL = new EtsyConfigKey("HelpCenterUrl");
    public static final EtsyConfigKey HELP_LINK = new EtsyConfigKey("HelpLink");
    public static final EtsyConfigKey IMAGE_BASE_URL = new EtsyConfigKey("ImageBaseUrl");
    public static final EtsyConfigKey LISTING_PREVIEW = new EtsyConfigKey("ListingPreview");
    public static final EtsyConfigKey LISTING_TITLE_MAX_LENGTH = new EtsyConfigKey("ListingTitleMaxLength");
    public static final EtsyConfigKey LOG_UPLOAD_INTERVAL_SECONDS = new EtsyConfigKey("LogUploadIntervalSeconds");
    public static final EtsyConfigKey LP_OFFERS_VISIBLE = new EtsyConfigKey("LpOffersVisible");
    public static final EtsyConfigKey MARKETING_MENU = new EtsyConfigKey("MarketingMenu");
    public static final EtsyConfigKey MARKETING_TOOLS_BASE_URL = new EtsyConfigKey("MarketingToolsBaseUrl");
    public static final EtsyConfigKey MATERIALS_MAXCOUNT = new EtsyConfigKey("MaterialsMaxcount");
    public static final EtsyConfigKey MATERIALS_MAXLENGTH = new EtsyConfigKey("MaterialsMaxlength");
    public static final EtsyConfigKey MIN_SHARE_IMAGE_SIZE = new EtsyConfigKey("MinShareImageSize");
    public static final EtsyConfigKey NETWORK_OKHTTP_LOGGING_SAMPLING_RATE = new EtsyConfigKey("NetworkOkhttpLoggingSamplingRate");
    public static final EtsyConfigKey ON_CLICK_DEBOUNCE_THRESHOLD_MILLIS = new EtsyConfigKey("OnClickDebounceThresholdMillis");
    public static final EtsyConfigKey ON_CLICK_DEBOUNCING_ENABLED = new EtsyConfigKey("OnClickDebouncingEnabled");
    public static final EtsyConfigKey PLAY_STORE_URL = new EtsyConfigKey("PlayStoreUrl");
    public static final EtsyConfigKey POLICIES_URL = new EtsyConfigKey("PoliciesUrl");
    public static final EtsyConfigKey PRODUCTION_PARTNERS = new EtsyConfigKey("ProductionPartners");
    public static final EtsyConfigKey QUANTITY_HELP_LIMIT = new EtsyConfigKey("QuantityHelpLimit");
    public static final EtsyConfigKey QUANTITY_HELP_URL = new EtsyConfigKey("QuantityHelpUrl");
    public static final EtsyConfigKey QUANTITY_MAXIMUM = new EtsyConfigKey("QuantityMaximum");
    public static final EtsyConfigKey REFUND_LINK_URL = new EtsyConfigKey("RefundLinkUrl");
    public static final EtsyConfigKey SELLER_HANDBOOK_IN_APP = new EtsyConfigKey("SellerHandbookInApp");
    public static final EtsyConfigKey SELLER_HANDBOOK_URL = new EtsyConfigKey("SellerHandbookUrl");
    public static final EtsyConfigKey SHIPPING_SETTINGS = new EtsyConfigKey("ShippingSettings");
    public static final EtsyConfigKey SHOP_SECTION_MAX_COUNT = new EtsyConfigKey("ShopSectionMaxCount");
    public static final EtsyConfigKey SHOP_SECTION_TITLE_MAX_LENGTH = new EtsyConfigKey("ShopSectionTitleMaxLength");
    public static final EtsyConfigKey SHOP_VIDEO_BANNER_ENABLED = new EtsyConfigKey("ShopVideoBannerEnabled");
    public static final EtsyConfigKey SOCIAL_CONTENT_CREATOR_MENU = new EtsyConfigKey("SocialContentCreatorMenu");
    public static final EtsyConfigKey SOE_CUSTOM_ORDERS = new EtsyConfigKey("SoeCustomOrders");
    public static final EtsyConfigKey SOE_VARIATION_SHOP_LINK_PHOTO = new EtsyConfigKey("SoeVariationShopLinkPhoto");
    public static final EtsyConfigKey SUNSET = new EtsyConfigKey("Sunset");
    public static final EtsyConfigKey SURVEY_LINK = new EtsyConfigKey("SurveyLink");
    public static final EtsyConfigKey TAGS_MAXCOUNT = new EtsyConfigKey("TagsMaxcount");
    public static final EtsyConfigKey TAGS_MAXLENGTH = new EtsyConfigKey("TagsMaxlength");
    public static final EtsyConfigKey TEAMS_BASE_URL = new EtsyConfigKey("TeamsBaseUrl");
    public static final EtsyConfigKey TEAMS_PATH = new EtsyConfigKey("TeamsPath");
    /**
     * Not a new key: this field holds the very object in ConfigKeys2.TELLERO_ENABLED, whose string
     * is TelleroEnabled, so changes there apply here too. Reading it during initialization forces
     * ConfigKeys2 to initialize first, and since ConfigKeys2 never refers back to this class, the
     * value is set before it is copied.
     */
    public static final EtsyConfigKey TELLERO = ConfigKeys2.TELLERO_ENABLED;
    public static final EtsyConfigKey TITLE_MAXLENGTH = new EtsyConfigKey("TitleMaxlength");
    public static final EtsyConfigKey TITLE_SETTING = new EtsyConfigKey("TitleSetting");
    public static final EtsyConfigKey TRAFFIC_HELP_LINK = new EtsyConfigKey("TrafficHelpLink");
    public static final EtsyConfigKey TREASURY_TIERS_EXPANDED_FEATURE2 = new EtsyConfigKey("TreasuryTiersExpandedFeature2");
    public static final EtsyConfigKey TWO_FACTOR_SUPPORT = new EtsyConfigKey("TwoFactorSupport");
    public static final EtsyConfigKey V2_API_KEY = new EtsyConfigKey("V2ApiKey");
    public static final EtsyConfigKey V2_PATH_PREFIX = new EtsyConfigKey("V2PathPrefix");
    public static final EtsyConfigKey V3_PATH_PREFIX = new EtsyConfigKey("V3PathPrefix");
    public static final EtsyConfigKey VIDEO_TERMS_URL = new EtsyConfigKey("VideoTermsUrl");
    public static final EtsyConfigKey WEB_BASE_URL = new EtsyConfigKey("WebBaseUrl");
    public static final EtsyConfigKey YOUR_SUBSCRIPTION = new EtsyConfigKey("YourSubscription");
    /**
     * The only lower-camel field at this level. Its string LinkVatLearnMoreFAQ still starts with a
     * capital and keeps FAQ in upper case, so callers must use this exact field spelling.
     */
    public static final EtsyConfigKey linkVatLearnMoreFAQ = new EtsyConfigKey("LinkVatLearnMoreFAQ");

    /**
     * Holders like this one are pure namespaces: the private constructor blocks instances, and the
     * CropSize. prefix keeps MinHeight and MinWidth apart from any undotted top-level name.
     */
    public static final class CropSize {
        public static final EtsyConfigKey MIN_HEIGHT = new EtsyConfigKey("CropSize.MinHeight");
        public static final EtsyConfigKey MIN_WIDTH = new EtsyConfigKey("CropSize.MinWidth");

        private CropSize() {
        }
    }

    /**
     * ENABLED_FLAG names EnabledSquareFeatures.EnabledFlag, unrelated to the top-level ENABLED
     * despite the similar field name.
     */
    public static final class EnabledSquareFeatures {
        public static final EtsyConfigKey ENABLED_FLAG = new EtsyConfigKey("EnabledSquareFeatures.EnabledFlag");
        public static final EtsyConfigKey SHOP_SYNC_ENABLED_FLAG = new EtsyConfigKey("EnabledSquareFeatures.ShopSyncEnabledFlag");

        private EnabledSquareFeatures() {
        }
    }

    public static final class Epoch {
        public static final EtsyConfigKey V3_ENABLED = new EtsyConfigKey("Epoch.V3Enabled");

        private Epoch() {
        }
    }

    /**
     * The holder name becomes the prefix, so the full name here is Flags.ListingSectionsV3.
     */
    public static final class Flags {
        public static final EtsyConfigKey LISTING_SECTIONS_V3 = new EtsyConfigKey("Flags.ListingSectionsV3");

        private Flags() {
        }
    }

    public static final class ImageKeys {
        public static final EtsyConfigKey MIN_AVATAR_SIZE = new EtsyConfigKey("ImageKeys.MinAvatarSize");

        private ImageKeys() {
        }
    }

    public static final class Inventory {
        public static final EtsyConfigKey EDIT_PRICE = new EtsyConfigKey("Inventory.EditPrice");
        public static final EtsyConfigKey EDIT_QUANTITY = new EtsyConfigKey("Inventory.EditQuantity");
        public static final EtsyConfigKey EDIT_SKU = new EtsyConfigKey("Inventory.EditSku");
        public static final EtsyConfigKey ENABLED = new EtsyConfigKey("Inventory.Enabled");

        private Inventory() {
        }
    }

    public static final class ListingImages {
        public static final EtsyConfigKey MAX_IMAGES = new EtsyConfigKey("ListingImages.MaxImages");

        private ListingImages() {
        }
    }

    public static final class ListingKeys {
        public static final EtsyConfigKey GET_TAXONOMY = new EtsyConfigKey("ListingKeys.GetTaxonomy");

        private ListingKeys() {
        }
    }

    /**
     * ConfigKeys2 also declares a nested Listings with other keys. The two holders are unrelated,
     * so code importing both outer classes must qualify which Listings it means.
     */
    public static final class Listings {
        public static final EtsyConfigKey STRUCTURED_ATTRIBUTES = new EtsyConfigKey("Listings.StructuredAttributes");

        private Listings() {
        }
    }

    /**
     * The holder name is absent from the string, with UploadUserAvatar sitting under
     * NetworkModernization, so renaming this holder changes no config name.
     */
    public static final class NetworkKeys {
        public static final EtsyConfigKey UPLOAD_USER_AVATAR = new EtsyConfigKey("NetworkModernization.UploadUserAvatar");

        private NetworkKeys() {
        }
    }

    public static final class Networking {
        public static final EtsyConfigKey SHORTEN_URL = new EtsyConfigKey("NetworkModernization.ShortenUrl");

        private Networking() {
        }
    }

    public static final class ProductionPartnersKeys {
        public static final EtsyConfigKey POLICY_LINK = new EtsyConfigKey("ProductionPartnersKeys.PolicyLink");

        private ProductionPartnersKeys() {
        }
    }

    public static final class Refunds {
        public static final EtsyConfigKey ISSUE_FULL_REFUND_REQUEST = new EtsyConfigKey("NetworkModernization.IssueFullRefundRequest");

        private Refunds() {
        }
    }

    public static final class RequestFlags {
        public static final EtsyConfigKey UPDATE_ABOUT_PHOTO_REQUEST = new EtsyConfigKey("NetworkModernization.UpdateAboutPhotoRequest");

        private RequestFlags() {
        }
    }

    /**
     * ReviewKeys prefixes its string with its own name, while the Reviews holder below files its
     * key under NetworkModernization, so the similar class names say nothing about the config
     * names.
     */
    public static final class ReviewKeys {
        public static final EtsyConfigKey REVIEWS_V3 = new EtsyConfigKey("ReviewKeys.ReviewsV3");

        private ReviewKeys() {
        }
    }

    public static final class Reviews {
        public static final EtsyConfigKey HIDE_APPRECIATION_PHOTO_REQUEST = new EtsyConfigKey("NetworkModernization.HideAppreciationPhotoRequest");

        private Reviews() {
        }
    }

    /**
     * ConfigKeys2 has its own Shipping holder whose key uses NetworkModernization; the keys here
     * start with Shipping. instead.
     */
    public static final class Shipping {
        public static final EtsyConfigKey CREATE_ENTRY = new EtsyConfigKey("Shipping.CreateEntry");
        public static final EtsyConfigKey UPDATE_ENTRY = new EtsyConfigKey("Shipping.UpdateEntry");

        private Shipping() {
        }
    }

    /**
     * Five limits share the ShopAbout. prefix, and each string follows its field's word breaks,
     * e.g. MEMBER_BIO_MAX_LENGTH gives ShopAbout.MemberBioMaxLength.
     */
    public static final class ShopAbout {
        public static final EtsyConfigKey MAX_MEMBER_ROLES = new EtsyConfigKey("ShopAbout.MaxMemberRoles");
        public static final EtsyConfigKey MEMBER_BIO_MAX_LENGTH = new EtsyConfigKey("ShopAbout.MemberBioMaxLength");
        public static final EtsyConfigKey MEMBER_NAME_MAX_LENGTH = new EtsyConfigKey("ShopAbout.MemberNameMaxLength");
        public static final EtsyConfigKey MEMBER_ROLE_MAX_LENGTH = new EtsyConfigKey("ShopAbout.MemberRoleMaxLength");
        public static final EtsyConfigKey PHOTO_CAPTION_MAX_LENGTH = new EtsyConfigKey("ShopAbout.PhotoCaptionMaxLength");

        private ShopAbout() {
        }
    }

    public static final class ShopIconKeys {
        public static final EtsyConfigKey MIN_SIZE = new EtsyConfigKey("ShopIconKeys.MinSize");

        private ShopIconKeys() {
        }
    }

    /**
     * ConfigKeys2.SoeShopVideoKeys uses the same prefix, so this holder's UploadHelpUrl and that
     * holder's keys sit in one SoeShopVideoKeys. namespace. Only their suffixes tell them apart.
     */
    public static final class SoeShopVideoKeys {
        public static final EtsyConfigKey UPLOAD_HELP_URL = new EtsyConfigKey("SoeShopVideoKeys.UploadHelpUrl");

        private SoeShopVideoKeys() {
        }
    }

    /**
     * Listed after the other holders, out of alphabetical order. Nested holders initialize
     * independently, so their position has no effect.
     */
    public static final class Countries {
        public static final EtsyConfigKey USE_V3_ENDPOINT = new EtsyConfigKey("Countries.UseV3Endpoint");

        private Countries() {
        }
    }

    /**
     * The private constructor is the only one, so the outer class is never instantiated and serves
     * only as a holder of static fields.
     */
    private ConfigKeys() {
    }
}
