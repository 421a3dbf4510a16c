/*
 * Holds the managed-listings URI plus column lists and ORDER BY strings for listing queries.
 * Static fields initialize in textual order: aggregateColumns and both projections first, then the
 * static block fills sortOrders. columnsFor builds the same projection for either
 * shop_managed_listings or edit_listing_table, and buildPlaceholders makes the question-mark list
 * for selections with one argument per element.
 */
package app.db.table;

import android.net.Uri;

import com.etsy.android.soe.contentprovider.SOEProvider;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

public class ShopListingTable {

    public static final Uri uri = SOEProvider.ManagedListingsUri.contentUri;

    /**
     * Eight ORDER BY clauses in pairs: indices 0 and 1 title, 2 and 3 quantity, 4 and 5 price, 6
     * and 7 expiration date, with even indices ascending and odd descending.
     */
    public static final String[] sortOrders;
    /**
     * Single-column projection returning the smallest modification_tsz among the matched rows.
     */
    public static final String[] aggregateColumns = { "MIN(modification_tsz)" };

    public static final String[] shopListingColumns = columnsFor("shop_managed_listings");
    public static final String[] editListingColumns = columnsFor("edit_listing_table");

    static {
        // Title sorts ignore case through COLLATE NOCASE, and price is cast to double so it
        // compares as a number, putting 9.5 before 10 when ascending. Every clause names
        // shop_managed_listings columns.
        sortOrders = new String[] {
            /* Title */
            generateSortOrderString("shop_managed_listings.title COLLATE NOCASE ASC"),
            generateSortOrderString("shop_managed_listings.title COLLATE NOCASE DESC"),

            /* Quantity */
            generateSortOrderString("shop_managed_listings.quantity ASC"),
            generateSortOrderString("shop_managed_listings.quantity DESC"),

            /* Price */
            generateSortOrderString("CAST(shop_managed_listings.price as double) ASC"),
            generateSortOrderString("CAST(shop_managed_listings.price as double) DESC"),

            /* Expiration date */
            generateSortOrderString("shop_managed_listings.expiration_date ASC"),
            generateSortOrderString("shop_managed_listings.expiration_date DESC")
        };
    }

    /** Builds a comma-separated "?" placeholder list, one per element of the collection. */
    public static String buildPlaceholders(Collection<?> collection) {
        // Example: a three-element collection gives "?,?,?"; an empty collection gives no
        // placeholders at all.
        String[] placeholders = new String[collection.size()];
        Arrays.fill(placeholders, "?");
        return StringUtils.join(placeholders, ",");
    }

    /**
     * Most entries are qualified by the given table, but when_made.formatted_value and four
     * categories columns are not, so a query using this projection must join the when_made and
     * categories tables.
     */
    public static String[] columnsFor(String table) {
        return new String[] {
            table + "." + "_id",
            table + "." + "listing_id",
            table + "." + "title",
            table + "." + "price",
            table + "." + "currency",
            table + "." + "quantity",
            table + "." + "details",
            table + "." + "who_made",
            table + "." + "state",
            table + "." + "image_url",
            table + "." + "image_color",
            table + "." + "when_made",
            table + "." + "category_id",
            table + "." + "taxonomy_node_id",
            table + "." + "taxonomy_path",
            table + "." + "suggested_taxonomy_id",
            table + "." + "is_supplies_top_level",
            "when_made.formatted_value",
            "categories.name",
            "categories.short_name",
            "categories.long_name",
            "categories.num_children",
            table + "." + "featured_rank",
            table + "." + "expiration_date",
            table + "." + "tags",
            table + "." + "materials",
            table + "." + "partners",
            table + "." + "category_path",
            table + "." + "url",
            table + "." + "is_supply",
            table + "." + "is_wholesale",
            table + "." + "shipping_template_id",
            table + "." + "shipping_profile_id",
            table + "." + "processing_min",
            table + "." + "processing_max",
            table + "." + "has_image_edits",
            table + "." + "is_digital",
            table + "." + "should_auto_renew",
            table + "." + "is_taxable",
            table + "." + "ipp_eligible",
            table + "." + "shop_section_id",
            table + "." + "has_variations",
            table + "." + "has_variation_pricing",
            table + "." + "has_variation_quantity",
            table + "." + "type",
            table + "." + "is_inventory_backwards_compatible",
            table + "." + "inventory_min_price",
            table + "." + "inventory_max_price",
            table + "." + "sku_summary",
            table + "." + "variations_summary",
            table + "." + "inventory_product_count",
            table + "." + "can_write_inventory_data",
            table + "." + "is_reserved",
            table + "." + "venue_overrides",
            table + "." + "has_machine_learned_taxonomy_suggestion",
            table + "." + "buyer_user_id",
            table + "." + "conversation_id",
            table + "." + "renewal_option_chosen",
        };
    }

    /**
     * Appends listing_id ascending as a tiebreaker so rows with equal sort keys come back in a
     * fixed order; "shop_managed_listings.quantity ASC" becomes "shop_managed_listings.quantity
     * ASC, shop_managed_listings.listing_id ASC".
     */
    private static String generateSortOrderString(String sortOrder) {
        return new StringBuilder(sortOrder)
                .append(", ")
                .append("shop_managed_listings.listing_id")
                .append(" ASC")
                .toString();
    }

}
