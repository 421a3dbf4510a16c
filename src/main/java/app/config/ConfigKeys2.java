/*
 * Declares a second set of server config keys, each an EtsyConfigKey built once from a fixed name
 * string during class initialization. Top-level fields cover general settings, and nested holders
 * group keys by feature. Most holders prefix their strings with their own name, while ConfigKey,
 * Requests and Shipping use a NetworkModernization prefix. ConfigKeys reads TELLERO_ENABLED from
 * here to build its TELLERO alias, so initializing ConfigKeys initializes this class first;
 * nothing here refers back. Every class has only a private constructor.
 */
package app.config;

import com.etsy.android.lib.config.EtsyConfigKey;

/**
 * Config keys the app reads, grouped by feature; each names one server config value.
 */
public final class ConfigKeys2 {
    public static final EtsyConfigKey ACTIVATION_COST = new EtsyConfigKey("ActivationCost");
    public static final EtsyConfigKey ACTIVATION_COST_CURRENCY = new EtsyConfigKey("ActivationCostCurrency");
    public static final EtsyConfigKey ADDRESS_VERIFICATION = new EtsyConfigKey("AddressVerification");
    public static final EtsyConfigKey API_BASE_PATH = new EtsyConfigKey("ApiBasePath");
    /**
     * Same ApiKey string as ConfigKeys.API_KEY but built as a separate object. BUYER_PROMISE,
     * PRODUCTION_PARTNERS, SELLER_HANDBOOK_URL and WEB_BASE_URL below also reuse ConfigKeys
     * strings.
     */
    public static final EtsyConfigKey API_KEY = new EtsyConfigKey("ApiKey");
    public static final EtsyConfigKey API_SECRET = new EtsyConfigKey("ApiSecret");
    public static final EtsyConfigKey BASE_URL = new EtsyConfigKey("BaseUrl");
    public static final EtsyConfigKey BUYER_PROMISE = new EtsyConfigKey("BuyerPromise");
    public static final EtsyConfigKey CUSTOM_ORDER_LISTINGS = new EtsyConfigKey("CustomOrderListings");
    public static final EtsyConfigKey DISABLE_EXCEPTION_REPORTING = new EtsyConfigKey("DisableExceptionReporting");
    public static final EtsyConfigKey FREE_SHIPPING_LEARN_MORE = new EtsyConfigKey("FreeShippingLearnMore");
    public static final EtsyConfigKey GDPR_MESSAGE_LINK = new EtsyConfigKey("GdprMessageLink");
    public static final EtsyConfigKey HTTP_HOST_API = new EtsyConfigKey("HttpHostApi");
    public static final EtsyConfigKey HTTP_HOST_WEB = new EtsyConfigKey("HttpHostWeb");
    public static final EtsyConfigKey HTTP_TIMEOUT_SECONDS = new EtsyConfigKey("HttpTimeoutSeconds");
    public static final EtsyConfigKey LIMIT_DECODE_SIZE = new EtsyConfigKey("LimitDecodeSize");
    public static final EtsyConfigKey LISTING_STATES_TO_REMOVE = new EtsyConfigKey("ListingStatesToRemove");
    public static final EtsyConfigKey LOCALIZED_ADDRESS_FORM = new EtsyConfigKey("LocalizedAddressForm");
    public static final EtsyConfigKey LOCALIZED_ADDRESS_FORMAT = new EtsyConfigKey("LocalizedAddressFormat");
    public static final EtsyConfigKey LOGGED_RESPONSE_HEADERS = new EtsyConfigKey("LoggedResponseHeaders");
    public static final EtsyConfigKey LOGGED_STATUS_CODES = new EtsyConfigKey("LoggedStatusCodes");
    public static final EtsyConfigKey LOG_UPLOAD_BATCH_SIZE = new EtsyConfigKey("LogUploadBatchSize");
    public static final EtsyConfigKey LOG_UPLOAD_ENABLED = new EtsyConfigKey("LogUploadEnabled");
    public static final EtsyConfigKey MAKER_WARNING = new EtsyConfigKey("MakerWarning");
    public static final EtsyConfigKey NETWORK_ERROR_LOG_PERCENT = new EtsyConfigKey("NetworkErrorLogPercent");
    public static final EtsyConfigKey PRIVACY_GDPR_LINK = new EtsyConfigKey("PrivacyGdprLink");
    public static final EtsyConfigKey PRODUCTION_PARTNERS = new EtsyConfigKey("ProductionPartners");
    public static final EtsyConfigKey SELLER_HANDBOOK_URL = new EtsyConfigKey("SellerHandbookUrl");
    public static final EtsyConfigKey SHOP_SHARE_MIN_IMAGE_SIZE = new EtsyConfigKey("ShopShareMinImageSize");
    public static final EtsyConfigKey SHOW_SHIPPING_METHOD = new EtsyConfigKey("ShowShippingMethod");
    public static final EtsyConfigKey SOON_DAYS_THRESHOLD = new EtsyConfigKey("SoonDaysThreshold");
    public static final EtsyConfigKey STRUCTURED_REFUNDS = new EtsyConfigKey("StructuredRefunds");
    /**
     * ConfigKeys.TELLERO holds this same instance rather than a copy, so editing the
     * TelleroEnabled string here changes what both fields name. Keep this class free of references
     * to ConfigKeys so that alias never reads an unset value.
     */
    public static final EtsyConfigKey TELLERO_ENABLED = new EtsyConfigKey("TelleroEnabled");
    public static final EtsyConfigKey TRACK_NETWORK_REQUEST_TIMING = new EtsyConfigKey("TrackNetworkRequestTiming");
    public static final EtsyConfigKey UNHIDE_PHOTO_V3 = new EtsyConfigKey("UnhidePhotoV3");
    public static final EtsyConfigKey URGENT_DAYS_THRESHOLD = new EtsyConfigKey("UrgentDaysThreshold");
    public static final EtsyConfigKey WEB_BASE_URL = new EtsyConfigKey("WebBaseUrl");
    /**
     * These two fields use lower-camel names unlike the rest, while their strings, CountryCodes
     * and SupportedLocales, keep the capitalized form.
     */
    public static final EtsyConfigKey countryCodes = new EtsyConfigKey("CountryCodes");
    public static final EtsyConfigKey supportedLocales = new EtsyConfigKey("SupportedLocales");

