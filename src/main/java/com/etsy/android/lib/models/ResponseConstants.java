/*
 * Holds fixed string literals as public static final fields, so other code can refer to each key
 * by its identifier instead of retyping the text. Most values are lowercase snake_case, but some
 * are camelCase, some are capitalized and one is all uppercase. The class has no methods and no
 * mutable state; two static nested classes group the capitalized include names and three
 * search-impression keys. Each field is a compile-time constant, so javac copies its value into
 * every class that reads it, and a changed value reaches those classes only after they are
 * recompiled. Several identifiers hold the same string, and many values differ from their
 * identifier in spelling or case.
 */
package com.etsy.android.lib.models;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, and the class is
 * not final; an instance would carry no state because every member is static. Each field holds a
 * String literal, so two fields with the same text refer to one interned String object and even
 * reference comparison between them is true. Strings that come from parsed input still need
 * equals.
 */
public class ResponseConstants {
    /**
     * Every value is matched character for character: ABOUT (about) and Includes.ABOUT (About) are
     * different strings, and a lookup with one will not find data stored under the other. Adding a
     * constant never affects existing ones. Renaming an identifier breaks only source that refers
     * to it, while editing a value silently changes what every recompiled reader looks up.
     */
    public static final String ABOUT = "about";
    public static final String ABOUT_INFO_EXISTS = "about_info_exists";
    public static final String ACCEPTED_PAYMENT_METHODS = "accepted_payment_methods";
    public static final String ACCEPTED_SUMMARY_STRING = "accepted_summary_string";
    public static final String ACCEPTS_BANK_TRANSFERS = "accepts_bank_transfers";
    public static final String ACCEPTS_CHECKS = "accepts_checks";
    public static final String ACCEPTS_GIFT_CARD = "accepts_gift_card";
    public static final String ACCEPTS_MONEY_ORDERS = "accepts_money_orders";
    /**
     * The identifier is singular but the string it holds is accepts_others, so any code reading or
     * writing this entry through the constant uses that plural text. OTHER near the end of the
     * file holds the separate value other.
     */
    public static final String ACCEPTS_OTHER = "accepts_others";
    public static final String ACCEPTS_PAYPAL = "accepts_paypal";
    public static final String ACCEPTS_RETURNS = "accepts_returns";
    public static final String ACCEPT = "accept";
    public static final String ACTIONABLE_HEADER = "actionable_header";
    public static final String ACTION = "action";
    public static final String ACTION_BODY_PARAMS = "action_body_params";
    public static final String ACTIONS = "actions";
    public static final String ACTIVITY_LOG = "activity_log";
    public static final String ACTIVE_LISTING_COUNT = "active_listing_count";
    public static final String ACTIVE = "active";
    public static final String ADDITIONAL = "additional";
    public static final String ADDRESS = "address";
    public static final String ADDRESS_LINE_1 = "address_line1";
    public static final String ADDRESS_LINE_2 = "address_line2";
    public static final String ADJUSTED_GROSS = "adjusted_gross";
    public static final String ADJUSTMENTS = "adjustments";
    public static final String ALIGNMENT = "alignment";
    public static final String ALTERNATE_LANGUAGE = "alternate_language";
    public static final String AMOUNT = "amount";
    public static final String ANCHOR_LISTING = "anchor_listing";
    public static final String ANCHOR_LISTING_ID = "anchor_listing_id";
    public static final String ANIMATION = "animation";
    public static final String ANNOUNCEMENT = "announcement";
    public static final String ANNOTATIONS = "annotations";
    public static final String ANALYTICS_NAME = "analytics_name";
    public static final String ANALYTICS_PROPERTIES = "analytics_properties";
    public static final String ANSWER = "answer";
    public static final String API_PATH = "api_path";
    public static final String APPRECIATION_PHOTO = "appreciation_photo";
    public static final String ARE_FAVORITE_LISTINGS_PUBLIC = "are_favorite_listings_public";
    public static final String ARE_FAVORITE_SHOPS_PUBLIC = "are_favorite_shops_public";
    public static final String ARGUMENTS = "arguments";
    public static final String ATTRIBUTES = "attributes";
    /**
     * Unlike most of its neighbours, this value is camelCase (attributeId) rather than snake_case,
     * so a lookup under attribute_id would not find it. IS_ABSTRACT, IS_REQUIRED, IS_MULTIVALUED,
     * MAXIMUM_VALUES_ALLOWED, POSSIBLE_VALUES, PROPERTY_VALUES, SELECTED_VALUES,
     * SUPPORTS_ATTRIBUTES and SUPPORTS_VARIATIONS are camelCase too. The casing of each value must
     * therefore be checked in its literal rather than inferred from the upper-case identifier.
     */
    public static final String ATTRIBUTE_ID = "attributeId";
    public static final String AUTH_NEEDED = "auth_needed";
    public static final String AVAILABLE_QUANTITY = "available_quantity";
    public static final String AVATAR = "avatar";
    public static final String AVATAR_URL = "avatar_url";
    public static final String AVERAGE_RATING = "average_rating";
    public static final String AWAITING_FEEDBACK_COUNT = "awaiting_feedback_count";
    /**
     * AWS_PATH holds plain path, the same string PATH holds, so both constants name the same entry
     * and either can stand for the other wherever only the text matters. The AWS_ group mixes
     * conventions: path and region are lowercase, bucketName is camelCase, and the last three
     * begin with a capital letter, so each must be used exactly as written.
     */
    public static final String AWS_PATH = "path";
    public static final String AWS_BUCKET_NAME = "bucketName";
    public static final String AWS_REGION = "region";
    /**
     * These three constants hold only the text of entry names; no value associated with them is
     * stored in this class. Their capitalized form (AccessKeyId, SecretAccessKey, SessionToken)
     * differs from the lowercase keys around them, which matters to any case-sensitive lookup.
     */
    public static final String AWS_ACCESS_KEY_ID = "AccessKeyId";
    public static final String AWS_SECRET_ACCESS_KEY = "SecretAccessKey";
    public static final String AWS_SESSION_TOKEN = "SessionToken";
    /**
     * Each of the three BANNER_URL_PREFIX_ values stops right after a single number and an x. The
     * five BANNER_GIFT_CARD_URL_ values carry two numbers joined by x, but their identifiers
     * repeat only the first number, so the full value must be read from the literal. None of these
     * strings is built at run time, so a size not listed here has no constant.
     */
    public static final String BANNER_URL_PREFIX_768x = "url_768x";
    public static final String BANNER_URL_PREFIX_1024x = "url_1024x";
    public static final String BANNER_URL_PREFIX_1536x = "url_1536x";
    public static final String BANNER_GIFT_CARD_URL_574x = "url_574x166";
    public static final String BANNER_GIFT_CARD_URL_956x = "url_956x276";
    public static final String BANNER_GIFT_CARD_URL_478x = "url_478x138";
    public static final String BANNER_GIFT_CARD_URL_996x = "url_996x380";
    public static final String BANNER_GIFT_CARD_URL_1166x = "url_1166x400";
    public static final String BANNER_URL = "banner_url";
    public static final String BACKGROUND_COLOR = "background_color";
    public static final String BACKGROUND_COLOR_PAIR = "background_color_pair";
    public static final String BACKGROUND_IMAGE = "background_image";
    public static final String BACKGROUND_IMAGE_COLOR_PAIR = "background_image_color_pair";
    public static final String BANNER = "banner";
    public static final String BANNER_ENABLED = "banner_enabled";
    public static final String BANNER_TEXT = "banner_text";
    public static final String BILLING_ADDRESS = "billing_address";
    public static final String BIO = "bio";
    public static final String BLUE = "blue";
    /**
     * The identifier reads LARGER but the value is body_large, which follows the pattern of
     * BODY_REGULAR, BODY_SMALL and BODY_TINY. The HEADLINE_ and TITLE_ constants below use the
     * same large, regular, small and tiny series in their values.
     */
    public static final String BODY_LARGER = "body_large";
    public static final String BODY_PARAMS = "body_params";
    public static final String BODY_REGULAR = "body_regular";
    public static final String BODY_SMALL = "body_small";
    public static final String BODY_TINY = "body_tiny";
    public static final String BRANDING_OPTION = "branding_option";
    public static final String BRIGHTNESS = "brightness";
    public static final String BUDGET_CURRENCY = "budget_currency";
    public static final String BUDGET_MAX = "budget_max";
    public static final String BUDGET_MIN = "budget_min";
    public static final String BUSINESS_NAME = "business_name";
    public static final String BUTTONS = "buttons";
    public static final String BUTTON_PRIMARY = "button_primary";
    public static final String BUTTON_SECONDARY = "button_secondary";
    public static final String BUTTON_STYLE = "button_style";
    public static final String BUTTON_TEXT = "button_text";
    public static final String BUTTON_TYPE = "button_type";
    public static final String BUYER_AVATAR_URL = "buyer_avatar_url";
    public static final String BUYER_DISPLAY_PRICE = "buyer_display_price";
    public static final String BUYER_DISPLAY_CURRENCY_CODE = "buyer_display_currency_code";
    /**
     * BUYER_ID (buyer_id) and BUYER_USER_ID (buyer_user_id) are different keys, as are SHOP_ID,
     * SHOP_USER_ID and USER_ID further on. An id constant matches only an entry with exactly the
     * prefix its value carries.
     */
    public static final String BUYER_ID = "buyer_id";
    public static final String BUYER_IMAGES = "buyer_images";
    public static final String BUYER_PROFILE_URL = "buyer_profile_url";
    public static final String BUYER_REAL_NAME = "buyer_real_name";
    public static final String BUYER_USER_ID = "buyer_user_id";
    public static final String CANCELLATION_WINDOW_TYPE = "cancellation_window_type";
    public static final String CAN_HAVE_ADDITIONAL_POLICIES = "can_have_additional_policies";
    public static final String CAN_PROCEED_TO_CHECKOUT = "can_proceed_to_checkout";
    public static final String CAN_REFUND = "can_refund";
    public static final String CAN_WRITE_INVENTORY_DATA = "can_write_inventory_data";
    public static final String CAPABILITIES = "capabilities";
    public static final String CAPABILITIES_HUMAN_READABLE = "capabilities_human_readable";
    public static final String CAPABILITY_DESCRIPTION = "capability_description";
    public static final String CAPABILITY_SHORT_NAME = "capability_short_name";
    public static final String CAPTION = "caption";
    public static final String CARD = "card";
    public static final String CARD_SIZE = "card_size";
    public static final String CARRIER_NAME = "carrier_name";
    public static final String CART_COUNT = "cart_count";
    public static final String CART_GROUP_ID = "cart_group_id";
    public static final String CART_ID = "cart_id";
    public static final String CART_LISTING_CUSTOMIZATION_ID = "cart_listing_customization_id";
    public static final String CART_TIPPER = "cart_tipper";
    public static final String CATEGORIES = "categories";
    public static final String CATEGORY_ID = "category_id";
    public static final String CATEGORY_MINIMUM_LEVEL = "category_minimum_level";
    public static final String CATEGORY_PAGE = "category_page";
    public static final String CHANNELS = "channels";
    public static final String CHANNEL_BADGE_SUFFIX_STRING = "channel_badge_suffix_string";
    public static final String CHANNEL_CONSTANTS = "channel_constants";
    public static final String CHANNEL_ID = "channel_id";
    public static final String CHAR_LIMITS = "char_limits";
    public static final String CHILDREN = "children";
    public static final String CHILD_LOCAL_MARKETS = "child_local_markets";
    public static final String CITY = "city";
    public static final String CLIENT_CONSTANTS = "client_constants";
    public static final String CLIENT_EVENTS = "client_events";
    public static final String CODE = "code";
    public static final String COLLECTIONS = "collections";
    public static final String COLLECTION_ID = "collection_id";
    public static final String COLLECTION_NAME = "collection_name";
    public static final String COLOR = "color";
    public static final String COMMUNICATION = "communication";
    public static final String COMPLETED = "completed";
    public static final String COMPLIANCE_DESCRIPTION = "compliance_description";
    public static final String COMPUTED_ATTRIBUTES = "computed_attributes";
    public static final String CONTENT = "content";
    public static final String CONTENT_SOURCE = "content_source";
    public static final String CONTEXT = "context";
    public static final String CONTEXT_ID = "context_id";
    public static final String CONTEXT_TYPE_ID = "context_type_id";
    public static final String CONTROLS_PRICE = "controls_price";
    public static final String CONTROLS_QUANTITY = "controls_quantity";
    public static final String CONTROLS_SKU = "controls_sku";
    public static final String CONVERSATION_ID = "conversation_id";
    public static final String CONVERSATION_MESSAGE_ID = "conversation_message_id";
    public static final String CONVERSATION_IMAGE_ID = "conversation_image_id";
    public static final String CONVERTED_CURRENCY = "converted_currency";
    public static final String CONVERTED_PRICE = "converted_price";
    public static final String CONVO = "convo";
    public static final String COORD_X = "coord_x";
    public static final String COORD_Y = "coord_y";
    public static final String COST = "cost";
    public static final String COUNT = "count";
    public static final String COUNTRIES = "countries";
    public static final String COUNTRY_NAME = "country_name";
    public static final String COUNTRY = "country";
    /**
     * COUNTRYCODE (countrycode) and COUNTRY_CODE (country_code) are two distinct strings, and
     * ISO_COUNTRY_CODE and WORLD_BANK_COUNTRY_CODE add two more. Picking the wrong one yields a
     * different key rather than an error, because all are plain strings and nothing here checks
     * which one a payload uses.
     */
    public static final String COUNTRYCODE = "countrycode";
    public static final String COUNTRY_CODE = "country_code";
    public static final String COUNT_BILLABLE = "count_billable";
    public static final String COUNT_SELECTED = "count_selected";
    public static final String COUNT_CREDITS = "count_credits";
    public static final String COUPON_DATA = "coupon_data";
    /**
     * The COUPON_ constants reuse generic values: COUPON_MESSAGE equals MESSAGE and COUPON_SHOP_ID
     * equals SHOP_ID. COUPON_IS_VALID is is_valid and COUPON_PROMOTION_NAME is promotion_name,
     * with no coupon prefix. The prefix lives only in the identifier, so these strings are the
     * same ones any non-coupon entry of that name would use.
     */
    public static final String COUPON_IS_VALID = "is_valid";
    public static final String COUPON_MESSAGE = "message";
    public static final String COUPON_PROMOTION_NAME = "promotion_name";
    public static final String COUPON_SHOP_ID = "shop_id";
    public static final String CREATE_DATE = "create_date";
    public static final String CREATE_SOURCE = "create_source";
    /**
     * CREATE_DATE, CREATION_DATE, CREATION_TIME and CREATION_TSZ are four different strings. Each
     * matches only the entry spelled exactly that way, and none is derived from another.
     */
    public static final String CREATION_DATE = "creation_date";
    public static final String CREATION_TIME = "creation_time";
    public static final String CREATION_TSZ = "creation_tsz";
    public static final String CREATOR_ID = "creator_id";
    public static final String CUSTOM_SHOPS_STATE = "custom_shops_state";
    public static final String CUSTOM_VARIATION_PROPERTY_IDS = "custom_variation_property_ids";
    /**
     * Declaration order carries no meaning: each field is an independent compile-time constant.
     * This entry, QUANTITY among the F entries and the topic groups after ZIP can all be moved or
     * regrouped without changing any value a caller sees.
     */
    public static final String COUNTRY_ID = "country_id";
    public static final String CURRENCY_FORMATTED_LONG = "currency_formatted_long";
    public static final String CURRENCY_FORMATTED_RAW = "currency_formatted_raw";
    public static final String CURRENCY_FORMATTED_SHORT = "currency_formatted_short";
    public static final String CURRENCY_CODE = "currency_code";
    public static final String CURRENT_AMOUNT = "current_amount";
    public static final String CURRENT_STEP = "current_step";
    public static final String CURRENCY = "currency";
    public static final String CURRENT_STEP_DATE = "current_step_date";
    public static final String DARK = "dark";
    public static final String DATA = "data";
    public static final String DATE_SUBTITLE = "date_subtitle";
    public static final String DAY = "day";
    public static final String DEFAULT_ADDRESS = "default_address";
    public static final String DEFAULT_IMAGE = "default_image";
    public static final String DEFAULT_OPTION = "default_option";
    public static final String DEFAULT_PAYMENT_METHOD = "default_payment_method";
    public static final String DEFAULT_SUBMIT_TEXT = "default_submit_text";
    public static final String DELIVERY_DETAILS_ID = "delivery_details_id";
    public static final String DESCRIPTION = "description";
    public static final String DESIGNER_MADE_BEFORE = "designer_made_before";
    public static final String DESIGNER_REAL_NAME = "designer_real_name";
    public static final String DESIGNER_USER_ID = "designer_user_id";
    public static final String DEVELOPMENT_MATERIALS = "development_materials";
    public static final String DEVELOPMENT_MATERIALS_HUMAN_READABLE = "development_materials_human_readable";
    public static final String DIGITAL_LISTING_COUNT = "digital_listing_count";
    public static final String DISPLAY_NAME = "display_name";
    public static final String DISCLAIMER = "disclaimer";
    public static final String DISCOUNT_AMOUNT = "discount_amount";
    /**
     * DISCOUNT_AMOUNT and DISCOUNT_AMT are separate strings, as are DISCOUNT_PRICE and
     * DISCOUNTED_PRICE a few lines down; a short form never matches its long form.
     */
    public static final String DISCOUNT_AMT = "discount_amt";
    public static final String DISCOUNT_DESCRIPTION = "discount_description";
    public static final String DISCOUNT_PRICE = "discount_price";
    public static final String DISPLAY_FORMAT = "display_format";
    public static final String DISPLAY_LISTINGS = "display_listings";
    public static final String DISPLAY_TEXT = "display_text";
    public static final String DISPLAY_VALUE = "display_value";
    public static final String DIVISOR = "divisor";
    /**
     * The four link constants are all distinct: DEEPLINK is deeplink with no separator, DEEP_LINK
     * is deep_link, and DEEP_LINK_PATH and DEEP_LINK_URL extend the underscored form. The choice
     * between DEEPLINK and DEEP_LINK decides which entry is read, since the two strings never
     * compare equal.
     */
    public static final String DEEPLINK = "deeplink";
    public static final String DEEP_LINK_PATH = "deep_link_path";
    public static final String DEEP_LINK = "deep_link";
    public static final String DEEP_LINK_URL = "deep_link_url";
    public static final String DISABLE_LINK = "disable_link";
    public static final String DISCOUNTED_PRICE = "discounted_price";
    public static final String DISMISS_BANNER_ON_TAP = "dismiss_banner_on_tap";
    public static final String DISMISS_BUTTON_COLOR = "dismiss_button_color";
    /**
     * DISPLAY_NAME_CAMELCASE holds displayName, the camelCase twin of DISPLAY_NAME (display_name).
     * PROPERTY_ID_CAMELCASE, SCALE_ID_CAMELCASE and SCALE_BOUNDS_CAMELCASE follow the same naming,
     * so for these the identifier signals which casing the value uses.
     */
    public static final String DISPLAY_NAME_CAMELCASE = "displayName";
    public static final String EARLIEST_LOCAL_DELIVERY_IS_TODAY = "earliest_local_delivery_is_today";
    public static final String EARLIEST_LOCAL_DELIVERY_TIME = "earliest_local_delivery_time";
    /**
     * The identifier abbreviates its value, estimated_delivery_date_preview. Because javac copies
     * the literal into compiled callers, a text search for the literal finds compiled uses, while
     * a search for EDD_PREVIEW finds source uses.
     */
    public static final String EDD_PREVIEW = "estimated_delivery_date_preview";
    public static final String EMAIL = "email";
    public static final String EMAIL_ADDRESS = "email_address";
    public static final String ENABLED = "enabled";
    public static final String EQTO = "eqTo";
    public static final String ERROR_MESSAGE = "error_message";
    public static final String ERROR_RESOLUTION = "error_resolution";
    public static final String ERROR_TEXT = "error_text";
    public static final String ERROR = "error";
    public static final String ESTIMATED_SHIPPED_TSZ = "estimated_shipped_tsz";
    public static final String ETSYWEB_UNIT = "etsywebUnit";
    public static final String ENDING_DATE = "ending_date";
    public static final String ESTIMATES = "estimates";
    public static final String EVENT_NAME = "event_name";
    public static final String EXCHANGES = "exchanges";
    public static final String EXPLORE_SEGMENTS = "explore_segments";
    /**
     * QUANTITY holds the bare word quantity, distinct from AVAILABLE_QUANTITY, PURCHASE_QUANTITY,
     * MAX_QUANTITY and MIN_QUANTITY. Of these, only this constant matches an entry named just
     * quantity.
     */
    public static final String QUANTITY = "quantity";
    public static final String FAILED_COLLECTION_KEYS = "failed_collection_keys";
    public static final String FAQ = "faq";
    public static final String FAQ_ID = "faq_id";
    public static final String FAVORITES_COUNT = "favorites_count";
    /**
     * FAVORITE_SHOPS_COUNT and FAVORITE_LISTINGS_COUNT run the words together
     * (favoriteshops_count, favoritelistings_count), unlike FAVORITE_SHOPS (favorite_shops) and
     * FAVORITES_COUNT (favorites_count). Adding an underscore to match the identifier would
     * produce a different key.
     */
    public static final String FAVORITE_SHOPS_COUNT = "favoriteshops_count";
    public static final String FAVORITE_LISTINGS_COUNT = "favoritelistings_count";
    public static final String FAVORITE_SHOPS = "favorite_shops";
    public static final String FEATURED_LISTINGS = "featured_listings";
    public static final String FEEDBACK = "feedback";
    /**
     * FEEDBACK_OBJ differs from FEEDBACK only by its capital F. LISTING_V2 (Listing), RECEIPT_OBJ
     * (Receipt), TREASURY_OBJ (Treasury), TRANSLATIONS (Translations) and HEADER_LINK (Link) also
     * hold capitalized words. String comparison is case-sensitive, so each pair such as FEEDBACK
     * and FEEDBACK_OBJ names two different entries.
     */
    public static final String FEEDBACK_OBJ = "Feedback";
    public static final String FEEDBACK_OPEN_DATE = "feedback_open_date";
    public static final String FIELD_TYPE = "field_type";
    public static final String FILE = "file";
    public static final String FILTER_VALUES = "filter_values";
    public static final String FIRST_NAME = "first_name";
    public static final String FLAGGED_FOR_MANUAL_FRAUD_REVIEW = "flagged_for_manual_fraud_review";
    public static final String FLAGS = "flags";
    public static final String FOLLOWER_COUNT = "follower_count";
    public static final String FOLLOWING_COUNT = "following_count";
    public static final String FOREGROUND_IMAGE = "foreground_image";
    public static final String FORMAT = "format";
    public static final String FORMATS = "formats";
    public static final String FORMATTED = "formatted";
    public static final String FORMATTED_COST = "formatted_cost";
    public static final String FORMATTED_ENDING_DATE = "formatted_ending_date";
    public static final String FORMATTED_MONEY = "formatted_money";
    public static final String FORMATTED_RATE = "formatted_rate";
    public static final String FORMATTED_STRING = "formatted_string";
    public static final String FREE_SHIPPING_DATA = "free_shipping_data";
    public static final String FREE_SHIPPING_TEXT = "free_shipping_text";
    public static final String FREE_SHIPPING_COPY = "free_shipping_copy";
    /**
     * FREE_SHIPPING_MINIMUM and FREE_SHIPPING_PROMOTION_ID have no free_shipping prefix in their
     * values (has_min, promotion_id). FREE_SHIPPING_PROMOTION_ID therefore equals the literal any
     * other promotion_id lookup would use, and has_min is distinct from HAS_MINIMUM (has_minimum)
     * and HAS_MINIMUM_CONDITION.
     */
    public static final String FREE_SHIPPING_MINIMUM = "has_min";
    public static final String FREE_SHIPPING_PROMOTION_ID = "promotion_id";
    public static final String FROM = "from";
    public static final String FULL_HEIGHT = "full_height";
    public static final String FULL_WIDTH = "full_width";
    public static final String FULFILLMENT = "fulfillment";
    public static final String GEONAMESID = "geonamesid";
    public static final String GIFT_CARD_INFO = "gift_card_info";
    public static final String GIFT_INFO = "gift_info";
    public static final String GIFT_MESSAGE = "gift_message";
    public static final String GIFT_WRAP = "gift_wrap";
    public static final String GIFT_WRAP_PRICE = "gift_wrap_price";
    public static final String GOOGLE_ANALYTICS_PROPERTY_ID = "google_analytics_property_id";
    public static final String GRANDTOTAL = "grandtotal";
    public static final String GREEN = "green";
    public static final String GRID = "grid";
    public static final String GROUP_ID = "group_id";
    public static final String GUEST_USER_ID = "guest_user_id";
    /**
     * GUEST_AVATAR_URL equals AVATAR_URL, GUEST_LOGIN_NAME equals LOGIN_NAME, and GUEST_REAL_NAME
     * is real_name; of the guest constants, only GUEST_USER_ID keeps the word guest in its value.
     * Switching between the guest identifiers and AVATAR_URL or LOGIN_NAME changes nothing at run
     * time.
     */
    public static final String GUEST_AVATAR_URL = "avatar_url";
    public static final String GUEST_LOGIN_NAME = "login_name";
    public static final String GUEST_REAL_NAME = "real_name";
    public static final String HANDMADE = "handmade";
    public static final String HAPPENING_STATUS = "happening_status";
    public static final String HAS_ABOUT = "has_about";
    public static final String HAS_ABOUT_PAGE = "has_about_page";
    public static final String HAS_ATTACHMENTS = "has_attachments";
    public static final String HAS_BANNER = "has_banner";
    public static final String HAS_COLLECTIONS = "has_collections";
    public static final String HAS_CURRENCY_CODE = "has_currency_code";
    public static final String HAS_COLOR_VARIATIONS = "has_color_variations";
    public static final String HAS_FREE_SHIPPING = "has_free_shipping";
    public static final String HAS_ICON = "has_icon";
    public static final String HAS_IMAGES = "has_images";
    public static final String HAS_LANGUGAE_PREFERENCES = "has_langugae_preferences";
    public static final String HAS_MINIMUM = "has_minimum";
    public static final String HAS_MINIMUM_CONDITION = "has_minimum_condition";
    public static final String HAS_NO_POLICIES = "has_no_policies";
    public static final String HAS_ONBOARDED_STRUCTURED_POLICIES = "has_onboarded_structured_policies";
    public static final String HAS_OWNERS = "has_owners";
    public static final String HAS_PHOTO = "has_photo";
    public static final String HAS_POINTER = "has_pointer";
    /**
     * HAS_PRIVATE_RECEIPT_INFO holds policy_has_private_receipt_info, so its value begins with
     * policy_ even though it sits among the HAS_ identifiers. It belongs there only by name, not
     * by the prefix of its value.
     */
    public static final String HAS_PRIVATE_RECEIPT_INFO = "policy_has_private_receipt_info";
    public static final String HAS_PUBLISHED_STRUCTURED_REFUNDS_POLICY = "has_published_structured_refunds_policy";
    public static final String HAS_REFUND = "has_refund";
    public static final String HAS_SHIPPING_UPGRADES = "has_shipping_upgrades";
    public static final String HAS_UNSTRUCTURED_POLICIES = "has_unstructured_policies";
    public static final String HAS_VARIABLE_QUANTITY = "has_variable_quantity";
    public static final String HAS_VARIATIONS = "has_variations";
    public static final String HAS_VAT = "has_vat";
    public static final String HAS_LARGE_BANNER = "has_large_banner";
    public static final String HEADING_01 = "heading_01";
    public static final String HEADING_02 = "heading_02";
    public static final String HEADLINE_LARGE = "headline_large";
    public static final String HEADLINE_REGULAR = "headline_regular";
    public static final String HEADLINE_SMALL = "headline_small";
    public static final String HEADLINE_TINY = "headline_tiny";
    public static final String HEADLINE = "headline";
    public static final String HEADER_IMAGES = "header_images";
    public static final String HEADER = "header";
    public static final String HEADER_LINK = "Link";
    public static final String HEIGHT = "height";
    public static final String HERO_LISTINGS = "hero_listings";
    public static final String HINT = "hint";
    public static final String HORIZONTAL = "horizontal";
    public static final String HTML_MESSAGE = "html_message";
    public static final String HUE = "hue";
    public static final String ICON_CLASSES = "icon_classes";
    public static final String ICON_URL = "icon_url";
    public static final String ICON = "icon";
    public static final String ID = "id";
    public static final String IMAGES = "images";
    public static final String IMAGE = "image";
    public static final String IMAGE_DATA = "image_data";
    public static final String IMAGE_ID = "image_id";
    /**
     * These three hold short strings that begin with a digit and a lowercase x, while their
     * identifiers use a capital X. Any lookup compares the value, not the identifier.
     */
    public static final String IMAGE_1X = "1x";
    public static final String IMAGE_2X = "2x";
    public static final String IMAGE_3X = "3x";
    public static final String IMAGE_ORDER = "image_order";
    public static final String IMAGE_URL = "image_url";
    public static final String IMAGE_URL_760X100 = "image_url_760x100";
    /**
     * INCLUDE_RESOLUTION_LINK holds include_dispute_form_link. The identifier and the value use
     * different words, so the literal, not the name, must match whatever produces the data.
     */
    public static final String INCLUDE_RESOLUTION_LINK = "include_dispute_form_link";
    public static final String INDENT = "indent";
    public static final String INELIGIBILITY_ERROR_CODE = "ineligibility_error_code";
    public static final String INELIGIBILITY_ERROR_REASON = "ineligibility_error_reason";
    /**
     * INFO_MODAL_BODY and INFO_MODAL_HEADER drop the info prefix in their values (modal_body,
     * modal_header), while INFO itself is the separate key info.
     */
    public static final String INFO_MODAL_BODY = "modal_body";
    public static final String INFO_MODAL_HEADER = "modal_header";
    public static final String INFO = "info";
    public static final String INPUT_ID = "input_id";
    public static final String INT_ONLY = "intOnly";
    public static final String INVALID_CHARACTERS_PATTERN = "invalid_characters_pattern";
    public static final String INVENTORY = "inventory";
    public static final String INVENTORY_MAX_PRICE = "inventory_max_price";
    public static final String INVENTORY_MIN_PRICE = "inventory_min_price";
    public static final String INVENTORY_PRODUCT_COUNT = "inventory_product_count";
    public static final String IN_CART_COUNT = "in_cart_count";
    public static final String IS_DELETED = "is_deleted";
    public static final String IS_ABSTRACT = "isAbstract";
    public static final String IS_ADMIN = "is_admin";
    public static final String IS_ANONYMOUS_BUYER = "is_anonymous_buyer";
    public static final String IS_APPLIED = "is_applied";
    public static final String IS_AVAILABLE_FOR_MARKET = "is_available_for_market";
    public static final String IS_CUSTOMIZABLE = "is_customizable";
    public static final String IS_DIGITAL = "is_digital";
    public static final String IS_PERSONALIZABLE = "is_personalizable";
    public static final String IS_RESERVED = "is_reserved";
    public static final String IS_SCARCE = "is_scarce";
    public static final String IS_CUSTOM_ORDER = "is_custom_order";
    public static final String IS_CUSTOM_PROPERTY = "is_custom_property";
    public static final String IS_CUSTOM_SHOP = "is_custom_shop";
    public static final String IS_DEFAULT_SHIPPING = "is_default_shipping";
    public static final String IS_DIRECT_CHECKOUT = "is_direct_checkout";
    public static final String IS_DIRECT_CHECKOUT_ONBOARDED = "is_direct_checkout_onboarded";
    public static final String IS_DISMISSABLE = "is_dismissable";
    public static final String IS_DOWNLOAD = "is_download";
    public static final String IS_DOWNLOAD_ONLY = "is_download_only";
    public static final String IS_ELIGIBLE = "is_eligible";
    public static final String IS_ENABLED = "is_enabled";
    public static final String IS_FAVORER = "is_favorer";
    public static final String IS_FAVORITE = "is_favorite";
    public static final String IS_FAVORITE_SHOP = "is_favorite_shop";
    public static final String IS_FEEDBACK_MUTABLE = "is_feedback_mutable";
    public static final String IS_FOLLOWING = "is_following";
    public static final String IS_FULL_REFUND = "is_full_refund";
    public static final String IS_BESTSELLER = "is_bestseller";
    public static final String IS_BUYER_PROMISE_ELIGIBLE = "is_buyer_promise_eligible";
    public static final String IS_GIFT = "is_gift";
    public static final String IS_GIFT_CARD = "is_gift_card";
    public static final String IS_GUEST = "is_guest";
    public static final String IS_GUEST_USER = "is_guest_user";
    public static final String IS_INTERNATIONAL = "is_international";
    public static final String IS_IN_CART = "is_in_cart";
    public static final String IS_IN_COLLECTIONS = "is_in_collections";
    public static final String IS_IN_PERSON = "is_in_person";
    public static final String IS_INVENTORY_BACKWARDS_COMPATIBLE = "is_inventory_backwards_compatible";
    public static final String IS_ETSY_ONLY_TRACKING = "is_etsy_only_tracking";
    public static final String IS_LISTING_DISPLAYABLE = "is_listing_displayable";
    /**
     * IS_REQUIRED (isRequired) and REQUIRED (required) are two different keys, and
     * PERSONALIZATION_REQUIRED (personalization_is_required) is a third. In the camelCase values
     * the is prefix is joined without an underscore, so isRequired never equals is_required.
     */
    public static final String IS_REQUIRED = "isRequired";
    public static final String IS_MULTIVALUED = "isMultiValued";
    public static final String IS_OPEN = "is_open";
    public static final String IS_OWNER = "is_owner";
    public static final String IS_PRIVATE = "is_private";
    public static final String IS_PRIVATE_SHOP = "is_private_shop";
    public static final String IS_PUBLIC = "is_public";
    public static final String IS_QUICK_LISTING = "is_quick_listing";
    public static final String IS_READ = "is_read";
    public static final String IS_SHOP_US_BASED = "is_shop_us_based";
    public static final String IS_SINGLE_QUANTITY = "is_single_quantity";
    public static final String IS_SOLD_OUT = "is_sold_out";
    public static final String IS_SELECTED = "is_selected";
    public static final String IS_SELLER = "is_seller";
    public static final String IS_EXPRESS_CHECKOUT_ELIGIBLE = "is_express_checkout_eligible";
    public static final String IS_SELLER_APPROVED = "is_seller_approved";
    public static final String IS_SUBSCRIBED_TO_VACATION_NOTIFICATION = "is_subscribed_to_vacation_notification";
    public static final String IS_SUCCESS = "is_success";
    public static final String IS_SUPPLIES_TOP_LEVEL = "is_supplies_top_level";
    public static final String IS_TAXABLE = "is_taxable";
    public static final String IS_USING_STRUCTURED_POLICIES = "is_using_structured_policies";
    public static final String IS_VACATION = "is_vacation";
    public static final String IS_VAT_INCLUSIVE = "is_vat_inclusive";
    public static final String IS_VINTAGE = "is_vintage";
    public static final String IS_WHOLESALE_ONLY = "is_wholesale_only";
    public static final String ITEMS = "items";
    public static final String ITEM_PRICE = "item_price";
    public static final String ITEM_TOTAL = "item_total";
    public static final String ITEM_TYPE = "item_type";
    public static final String KEY_ID = "key_id";
    public static final String KEY = "key";
    public static final String LABEL = "label";
    public static final String LANDING_PAGE = "landing_page";
    public static final String LANGUAGES = "languages";
    public static final String LANGUAGE = "language";
    public static final String LARGE_BANNER = "large_banner";
    public static final String LAST_ID = "last_id";
    public static final String LAST_MESSAGE_DATE = "last_message_date";
    public static final String LAST_MESSAGE_OTHER_DATE = "last_message_other_date";
    public static final String LAST_MESSAGE_ME_DATE = "last_message_me_date";
    public static final String LAST_MESSAGE = "last_message";
    public static final String LAST_NAME = "last_name";
    /**
     * LAST_UPDATED_TIMESTAMP holds last_updated_tsz, with the same tsz ending as CREATION_TSZ,
     * ESTIMATED_SHIPPED_TSZ and SHIPPED_TSZ, while TIMESTAMP is the plain word timestamp. The
     * identifier spelling does not predict which form the value uses.
     */
    public static final String LAST_UPDATED_TIMESTAMP = "last_updated_tsz";
    public static final String LAT = "lat";
    public static final String LAYOUT = "layout";
    public static final String LEGACY_STATE = "legacy_state";
    public static final String LEGAL = "legal";
    public static final String LINEAR = "linear";
    public static final String LINK_CTA = "link_cta";
    public static final String LINK_PATH = "link_path";
    public static final String LINK_TITLE = "link_title";
    public static final String LINK = "link";
    public static final String LINKS = "links";
    public static final String LIST = "list";
    public static final String LISTING = "listing";
    public static final String LISTINGS_COUNT = "listings_count";
    public static final String LISTINGS_MEMBER_INFO = "listings_member_info";
    public static final String LISTINGS = "listings";
    public static final String LISTING_ACTIVE_COUNT = "listing_active_count";
    public static final String LISTING_AVAILABLE = "listing_available";
    public static final String LISTING_CARD = "listing_card";
    public static final String LISTING_CARDS = "listing_cards";
    /**
     * LISTING_CARDS_SORT_ORDER holds listing_sort_order, without the word cards, and is distinct
     * from SORT_ORDER (sort_order).
     */
    public static final String LISTING_CARDS_SORT_ORDER = "listing_sort_order";
    public static final String LISTING_ID = "listing_id";
    public static final String LISTING_IDS = "listing_ids";
    public static final String LISTING_IMAGE = "listing_image";
    public static final String LISTING_IMAGE_COUNT = "listing_image_count";
    public static final String LISTING_IMAGE_ID = "listing_image_id";
    public static final String LISTING_IMAGES = "listing_images";
    public static final String LISTING_IMAGE_URL = "listing_image_url";
    public static final String LISTING_TITLE = "listing_title";
    public static final String LISTING_URL = "listing_url";
    public static final String LISTING_V2 = "Listing";
    public static final String LIST_SECTION = "list_section";
    public static final String LOCAL_MARKETS = "local_markets";
    public static final String LOCAL_MARKET_ID = "local_market_id";
    public static final String LOCATION = "location";
    public static final String LOGIN_NAME = "login_name";
    /**
     * LAT and LON (lat, lon) and LATITUDE and LONGITUDE (latitude, longitude) are two separate
     * pairs, and no constant maps one form to the other. Code reading coordinates must use the
     * pair that matches the data it receives. COORD_X and COORD_Y are a third, unrelated pair.
     */
    public static final String LON = "lon";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    public static final String MACHINE_LEARNED_TAXONOMY_SUGGESTION = "machine_learned_taxonomy_suggestion";
    public static final String MAIL_CLASS = "mail_class";
    public static final String MAILING_DATE = "mailing_date";
    public static final String MAJOR_TRACKING_STATE = "major_tracking_state";
    public static final String MANUAL_PAYMENT_METHODS = "manual_payment_methods";
    public static final String MANUFACTURERS = "manufacturers";
    public static final String MANUFACTURER_ID = "manufacturer_id";
    public static final String MANUFACTURER_NOTE = "manufacturer_note";
    public static final String MARKETPLACES = "marketplaces";
    public static final String MARKET_TYPE = "market_type";
    public static final String MAX = "max";
    public static final String MAXIMUM_CHARACTERS = "maximum_characters";
    public static final String MAXIMUM_PRODUCT_PRICE = "maximum_product_price";
    public static final String MAXIMUM_PRODUCT_QUANTITY = "maximum_product_quantity";
    public static final String MAXIMUM_VALUES_ALLOWED = "maximumValuesAllowed";
    public static final String MAX_PRICE = "max_price";
    public static final String MAX_QUANTITY = "max_quantity";
    public static final String MEDIA_ID = "media_id";
    public static final String MEDIA = "media";
    public static final String MEDIA_TYPE = "media_type";
    public static final String MEMBER_DATA = "member_data";
    public static final String MEMBERS = "members";
    public static final String MESSAGE_COUNT = "message_count";
    public static final String MESSAGES = "messages";
    public static final String MESSAGE_FROM_BUYER = "message_from_buyer";
    public static final String MESSAGE_FROM_SELLER = "message_from_seller";
    public static final String MESSAGE_ORDER = "message_order";
    public static final String MESSAGE_TO_BUYER = "message_to_buyer";
    public static final String MESSAGE_TO_BUYERS = "message_to_buyers";
    public static final String MESSAGE_TO_SELLER = "message_to_seller";
    public static final String MESSAGE_UPDATE_DATE = "message_update_date";
    public static final String MESSAGE = "message";
    public static final String METADATA = "metadata";
    public static final String METHOD = "method";
    public static final String MIN = "min";
    public static final String MINIMUM_CHARACTERS = "minimum_characters";
    public static final String MINIMUM_PRODUCT_PRICE = "minimum_product_price";
    public static final String MIN_MAX_SCALE = "minMaxScale";
    public static final String MIN_NUM_ORDER_ITEMS = "min_num_order_items";
    public static final String MIN_PRICE = "min_price";
    public static final String MIN_QUANTITY = "min_quantity";
    public static final String MODULES = "modules";
    public static final String MONEY = "money";
    public static final String MULTI_SHOP_NOTE = "multi_shop_note";
    public static final String NAME = "name";
    public static final String NEEDS_GIFT_WRAP = "needs_gift_wrap";
    public static final String NEEDS_RECENTLY_VIEWED_IDS = "needs_recently_viewed_ids";
    public static final String NESTED = "nested";
    public static final String NEXT_PATH = "next_path";
    public static final String NON_REFUNDABLE = "non_refundable";
    public static final String NON_REFUNDABLE_ITEMS = "non_refundable_items";
    public static final String NON_TAXABLE = "non_taxable";
    public static final String NOTE = "note";
    public static final String NOT_ACCEPTED_SUMMARY_STRING = "not_accepted_summary_string";
    public static final String NOVA_ARTICLES = "novaArticles";
    public static final String NUDGE = "nudge";
    public static final String NUM_FAVORERS = "num_favorers";
    public static final String NUMBER_OF_ROWS = "number_of_rows";
    public static final String OBJECT = "object";
    public static final String OBJECT_ID = "object_id";
    public static final String OBJECT_TYPE = "object_type";
    public static final String OFFERINGS = "offerings";
    public static final String OFFERING = "offering";
    public static final String OFFERING_ID = "offering_id";
    public static final String OFFERING_SELECT = "offeringSelect";
    public static final String OFFERS_GIFT_MESSAGE = "offers_gift_message";
    public static final String OFFERS_LOCAL_DELIVERY = "offers_local_delivery";
    public static final String ONBOARDING_STATUS = "onboarding_status";
    public static final String ON_LISTING = "on_listing";
    public static final String OPEN_DATE = "open_date";
    public static final String OPTIONS = "options";
    public static final String OPTION_ID = "option_id";
    public static final String OPTION_TYPE = "option_type";
    public static final String ORDER = "order";
    public static final String ORIGINAL_HEIGHT = "original_height";
    public static final String ORIGINAL_WIDTH = "original_width";
    public static final String OTHER_USER = "other_user";
    public static final String OTT_VALUE_ID = "ott_value_id";
    public static final String OTT_VALUE_QUALIFIER = "ott_value_qualifier";
    public static final String OTT_VALUE_QUALIFIER_DISPLAY_FORMAT = "ott_value_qualifier_display_format";
    public static final String OTT_VALUE_QUALIFIER_DISPLAY_NAME = "ott_value_qualifier_display_name";
    public static final String OVERVIEW = "overview";
    public static final String OWNER = "owner";
    public static final String PADDING_BOTTOM = "padding_bottom";
    public static final String PADDING_TOP = "padding_top";
    public static final String PAGE_LINK = "page_link";
    public static final String PAGE_TITLE = "page_title";
    public static final String PAGE_TYPE = "page_type";
    public static final String PARAMS = "params";
    public static final String PARENT = "parent";
    public static final String PAST_SHOP_ATTENDEES = "past_shop_attendees";
    public static final String PATH = "path";
    public static final String PAYMENTS = "payments";
    public static final String PAYMENT_ADJUSTMENT_ID = "payment_adjustment_id";
    public static final String PAYMENT_ID = "payment_id";
    public static final String PAYMENT_ITEMS = "payment_items";
    public static final String PAYMENT_METHOD = "payment_method";
    public static final String PAYMENT_METHOD_OBJ = "payment_method_object";
    public static final String PAYMENT_METHODS = "payment_methods";
    public static final String PAYMENT = "payment";
    public static final String PAYMENT_OPTIONS = "payment_options";
    public static final String PERCENTAGE_DISCOUNT = "percentage_discount";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String PHONE = "phone";
    /**
     * PHOTO_URL, SHOP_ICON_URL_FULL and URL_FULLxFULL all have values ending in fullxfull. Their
     * identifiers capitalize differently, but all three values use lowercase fullxfull.
     */
    public static final String PHOTO_URL = "photo_url_fullxfull";
    public static final String PLACEHOLDER_COLOR = "placeholder_color";
    public static final String PLACEHOLDER_TEXT = "placeholder_text";
    public static final String PLACENAME = "placename";
    public static final String PERSONALIZATION = "personalization";
    /**
     * Three of the PERSONALIZATION_ constants reuse generic strings: PERSONALIZATION_ID equals
     * PROPERTY_ID (property_id), PERSONALIZATION_TITLE equals TITLE, and PERSONALIZATION_VALUE
     * equals VALUE. PERSONALIZATION_REQUIRED and PERSONALIZATION_MAXCHARS hold longer, distinct
     * texts (personalization_is_required, buyer_personalization_char_count_max).
     */
    public static final String PERSONALIZATION_ID = "property_id";
    public static final String PERSONALIZATION_REQUIRED = "personalization_is_required";
    public static final String PERSONALIZATION_TITLE = "title";
    public static final String PERSONALIZATION_VALUE = "value";
    public static final String PERSONALIZATION_INSTRUCTIONS = "personalization_instructions";
    public static final String PERSONALIZATION_MAXCHARS = "buyer_personalization_char_count_max";
    public static final String POINTER_POSITION = "pointer_position";
    public static final String POLICIES_ID = "policies_id";
    public static final String POLICIES = "policies";
    public static final String POLICY_SHIPPING = "policy_shipping";
    public static final String POLICY_REFUNDS = "policy_refunds";
    public static final String POLICY_ADDITIONAL = "policy_additional";
    public static final String POLICY_PAYMENT = "policy_payment";
    public static final String POLICY_WELCOME = "policy_welcome";
    public static final String POSSIBLE_VALUES = "possibleValues";
    public static final String POSTAL_CODE = "postal_code";
    public static final String PREVIEW_IMAGE = "preview_image";
    public static final String PRICE = "price";
    public static final String PRICE_UNFORMATTED = "price_unformatted";
    public static final String PRIMARY_EMAIL = "primary_email";
    public static final String PRIMARY_TEXT = "primary_text";
    public static final String PRIVACY_LEVEL = "privacy_level";
    public static final String PRIVACY = "privacy";
    public static final String PRIVACY_OTHER_TEXT = "privacy_flag_other_text";
    public static final String PRIVACY_POLICY_OTHER = "privacy_policy_other";
    public static final String PROCESSING_MAX = "processing_max";
    public static final String PROCESSING_MIN = "processing_min";
    public static final String PROCESSING_TIME_TEXT = "processing_time_text";
    public static final String PRODUCTION_PARTNERS = "production_partners";
    public static final String PRODUCT_ID = "product_id";
    public static final String PROJECT_ID = "project_id";
    public static final String PROJECT_IMAGES = "project_images";
    public static final String PROMOTION_DATA = "promotion_data";
    public static final String PROMOTIONS = "promotions";
    public static final String PROMOTION = "promotion";
    /**
     * PROMOTION_END is just end and PROMOTION_ID is id, the same string as ID, while
     * PROMOTION_SECONDS_UNTIL_END is seconds_until_sale_end. The first two carry no promotion
     * prefix, so they match any entry of that name in whatever object they are applied to.
     */
    public static final String PROMOTION_END = "end";
    public static final String PROMOTION_ID = "id";
    public static final String PROMOTION_SECONDS_UNTIL_END = "seconds_until_sale_end";
    public static final String PROMPT = "prompt";
    public static final String PROTECTED_PAYMENT_METHODS = "protected_payment_methods";
    public static final String PROPERTY_ID = "property_id";
    /**
     * PROPERTY_ID_CAMELCASE (propertyId) and PROPERTY_ID (property_id) never compare equal.
     * PROPERTY_VALUES two lines down is also camelCase (propertyValues), although its identifier
     * has no CAMELCASE suffix.
     */
    public static final String PROPERTY_ID_CAMELCASE = "propertyId";
    public static final String PROPERTY_NAME = "property_name";
    public static final String PROPERTY_VALUES = "propertyValues";
    public static final String PROVIDER_STATUS = "provider_status";
    public static final String PULL_QUOTE = "pull_quote";
    public static final String PURCHASE_ACCEPT_TERMS_TEXT = "purchase_accept_terms_text";
    public static final String PURCHASE_QUANTITY = "purchase_quantity";
    public static final String QUERY = "query";
    public static final String QUERY_CORRECTION = "query_correction";
    public static final String QUESTION = "question";
    public static final String QUICK_DELIVERY = "quick_delivery";
    public static final String RANK = "rank";
    public static final String RATE = "rate";
    public static final String RATING = "rating";
    public static final String REARRANGE_ENABLED = "rearrange_enabled";
    public static final String REASON_CODE = "reason_code";
    public static final String REASON_CODE_TEXT = "reason_code_text";
    public static final String REASON = "reason";
    public static final String RECEIPT_IDS = "receipt_ids";
    public static final String RECEIPT_ID = "receipt_id";
    public static final String RECEIPT_OBJ = "Receipt";
    public static final String RECEIPT_SHIPPING_ID = "receipt_shipping_id";
    public static final String RECEIPT_TOTAL = "receipt_total";
    public static final String RECEIPT_TYPE = "receipt_type";
    public static final String RED = "red";
    public static final String REFRESH_NEEDED = "refresh_needed";
    public static final String REFUNDS = "refunds";
    public static final String REGION = "region";
    public static final String REGION_CODE = "region_code";
    public static final String REGISTRY_NAME = "registry_name";
    public static final String RELATED_LINKS = "related_links";
    public static final String REQUESTED_END_TIME = "requested_end_time";
    public static final String REQUESTED_START_TIME = "requested_start_time";
    public static final String REQUESTED_TIME_FORMATTED = "requested_time_formatted";
    public static final String REQUESTED_TIME_IS_IN_PAST = "requested_time_is_in_past";
    public static final String REQUESTED_TIME_IS_NOW = "requested_time_is_now";
    public static final String REQUESTED_TIME_IS_TODAY = "requested_time_is_today";
    public static final String RETURN_ITEMS_WITHIN_DAYS = "return_items_within_days";
    public static final String REQUIRED = "required";
    public static final String RESPONSE = "response";
    public static final String RESULTS = "results";
    public static final String REVIEW = "review";
    public static final String REVIEWS = "reviews";
    public static final String ROLE = "role";
    public static final String SALES_CHANNEL_ID = "sales_channel_id";
    public static final String SALE_MESSAGE = "sale_message";
    public static final String SATURATION = "saturation";
    public static final String SAVED_COUNT = "saved_count";
    /**
     * SCALE_ID_CAMELCASE (scaleId) and SCALE_BOUNDS_CAMELCASE (scaleBounds) sit beside the
     * lowercase SCALES and SCALE. LEGACY_SCALE near the end of the file (legacyScale) and
     * MIN_MAX_SCALE (minMaxScale) are further camelCase members of the same word family.
     */
    public static final String SCALE_ID_CAMELCASE = "scaleId";
    public static final String SCALE_BOUNDS_CAMELCASE = "scaleBounds";
    public static final String SCALES = "scales";
    public static final String SCALE = "scale";
    public static final String SCHEDULE = "schedule";
    public static final String SCHEDULE_TYPE = "schedule_type";
    public static final String SEARCH_PAGE = "search_page";
    public static final String SEARCH_TYPE = "search_type";
    public static final String SECTION_HEADER = "section_header";
    public static final String SECTION_ID = "section_id";
    public static final String SECTIONS = "sections";
    public static final String SECONDARY_TEXT = "secondary_text";
    public static final String SEGMENTS = "segments";
    /**
     * SELECTED_VALUES is camelCase (selectedValues), while SELECTED, SELECTED_OPTION_ID,
     * SELECTED_PAYMENT_METHOD and SELECTED_VARIATIONS are snake_case. SELECTS (selects) is another
     * distinct word.
     */
    public static final String SELECTED_VALUES = "selectedValues";
    public static final String SELECTED_OPTION_ID = "selected_option_id";
    public static final String SELECTED_PAYMENT_METHOD = "selected_payment_method";
    public static final String SELECTED = "selected";
    public static final String SELECTED_VARIATIONS = "selected_variations";
    public static final String SELECTS = "selects";
    public static final String SENDER_ID = "sender_id";
    public static final String SELLER_AVATAR = "seller_avatar";
    public static final String SELLER_COUNT = "seller_count";
    public static final String SELLER_DESCRIPTION = "seller_description";
    public static final String SELLER_DETAILS = "seller_details";
    public static final String SELLER_EMAIL = "seller_email";
    public static final String SELLER_FEEDBACK_COUNT = "seller_feedback_count";
    public static final String SELLER_NAME = "seller_name";
    public static final String SHARE_ID = "share_id";
    public static final String SHIPMENTS = "shipments";
    public static final String SHIPPING = "shipping";
    public static final String SHIPPED_TSZ = "shipped_tsz";
    public static final String SHIPPING_CARRIER = "shipping_carrier";
    public static final String SHIPPING_DATE = "shipping_date";
    public static final String SHIPPING_DESTINATION = "shipping_destination";
    public static final String SHIPPING_DETAILS = "shipping_details";
    public static final String SHIPPING_DISPLAY = "shipping_display";
    public static final String SHIPPING_METHOD = "shipping_method";
    public static final String SHIPPING_NOTE = "shipping_note";
    public static final String SHIPPING_NOTIFICATION_DATE = "shipping_notification_date";
    public static final String SHIPPING_TOTAL = "shipping_total";
    public static final String SHIPPING_TRACKING_URL = "shipping_tracking_url";
    public static final String SHIPS_INTERNATIONAL = "ships_international";
    public static final String SHOP = "shop";
    public static final String SHOP_ABOUT = "shop_about";
    public static final String SHOP_ABOUT_MEMBER_ID = "shop_about_member_id";
    public static final String SHOP_AVATAR = "shop_avatar";
    public static final String SHOP_AVERAGE_RATING = "shop_average_rating";
    public static final String SHOP_CARD = "shop_card";
    public static final String SHOP_ICON_URL_FULL = "icon_url_fullxfull";
    public static final String SHOP_ID = "shop_id";
    public static final String SHOP_IS_ON_VACATION = "shop_is_on_vacation";
    public static final String SHOP_LANGUAGES = "shop_languages";
    public static final String SHOP_LISTINGS = "shop_listings";
    public static final String SHOP_LOCATION = "shop_location";
    public static final String SHOP_NAME = "shop_name";
    public static final String SHOP_SECTION_ID = "shop_section_id";
    /**
     * SHOP_SHIPPING_PROMISE holds is_opted_in_to_buyer_promise, a value that contains neither shop
     * nor shipping. IS_BUYER_PROMISE_ELIGIBLE (is_buyer_promise_eligible) is a separate key.
     */
    public static final String SHOP_SHIPPING_PROMISE = "is_opted_in_to_buyer_promise";
    public static final String SHOP_TITLE = "shop_title";
    public static final String SHOP_TOTAL_RATINGS = "shop_total_ratings";
    public static final String SHOP_TOTAL_RATING_COUNT = "shop_total_rating_count";
    public static final String SHOP_URL = "shop_url";
    public static final String SHOP_USER_ID = "shop_user_id";
    public static final String SHORT_DESCRIPTION = "short_description";
    public static final String SHORT_URL = "short_url";
    public static final String SHOULD_AUTO_RENEW = "should_auto_renew";
    public static final String SHOULD_SHOW_CURRENCY_CONVERSION_NOTICE = "should_show_currency_conversion_notice";
    public static final String SHOW_SHIPPING = "show_shipping";
    public static final String SHOW_SIGN_IN_VIEW = "show_sign_in_view";
    public static final String SHOW_FILTER_BUTTON = "show_filter_button";
    public static final String SIGNAL_PECKING_ORDER = "signal_pecking_order";
    public static final String SIMILAR_LISTINGS = "similar_listings";
    public static final String SIMPLE_RETURNS = "simple_returns";
    public static final String SINGLE_LISTING_CHECKOUT = "single_listing_checkout";
    public static final String SIZE = "size";
    public static final String SKU = "sku";
    public static final String SOLD_COUNT = "sold_count";
    public static final String SORT_ORDER = "sort_order";
    public static final String SOURCES = "sources";
    public static final String SOURCE_IMAGE = "source_image";
    public static final String SOURCE_NAME = "source_name";
    /**
     * SOURCE_SENTENC holds the complete word source_sentence. The identifier is used as it stands,
     * and the value is what gets compared.
     */
    public static final String SOURCE_SENTENC = "source_sentence";
    public static final String SOURCE_USER_ID = "source_user_id";
    public static final String STAGGERED = "staggered";
    public static final String STANDARD_OPTION = "standard_option";
    public static final String STARS = "stars";
    public static final String STATE = "state";
    public static final String STATUS = "status";
    public static final String STEP = "step";
    public static final String STOCKED_SHOPS = "stocked_shops";
    public static final String STORE_IMAGES = "store_images";
    public static final String STORY = "story";
    public static final String STORY_HEADLINE = "story_headline";
    public static final String STORY_LEADING_PARAGRAPH = "story_leading_paragraph";
    public static final String STRATEGY = "strategy";
    public static final String STRUCTURED_POLICIES = "structured_policies";
    public static final String STYLES = "styles";
    public static final String SUBJECT = "subject";
    public static final String SUBJECT_ID = "subject_id";
    /**
     * SUBTEXT holds sub_text, while SUBTEXT2 near the end holds subtext; likewise SUBTITLE is
     * subtitle and SUB_TITLE is sub_title. All four are separate keys, and SUB_TITLE_TEXT_COLOR
     * and SUBTITLE_COLOR carry the two spellings into their compound forms.
     */
    public static final String SUBTEXT = "sub_text";
    public static final String SUBTITLE_COLOR = "subtitle_color";
    public static final String SUBTITLE = "subtitle";
    public static final String SUBMIT_CLASSES = "submit_classes";
    public static final String SUBMIT_TEXT = "submit_text";
    public static final String SUB_TITLE_TEXT_COLOR = "sub_title_text_color";
    public static final String SUCCESS = "success";
    public static final String SUGGESTIONS = "suggestions";
    public static final String SUGGESTION = "suggestion";
    public static final String SUPPORTS_ATTRIBUTES = "supportsAttributes";
    public static final String SUPPORTS_VARIATIONS = "supportsVariations";
    public static final String TAP_DESTINATION = "tap_destination";
    public static final String TAXONOMY_ID = "taxonomy_id";
    public static final String TAX_COST = "tax_cost";
    public static final String TAX_TOTAL = "tax_total";
    /**
     * TERMS_AND_CONDITIONS holds the longer additional_terms_and_conditions, which equals neither
     * ADDITIONAL (additional) nor POLICY_ADDITIONAL (policy_additional).
     */
    public static final String TERMS_AND_CONDITIONS = "additional_terms_and_conditions";
    public static final String TEXT = "text";
    public static final String TEXT_COLOR = "text_color";
    public static final String TEXT_INPUT_CONSTANTS = "text_input_constants";
    public static final String THRESHOLD = "threshold";
    public static final String THUMBNAIL = "thumbnail";
    public static final String TIMELINE_DATE = "timeline_date";
    public static final String TIMELINE_FLEXIBLE = "timeline_flexible";
    public static final String TIMESTAMP = "timestamp";
    public static final String TIMES = "times";
    public static final String TITLE_COLOR = "title_color";
    public static final String TITLE_LARGE = "title_large";
    public static final String TITLE_REGULAR = "title_regular";
    public static final String TITLE_SMALL = "title_small";
    public static final String TITLE_TINY = "title_tiny";
    public static final String TITLE = "title";
    public static final String TITLE_TEXT_COLOR = "title_text_color";
    public static final String TO = "to";
    public static final String TOTAL_COUNT_LISTINGS = "total_count_listings";
    public static final String TOTAL = "total";
    public static final String TOTAL_CARTS = "total_carts";
    public static final String TOTAL_PRICE = "total_price";
    public static final String TOTAL_RATING_COUNT = "total_rating_count";
    public static final String TOTAL_SHIPPING_COST = "total_shipping_cost";
    public static final String TOTAL_TAX_COST = "total_tax_cost";
    public static final String TOTAL_VAT_COST = "total_vat_cost";
    public static final String TRACKING_NAME = "tracking_name";
    public static final String TRACKING_CODE = "tracking_code";
    public static final String TRACKING_URL = "tracking_url";
    public static final String TRANSACTION_ID = "transaction_id";
    public static final String TRANSACTION_SOLD_COUNT = "transaction_sold_count";
    public static final String TRANSACTIONS = "transactions";
    public static final String TRANSLATIONS = "Translations";
    public static final String TRANSPARENT_PRICE_MESSAGE = "transparent_price_message";
    public static final String TRANSPARENT_PRICE_MSG = "transparent_price_msg";
    public static final String TREASURY_OBJ = "Treasury";
    public static final String TRUST_SIGNALS_ON = "trust_signals_on";
    public static final String TRY_AGAIN = "try_again";
    public static final String TYPE = "type";
    public static final String UI = "ui";
    public static final String UNIT_PRICE_STRING = "unit_price_string";
    public static final String UNIT = "unit";
    public static final String UPCOMING_STATUS_LABEL = "upcoming_status_label";
    public static final String UPCOMING_STATUS = "upcoming_status";
    public static final String UPDATE_DATE = "update_date";
    public static final String USER_ADDRESS_ID = "user_address_id";
    public static final String USER_ID = "user_id";
    public static final String USER_INPUT_VALIDATOR = "userInputValidator";
    public static final String USER_PROFILE = "user_profile";
    public static final String URL = "url";
    /**
     * The URL_ size constants keep their dimension text verbatim in the value. The identifiers mix
     * X and x (URL_680X540, URL_760XN), but every value uses lowercase x, and the N in url_240xN,
     * url_545xN, url_570xN and url_760xN stays uppercase. Code that builds one of these strings
     * instead of using the constant must reproduce that casing exactly.
     */
    public static final String URL_170x135 = "url_170x135";
    public static final String URL_178x178 = "url_178x178";
    public static final String URL_240xN = "url_240xN";
    public static final String URL_300x300 = "url_300x300";
    public static final String URL_340x270 = "url_340x270";
    public static final String URL_545xN = "url_545xN";
    public static final String URL_570xN = "url_570xN";
    public static final String URL_680X540 = "url_680x540";
    public static final String URL_75x75 = "url_75x75";
    public static final String URL_760XN = "url_760xN";
    public static final String URL_FULLxFULL = "url_fullxfull";
    public static final String USERNAME = "username";
    public static final String VACATION_AUTOREPLY = "vacation_autoreply";
    public static final String VACATION_MESSAGE = "vacation_message";
    public static final String VALUE_ID = "value_id";
    public static final String VALUES = "values";
    public static final String VALUE = "value";
    public static final String VARIATION_IMAGES = "variation_images";
    public static final String VARIATIONS = "variations";
    public static final String VERIFICATION_STATE = "verification_state";
    public static final String VERSION = "version";
    public static final String VIDEOS = "videos";
    public static final String VIDEO_ID = "video_id";
    public static final String VIEW_TYPE = "view_type";
    public static final String VINTAGE = "vintage";
    public static final String WAS_GIFTCARD_BALANCE_APPLIED = "was_giftcard_balance_applied";
    public static final String WAS_PAID = "was_paid";
    public static final String WAS_SHIPPED = "was_shipped";
    public static final String WEBSITE_LINK = "website_link";
    public static final String WELCOME = "welcome";
    public static final String WHOLESALE_STORE = "wholesale_store";
    public static final String WIDTH = "width";
    public static final String WORLD_BANK_COUNTRY_CODE = "world_bank_country_code";
    /**
     * ZIP ends the long, roughly alphabetical run, and it is distinct from POSTAL_CODE
     * (postal_code). The fields after it are grouped by topic instead of by letter, so searching
     * by identifier is more reliable than scanning for a constant's expected position.
     */
    public static final String ZIP = "zip";

