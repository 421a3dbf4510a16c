/*
 * Holds 73 int identifier fields read by name elsewhere. Together the values fill 2131820544 to
 * 2131820616 with no gaps or repeats, but declaration order does not follow value order: the
 * twelve bulk_edit_ fields come last yet hold the lowest values. 27 fields are blank finals
 * assigned in the static block; the others are literal constants.
 */
package app.resources;

public final class StringRes {
    /**
     * The first four fields are blank finals holding 2131820556 to 2131820559, which pick up right
     * after bulk_edit_title (2131820555) even though that field is declared near the end of the
     * class.
     */
    public static final int buyer_favorite_big_title;
    public static final int buyer_left_review_big_title;
    public static final int buyer_reviews_available_big_title;
    public static final int convo_big_title;
    /**
     * Literal constant 2131820560, between convo_big_title (2131820559) and days_count
     * (2131820561); literal values like this are inlined into reading classes at compile time, so
     * changing one needs those classes rebuilt.
     */
    public static final int convo_messages_show_collapsed = 2131820560;
    public static final int days_count;
    public static final int days_nt = 2131820562;
    public static final int etsy_shops_attending;
    public static final int etsy_shops_have_attended = 2131820564;
    public static final int favorite_counts = 2131820565;
    public static final int favorites_plural_nt = 2131820566;
    public static final int follower_counts = 2131820567;
    public static final int followers = 2131820568;
    /**
     * hours_nt and in_n_carts are blank finals with 2131820569 and 2131820570, filling the slot
     * between followers (2131820568) and item_lowercase_quantity (2131820571).
     */
    public static final int hours_nt;
    public static final int in_n_carts;
    public static final int item_lowercase_quantity = 2131820571;
    public static final int item_titlecase_quantity = 2131820572;
    public static final int listing_sale_ends_soon_badge_hours = 2131820573;
    public static final int listing_sale_ends_soon_badge_minutes = 2131820574;
    public static final int local_browse_results_summary = 2131820575;
    public static final int local_favorite_shops_attending = 2131820576;
    public static final int local_favorite_shops_banner = 2131820577;
    public static final int local_other_shops_attending = 2131820578;
    public static final int meet_the_owners_of = 2131820579;
    public static final int minutes_nt;
    public static final int mtrl_badge_content_description = 2131820581;
    public static final int n_items;
    public static final int n_items_available = 2131820583;
    public static final int num_stars = 2131820584;
    public static final int orders_count = 2131820585;
    public static final int orders_plural_nt = 2131820586;
    public static final int owner_of_shop = 2131820587;
    public static final int photos_plurals_nt = 2131820588;
    public static final int recently_featured_etsy_sellers;
    public static final int recommendations_plurals_nt = 2131820590;
    public static final int refavorite_counts = 2131820591;
    public static final int review_counts = 2131820592;
    public static final int reviews_plurals = 2131820593;
    public static final int reviews_plurals_no_brackets = 2131820594;
    /**
     * sale_ending_hours, sale_ending_mins and sales_pl_nt take 2131820595 to 2131820597 from the
     * static block; a class reading one of them at run time first triggers this class's static
     * initialization.
     */
    public static final int sale_ending_hours;
    public static final int sale_ending_mins;
    public static final int sales_pl_nt;
    public static final int sales_pl_nt_sentence_case = 2131820598;
    public static final int seconds_nt;
    public static final int shipping_delivery_notification_big_title;
    public static final int shipping_notification_big_title;
    public static final int shipping_processing_days = 2131820602;
    public static final int shop_home_section_selector_num_items;
    public static final int shop_search_result_description;
    public static final int shops_plurals_nt = 2131820605;
    public static final int sold_order_big_title;
    public static final int sold_order_subject_item_different_plural;
    public static final int structured_refunds_day_options = 2131820608;
    /**
     * The structured_refunds_ fields alternate between literal and blank final: day_options
     * 2131820608, days 2131820609, days_of_purchase 2131820610, hour_options 2131820611,
     * hours_of_purchase 2131820612.
     */
    public static final int structured_refunds_days;
    public static final int structured_refunds_days_of_purchase;
    public static final int structured_refunds_hour_options = 2131820611;
    public static final int structured_refunds_hours_of_purchase;
    public static final int treasuries_plurals_nt = 2131820613;
    /**
     * The last three blank finals take the top values 2131820614 to 2131820616, after
     * treasuries_plurals_nt (2131820613).
     */
    public static final int variation_summary;
    public static final int weeks_count;
    public static final int weeks_nt2;
    /**
     * The bulk_edit_ initializers wrap onto a second line but remain literals, so these twelve
     * fields are compile-time constants holding the lowest run, 2131820544 to 2131820555.
     */
    public static final int bulk_edit_activate_success =
            2131820544;
    public static final int bulk_edit_activate_text_no_fee =
            2131820545;
    public static final int bulk_edit_activate_text_partial_fee =
            2131820546;
    public static final int bulk_edit_activate_title =
            2131820547;
    public static final int bulk_edit_deactivate_success =
            2131820548;
    public static final int bulk_edit_deactivate_title =
            2131820549;
    public static final int bulk_edit_delete_success =
            2131820550;
    public static final int bulk_edit_delete_title =
            2131820551;
    public static final int bulk_edit_publish_title =
            2131820552;
    public static final int bulk_edit_renew_success =
            2131820553;
    public static final int bulk_edit_renew_title =
            2131820554;
    public static final int bulk_edit_title = 2131820555;

    static {
        // Assignments here need not follow declaration or value order, but each blank final above
        // must get exactly one; removing a line, duplicating one, or also giving such a field an
        // initializer stops compilation.
        buyer_favorite_big_title = 2131820556;
        buyer_left_review_big_title = 2131820557;
        buyer_reviews_available_big_title = 2131820558;
        convo_big_title = 2131820559;
        days_count = 2131820561;
        etsy_shops_attending = 2131820563;
        hours_nt = 2131820569;
        in_n_carts = 2131820570;
        minutes_nt = 2131820580;
        n_items = 2131820582;
        recently_featured_etsy_sellers = 2131820589;
        sale_ending_hours = 2131820595;
        sale_ending_mins = 2131820596;
        sales_pl_nt = 2131820597;
        seconds_nt = 2131820599;
        shipping_delivery_notification_big_title = 2131820600;
        shipping_notification_big_title = 2131820601;
        shop_home_section_selector_num_items = 2131820603;
        shop_search_result_description = 2131820604;
        sold_order_big_title = 2131820606;
        sold_order_subject_item_different_plural = 2131820607;
        structured_refunds_days = 2131820609;
        structured_refunds_days_of_purchase = 2131820610;
        structured_refunds_hours_of_purchase = 2131820612;
        variation_summary = 2131820614;
        weeks_count = 2131820615;
        weeks_nt2 = 2131820616;
    }
}