    public static final class Auth {
        public static final EtsyConfigKey FACEBOOK_SIGN_IN = new EtsyConfigKey("Auth.FacebookSignIn");
        public static final EtsyConfigKey GOOGLE_SIGN_IN = new EtsyConfigKey("Auth.GoogleSignIn");

        private Auth() {
        }
    }

    /**
     * Despite its name, this holder's one key lives under NetworkModernization, not ConfigKey.
     */
    public static final class ConfigKey {
        public static final EtsyConfigKey DELETE_ABOUT_PHOTO_REQUEST = new EtsyConfigKey("NetworkModernization.DeleteAboutPhotoRequest");

        private ConfigKey() {
        }
    }

    public static final class Conversations {
        public static final EtsyConfigKey UNW_CONVOSERVICES_REFACTOR = new EtsyConfigKey("Conversations.UnwConvoservicesRefactor");

        private Conversations() {
        }
    }

    public static final class Listing {
        public static final EtsyConfigKey V2_LAYOUT = new EtsyConfigKey("Listing.V2Layout");

        private Listing() {
        }
    }

    public static final class ListingConfigKeys {
        public static final EtsyConfigKey CREATE_VARIATIONS = new EtsyConfigKey("ListingConfigKeys.CreateVariations");
        /**
         * ListingConfigKeys.INVENTORY_ATTRIBUTES and Listings.INVENTORY_ATTRIBUTES share a field
         * name but carry different prefixes, so they name two separate config values.
         */
        public static final EtsyConfigKey INVENTORY_ATTRIBUTES = new EtsyConfigKey("ListingConfigKeys.InventoryAttributes");
        public static final EtsyConfigKey VARIATIONS = new EtsyConfigKey("ListingConfigKeys.Variations");