    public static final String UPDATE_PREFERENCE = "update_preference";

    /**
     * VAT_CREDIT_NOTE_IDS holds a plural ids key; RECEIPT_IDS and LISTING_IDS are the other plural
     * id keys, and none of them equals its singular counterpart such as RECEIPT_ID.
     */
    public static final String VAT_CREDIT_NOTE_IDS = "vat_credit_note_ids";

    /**
     * ISO_COUNTRY_CODE is a fourth country-code spelling, beside COUNTRYCODE, COUNTRY_CODE and
     * WORLD_BANK_COUNTRY_CODE. TOTAL_ADJUSTMENT_AMOUNT is separate from ADJUSTMENTS,
     * ADJUSTED_GROSS and AMOUNT.
     */
    public static final String ISO_COUNTRY_CODE = "iso_country_code";
    public static final String VAT_NUMBER = "vat_number";
    public static final String TOTAL_ADJUSTMENT_AMOUNT = "total_adjustment_amount";

    /**
     * All five IN_PERSON_ values begin with in_person_, unlike IS_IN_PERSON (is_in_person) in the
     * main block. IN_PERSON_ELIGIBLE and IN_PERSON_DISPLAYABLE are also distinct from IS_ELIGIBLE
     * and IS_LISTING_DISPLAYABLE.
     */
    public static final String IN_PERSON_PAYMENT_TYPE = "in_person_payment_type";
    public static final String IN_PERSON_SELL_STATE = "in_person_sell_state";
    public static final String IN_PERSON_ELIGIBLE = "in_person_eligible";
    public static final String IN_PERSON_DISPLAYABLE = "in_person_displayable";
    public static final String IN_PERSON_READER_ELIGIBILITY = "in_person_reader_eligibility";

