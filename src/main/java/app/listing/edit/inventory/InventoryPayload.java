/*
 * Converts an inventory value tree into nested maps of plain keys and values, recursing from each
 * value through its properties into their values. Optional fields are written only when present or
 * positive. A price is converted from an amount and a divisor into a decimal string at the
 * currency's usual precision. The listing held by the instance supplies the price for a disabled
 * channel whose price works out to zero.
 */
package app.listing.edit.inventory;

import com.etsy.android.lib.models.apiv3.Money;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableListing;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppHelpers;

public class InventoryPayload {

    public final EditableListing listing;
    public final EditableInventoryValue value;

    public InventoryPayload(
            final EditableListing listing,
            final EditableInventoryValue value
    ) {
        this.listing = listing;
        this.value = value;
    }

    /**
     * Builds the map for one value. A "channels" list is added only when the value has channels,
     * and a "children" list of property maps only when it has properties. Each property map's
     * "values" list holds the recursive map of each child value, so the output follows the linked
     * tree to any depth.
     */
    public final Map<String, Object> toPayloadMap(final EditableInventoryValue value) {

        final Map<String, Object> valueMap = new HashMap<>();

        final String valueText = value.getValue();
        if (valueText != null) {
            valueMap.put("value", valueText);
        }

        final String sku = value.getSku();
        if (value.getSku() != null) {
            valueMap.put("sku", sku);
        }

        final EtsyId ottValueId = value.getOttValueId();
        // Zero and negative ids are left out.
        if (ottValueId.isGreaterThanZero()) {
            valueMap.put("ott_value_id", ottValueId.getIdAsLong());
        }

        // inventory channels
        final List<EditableInventoryChannel> inventoryChannels = value.getInventoryChannels();
        if (AppHelpers.isNotEmptyList(inventoryChannels)) {
            final List<Object> channels = new ArrayList<>();

            int size = inventoryChannels.size();
            for (int i = 0; i < size; i++) {

                final EditableInventoryChannel inventoryChannel = inventoryChannels.get(i);

                final Map<String, Object> channelMap = new HashMap<>();

                final EtsyId channelId = inventoryChannel.getChannelId();
                // A channel id without an id is omitted, but is_enabled is always written.
                if (channelId.hasId()) {
                    channelMap.put("channel_id", channelId.getIdAsLong());
                }

                final int quantity = inventoryChannel.getQuantity();
                // A zero quantity is sent; only a negative quantity is left out.
                if (quantity >= 0) {
                    channelMap.put("quantity", quantity);
                }

                channelMap.put("is_enabled", inventoryChannel.isEnabled());

                final Money price = inventoryChannel.getPrice();
                if (price != null) {
                    // Currency.getInstance throws IllegalArgumentException for an unknown code,
                    // which aborts building the whole map.
                    final Currency currency =
                            Currency.getInstance(price.getCurrencyCode());
                    final int currencyScale = currency.getDefaultFractionDigits();

                    final BigDecimal priceInDecide = new BigDecimal(price.getAmount());
                    final BigDecimal powerBase = new BigDecimal(price.getDivisor());
                    // The amount is divided by the divisor and rounded half-even to the currency's
                    // default fraction digits. Example: 1999 over 100 in a two-digit currency
                    // gives 19.99. 12345 over 1000 gives 12.345, which rounds to 12.34 because 4
                    // is even.
                    BigDecimal priceInCurrency = priceInDecide.divide(powerBase,
                                                                      currencyScale,
                                                                      BigDecimal.ROUND_HALF_EVEN);
                    // a disabled channel with priceInCurrency = 0 takes the listing price
                    if (!inventoryChannel.isEnabled() && priceInCurrency.compareTo(BigDecimal
                                                                                           .ZERO)
                            == 0) {
                        priceInCurrency = listing.getPrice().getAmount();
                    }

                    // BigDecimal.toString keeps the computed scale, so the price is sent as "5.00"
                    // rather than "5".
                    channelMap.put("price", priceInCurrency.toString());
                }

                channels.add(channelMap);
            }

            valueMap.put("channels", channels);
        }

        // properties
        final List<EditableInventoryProperty> inventoryProperties = value.getInventoryProperties();
        if (AppHelpers.isNotEmptyList(inventoryProperties)) {
            final List<Object> properties = new ArrayList<>();

            int propertiesSize = inventoryProperties.size();
            for (int propertyIndex = 0; propertyIndex < propertiesSize; propertyIndex++) {
                final EditableInventoryProperty inventoryProperty =
                        inventoryProperties.get(propertyIndex);

                final Map<String, Object> propertyMap = new HashMap<>();

                // property_id and property_name are written for every property, while
                // ott_value_qualifier is added only when it is non-null and above zero.
                propertyMap.put("property_id", inventoryProperty.getPropertyId().getIdAsLong());

                propertyMap.put("property_name", inventoryProperty.getPropertyName());

                final EtsyId ottValueQualifier = inventoryProperty.getOttValueQualifier();
                if (ottValueQualifier != null && ottValueQualifier.isGreaterThanZero()) {
                    propertyMap.put("ott_value_qualifier", ottValueQualifier.getIdAsLong());
                }

                // property values
                final List<EditableInventoryValue> inventoryPropertyValues =
                        inventoryProperty.getInventoryValues();

                // A property without values gets no "values" key rather than an empty list.
                if (AppHelpers.isNotEmptyList(inventoryPropertyValues)) {
                    final List<Object> propValues = new ArrayList<>();

                    int propertyValuesSize = inventoryPropertyValues.size();
                    for (int valueIndex = 0; valueIndex < propertyValuesSize; valueIndex++) {
                        final EditableInventoryValue inventoryPropertyValue =
                                inventoryPropertyValues.get(valueIndex);

                        propValues.add(toPayloadMap(inventoryPropertyValue));
                    }
                    propertyMap.put("values", propValues);
                }

                properties.add(propertyMap);
            }
            valueMap.put("children", properties);
        }

        return valueMap;
    }
}