        private ListingConfigKeys() {
        }
    }

    /**
     * Unrelated to ConfigKeys.Listings, which holds StructuredAttributes; qualify with the outer
     * class when both are imported.
     */
    public static final class Listings {
        public static final EtsyConfigKey INVENTORY_ATTRIBUTES = new EtsyConfigKey("Listings.InventoryAttributes");
        public static final EtsyConfigKey MULTI_VALUE_ATTRIBUTES = new EtsyConfigKey("Listings.MultiValueAttributes");
        public static final EtsyConfigKey PRICE_VARIATIONS = new EtsyConfigKey("Listings.PriceVariations");

        private Listings() {
        }
    }

    public static final class NameLimits {
        public static final EtsyConfigKey FIRST_NAME = new EtsyConfigKey("NameLimits.FirstName");
        public static final EtsyConfigKey LAST_NAME = new EtsyConfigKey("NameLimits.LastName");

        private NameLimits() {
        }
    }

    public static final class Partners {
        public static final EtsyConfigKey HELP_URL = new EtsyConfigKey("Partners.HelpUrl");

        private Partners() {
        }
    }

    public static final class Payments {
        public static final EtsyConfigKey SHOP_PAYMENT_STATUS = new EtsyConfigKey("Payments.ShopPaymentStatus");

        private Payments() {
        }
    }

    public static final class Push {
        /**
         * Both strings repeat Push inside the suffix, as in Push.PushMaxRetries, so the holder
         * prefix plus the field words is not enough to rebuild the name.
         */
        public static final EtsyConfigKey PUSH_MAX_RETRIES = new EtsyConfigKey("Push.PushMaxRetries");
        public static final EtsyConfigKey PUSH_RETRY_DELAY_SECONDS = new EtsyConfigKey("Push.PushRetryDelaySeconds");

        private Push() {
        }
    }

    public static final class Requests {
        /**
         * UpdateUserAccountRequest is filed under NetworkModernization, so the holder name
         * Requests appears nowhere in the config name.
         */
        public static final EtsyConfigKey UPDATE_USER_ACCOUNT_REQUEST = new EtsyConfigKey("NetworkModernization.UpdateUserAccountRequest");

        private Requests() {
        }
    }

    /**
     * Shares its simple name with ConfigKeys.Shipping, but its key uses the NetworkModernization
     * prefix rather than Shipping.
     */
    public static final class Shipping {
        public static final EtsyConfigKey SUBMIT_SHIPPING_RECEIPT_REQUEST = new EtsyConfigKey("NetworkModernization.SubmitShippingReceiptRequest");

        private Shipping() {
        }
    }

    /**
     * Same prefix as ConfigKeys.SoeShopVideoKeys; together the two holders define three keys under
     * SoeShopVideoKeys.
     */
    public static final class SoeShopVideoKeys {
        public static final EtsyConfigKey SOE_SHOP_VIDEO_MAX_FILE_BYTES = new EtsyConfigKey("SoeShopVideoKeys.SoeShopVideoMaxFileBytes");
        public static final EtsyConfigKey VIDEO_URL = new EtsyConfigKey("SoeShopVideoKeys.VideoUrl");

        private SoeShopVideoKeys() {
        }
    }

    public static final class TextLimits {
        /**
         * Three text limits share the TextLimits. prefix; STORY_HEADLINE joins its words into
         * StoryHeadline.
         */
        public static final EtsyConfigKey SHOP_TITLE = new EtsyConfigKey("TextLimits.ShopTitle");
        public static final EtsyConfigKey STORY = new EtsyConfigKey("TextLimits.Story");
        public static final EtsyConfigKey STORY_HEADLINE = new EtsyConfigKey("TextLimits.StoryHeadline");

        private TextLimits() {
        }
    }

    /**
     * The only constructor is private, so this outer class is never instantiated and only hosts
     * static fields.
     */
    private ConfigKeys2() {
    }
}