    /**
     * UPCOMING_SHOP_ATTENDEES pairs with PAST_SHOP_ATTENDEES in the main block by spelling only;
     * nothing in this class links them. UPCOMING_STATUS and UPCOMING_STATUS_LABEL are also
     * separate keys.
     */
    public static final String UPCOMING_SHOP_ATTENDEES = "upcoming_shop_attendees";
    public static final String VENUE_OVERRIDES = "venue_overrides";
    /**
     * FIRST_LINE and SECOND_LINE (first_line, second_line) are distinct from ADDRESS_LINE_1 and
     * ADDRESS_LINE_2. Those two hold address_line1 and address_line2, with no underscore before
     * the digit, although their identifiers have one.
     */
    public static final String FIRST_LINE = "first_line";
    public static final String SECOND_LINE = "second_line";

    /**
     * BUYER_NOTE (buyer_note) is separate from NOTE, SHIPPING_NOTE, MANUFACTURER_NOTE and
     * MULTI_SHOP_NOTE; each note constant matches only its own entry.
     */
    public static final String BUYER_NOTE = "buyer_note";

    public static final String ETSICON = "etsicon";
    /**
     * Two fields of one class cannot share a name, and SUBTEXT already exists, so this identifier
     * carries a digit while its value is the unseparated subtext. IMG (img) and VIEWS (views)
     * below are single words distinct from IMAGE and VIEW_TYPE.
     */
    public static final String SUBTEXT2 = "subtext";
    public static final String IMG = "img";
    public static final String VIEWS = "views";

