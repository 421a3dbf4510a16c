/*
 * Holds the content URIs and projections for the three inventory tables; InventoryDao queries and
 * copies rows with these projections, and its insert code and cursor mappers use the same column
 * names.
 */
package app.db.table;

import android.net.Uri;

import com.etsy.android.soe.contentprovider.SOEProvider;

public class InventoryTable {
    public static final Uri inventoryValuesUri = SOEProvider.InventoryValuesUri.contentUri;
    public static final Uri inventoryPropertiesUri = SOEProvider.InventoryPropertiesUri.contentUri;
    public static final Uri inventoryChannelsUri = SOEProvider.InventoryChannelsUri.contentUri;

    /**
     * copyRows queries with this array and re-inserts rows keyed by cursor column name, so every
     * column listed here is carried into a temporary copy and any column left out is dropped from
     * it.
     */
    public static final String[] inventoryValuesColumns = new String[] {
            "inventory_values._id",
            "inventory_values.listing_id",
            "inventory_values.parent_id",
            "inventory_values.ott_value_id",
            "inventory_values.sku",
            "inventory_values.value",
            "inventory_values.value_id",
    };

    public static final String[] inventoryPropertiesColumns = new String[] {
            "inventory_properties._id",
            "inventory_properties.listing_id",
            "inventory_properties.property_id",
            "inventory_properties.parent_id",
            "inventory_properties.controls_quantity",
            "inventory_properties.controls_price",
            "inventory_properties.controls_sku",
            "inventory_properties.ott_value_qualifier",
            "inventory_properties.ott_value_qualifier_display_name",
            "inventory_properties.ott_value_qualifier_display_format",
            "inventory_properties.property_name",
            "inventory_properties.is_custom_property",
    };

    /**
     * Includes the three price columns, which buildOperations writes only when a channel has a
     * price.
     */
    public static final String[] inventoryChannelsColumns = new String[] {
            "inventory_channels._id",
            "inventory_channels.listing_id",
            "inventory_channels.channel_id",
            "inventory_channels.parent_id",
            "inventory_channels.quantity",
            "inventory_channels.is_enabled",
            "inventory_channels.price_amount",
            "inventory_channels.price_divisor",
            "inventory_channels.currency_code",
    };
}