    /**
     * SLUG is lowercase while LEGACY_SCALE is camelCase (legacyScale), so neighbouring constants
     * here follow no shared casing.
     */
    public static final String SLUG = "slug";
    public static final String LEGACY_SCALE = "legacyScale";

    public static final String SUB_TITLE = "sub_title";

    // Search Data
    public static final String SEARCH_IMPRESSION = "impression";
    /**
     * SEARCH_DATA holds search_data, whereas SEARCH_IMPRESSION above holds only impression, with
     * no search prefix. The SearchImpression nested class below adds three more keys alongside
     * these two.
     */
    public static final String SEARCH_DATA = "search_data";

    /**
     * OTHER holds the bare word other. ACCEPTS_OTHER, PRIVACY_POLICY_OTHER and PRIVACY_OTHER_TEXT
     * are different strings that merely contain it.
     */
    public static final String OTHER = "other";

    /* START: search ads metadata */
    public static final String SEARCH_ADS_METADATA = "search_ads_metadata";
    /* END: search ads metadata*/

    public static class Includes {
        /**
         * Includes groups capitalized values, mostly PascalCase, kept apart from the outer class's
         * snake_case keys. Several identifiers repeat outer ones, such as ABOUT, COUNTRY, IMAGES,
         * LISTINGS and SHOP. Inside Includes the unqualified name resolves to the nested field;
         * outside, callers write Includes.ABOUT or ResponseConstants.ABOUT to choose which string
         * they get. The class is static, so no instance is needed to read it.
         */
        public static final String ABOUT = "About";
        public static final String ADDRESSES = "Addresses";
        public static final String APPRECIATION_PHOTO = "AppreciationPhoto";
        public static final String BUYER = "Buyer";
        public static final String COUNTRY = "Country";
        public static final String COUPON = "Coupon";
        public static final String DISPLAYED_FEATURED_LISTINGS = "DisplayedFeaturedListings";
        public static final String FAVORITE_LISTINGS = "FavoriteListings";
        public static final String GIFT_CARD_DESIGN = "GiftCardDesign";
        public static final String GUEST_BUYER = "GuestBuyer";
        public static final String IMAGES = "Images";
        public static final String LISTINGS = "Listings";
        public static final String PROFILE = "Profile";
        public static final String LOCATION = "Location";
        public static final String MAINIMAGE = "MainImage";
        public static final String MANUFACTURERS = "Manufacturers";
        public static final String MEMBERS = "Members";
        public static final String OPTIONS = "Options";
        public static final String REVIEWS = "Reviews";
        public static final String SECTIONS = "Sections";
        public static final String SELLER = "Seller";
        public static final String SELLER_DETAILS = "SellerDetails";
        public static final String SHIPPING_INFO = "ShippingInfo";
        public static final String SHOP = "Shop";
        public static final String SHOPS = "Shops";
        public static final String TRANSACTIONS = "Transactions";
        /**
         * UPCOMING_LOCAL_EVENT holds NearbyLocalMarket, whose words differ from the identifier.
         * The string must be spelled exactly that way wherever it is compared, whatever the
         * constant is called.
         */
        public static final String UPCOMING_LOCAL_EVENT = "NearbyLocalMarket";
        public static final String USER = "User";
        /**
         * USERNOTES (UserNotes) and USER_REVIEW (UserReview) join two words without a separator in
         * their values. USER and PROFILE are separate single-word includes.
         */
        public static final String USERNOTES = "UserNotes";
        public static final String USER_REVIEW = "UserReview";
        public static final String VARIATIONS = "Variations";
        public static final String VIDEOS = "Videos";
        public static final String STRUCTURED_POLICIES = "StructuredPolicies";
        /**
         * This FAQ is all uppercase, while the outer FAQ constant is lowercase faq. The two never
         * compare equal, so code must reference the class it means.
         */
        public static final String FAQ = "FAQ";
        /**
         * PAYMENT_TEMPLATES and PAYMENT_INFO are the only Includes entries with a PAYMENT_ prefix.
         * Neither value has a counterpart in the outer class, where PAYMENT, PAYMENTS and
         * PAYMENT_METHOD are lowercase.
         */
        public static final String PAYMENT_TEMPLATES = "PaymentTemplates";
        public static final String PAYMENT_INFO = "PaymentInfo";
    }

    /**
     * SearchImpression holds three keys that sit beside SEARCH_IMPRESSION and SEARCH_DATA in the
     * outer class. Like Includes it is a static nested class with no methods, so its fields are
     * read as ResponseConstants.SearchImpression.LOGGING_KEY and so on.
     */
    public static class SearchImpression {
        public static final String LOGGING_KEY = "logging_key";
        public static final String DISPLAY_LOCATION = "display_location";
        /**
         * This DATA shadows the outer DATA inside SearchImpression but holds the same text, data.
         * Either reference yields an equal string, and because both are literals, the same
         * interned object.
         */
        public static final String DATA = "data";
    }

    // Published Finds Page Keys
    public static final String FINDS_PAGE_PUBLISHED_ID = "finds_page_published_id";
    /**
     * FINDS_PAGE_ID (finds_page_id) and FINDS_PAGE_PUBLISHED_ID above are distinct. FINDS_PAGE
     * holds just page, with no finds prefix, so it matches any entry named page.
     */
    public static final String FINDS_PAGE_ID = "finds_page_id";
    public static final String FINDS_PAGE = "page";

    /**
     * FINDS_SUBTITLE equals SUBTITLE (subtitle), so the two identifiers behave the same at run
     * time; both differ from SUB_TITLE (sub_title).
     */
    public static final String FINDS_SUBTITLE = "subtitle";

    public static final String TEAM_ORGANIZER = "team_organizer";
    /**
     * TRANSLATED_REVIEW holds review, the same string as REVIEW. Nothing in the value marks it as
     * translated, so it matches the same entry REVIEW does.
     */
    public static final String TRANSLATED_REVIEW = "review";

    /**
     * LAST_OTHER_MESSAGE_EXCERPT and LAST_ME_MESSAGE_EXCERPT put other and me before message,
     * whereas LAST_MESSAGE_OTHER_DATE and LAST_MESSAGE_ME_DATE put them after. The word order in
     * each value must be kept as written.
     */
    public static final String LAST_OTHER_MESSAGE_EXCERPT = "last_other_message_excerpt";
    public static final String LAST_ME_MESSAGE_EXCERPT = "last_me_message_excerpt";

    public static final String SOCIAL_INVITES_FLAG = "social_invites_flag";

    /**
     * MIN_ORDER_ITEMS (min_order_items) differs from MIN_NUM_ORDER_ITEMS (min_num_order_items) in
     * the main block. MIN_ORDER_PRICE_MONEY extends MIN_ORDER_PRICE with _money, so each of the
     * three is a separate key.
     */
    public static final String MIN_ORDER_PRICE = "min_order_price";
    public static final String MIN_ORDER_PRICE_MONEY = "min_order_price_money";
    public static final String MIN_ORDER_ITEMS = "min_order_items";

    /**
     * ACCEPTS_CANCELLATIONS and CANCEL_WITHIN_HOURS are separate from CANCELLATION_WINDOW_TYPE.
     * CONTACT_SELLER_WITHIN_DAYS resembles RETURN_ITEMS_WITHIN_DAYS only in spelling; no value
     * here is derived from another.
     */
    public static final String ACCEPTS_CANCELLATIONS = "accepts_cancellations";
    public static final String CANCEL_WITHIN_HOURS = "cancel_within_hours";
    /**
     * ACCEPTS_DIRECT_CHECKOUT (accepts_direct_checkout) is distinct from IS_DIRECT_CHECKOUT and
     * IS_DIRECT_CHECKOUT_ONBOARDED. ACCEPTS_MULTIPLE_PAYMENT_METHODS is likewise distinct from
     * ACCEPTED_PAYMENT_METHODS (accepted_payment_methods), so the accepts and accepted forms never
     * stand for each other.
     */
    public static final String ACCEPTS_DIRECT_CHECKOUT = "accepts_direct_checkout";
    public static final String CONTACT_SELLER_WITHIN_DAYS = "contact_seller_within_days";
    public static final String ACCEPTS_MULTIPLE_PAYMENT_METHODS = "accepts_multiple_payment_methods";

    /**
     * IN_COLLECTIONS (in_collections) lacks the is_ of IS_IN_COLLECTIONS (is_in_collections), so
     * the two constants match different entries. Like every field in this class, its value is
     * fixed at compile time and copied into each class that reads it.
     */
    public static final String IN_COLLECTIONS = "in_collections";

}
