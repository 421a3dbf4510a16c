/*
 * Builds the flat list of rows shown when editing price, quantity and SKU for each variation of a
 * listing, starting from an EditableInventoryValue tree. init stores the inventory and images and
 * calls generateListItems. That method lays out one section per property when there are several
 * top-level properties (split mode), or one header per top-level value otherwise. It then walks
 * each value's children recursively down to leaf values, which become InventoryPQSVariationItem
 * rows. While rows are built, editItemsForValue also appends the prices and quantities of enabled
 * retail channels to mPriceValues and mQuantities, which is why every rebuild clears them first;
 * setListingImages needs init to have run, because it reads variationImages and inventory.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.variation;

import android.content.Context;

import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.VariationImage;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.price.InventoryPriceEditItem;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.quantity.InventoryQuantityEditItem;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.sku.InventorySKUEditItem;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.variation.InventoryVariationEnabledItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppHelpers;

import app.data.util.TextUtils2;
import app.log.Logger;
import inventory.edit.field.model.InventoryEditItem;
import fentevan.inventory.pqs.variation.view.PqsVariationRow;
import app.ui.item.Item;
import app.listing.cards.TextRowViewHolder;
import com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation.InventoryPQSVariationItem;

public class InventoryPQSVariationData {
    /**
     * View type that every HeaderData row reports, letting the adapter tell section headers from
     * variation rows.
     */
    public static final int VIEW_TYPE_SECTION_HEADER = R.id.text_view_type_section_header;

    /**
     * Headers and variation rows in display order; replaced as a whole by each generateListItems
     * call.
     */
    public List<Item> mItems = new ArrayList<>(0);
    /**
     * Placeholder id 0 until init copies the inventory's listing id.
     */
    public EtsyId mListingId = new EtsyId(0L);

    /**
     * Filled as a side effect of building rows, one entry per leaf whose retail channel is
     * enabled, so its size can be smaller than the row count.
     */
    public List<BigDecimal> mPriceValues = new ArrayList<>();
    public List<Long> mQuantities = new ArrayList<>();
    /**
     * Null until init sets it; setListingImages reads it without a null check.
     */
    public List<VariationImage> variationImages;
    /**
     * Property id to value id to image, rebuilt by generateListingAndVariationImagesMap and read
     * by getImageForOption.
     */
    public Map<Long, Map<Long, ListingImage>> listingImageMap = new HashMap<>();
    public List<ListingImage> listingImages;
    /**
     * Set by whichever layout method ran last during generateListItems.
     */
    public boolean mIsConfiguredForSplitVariations;

    public EditableInventoryValue inventory;

    public void init(
        EditableInventoryValue inventory,
        List<VariationImage> images,
        Context context
    ) {
        this.inventory = inventory;
        mListingId = inventory.getListingId();
        // Cleared before rebuilding because generateListItems appends to these lists; skipping the
        // clear would double every entry.
        mPriceValues.clear();
        mQuantities.clear();
        variationImages = images;
        listingImages = new ArrayList<>();
        generateListItems(context);
    }

    public void setPriceValues(List<BigDecimal> priceValues) {
        // Null is replaced with an empty list so later clear and add calls have a list to work on.
        mPriceValues = priceValues == null ? new ArrayList<BigDecimal>(0) : priceValues;
    }

    public void setQuantities(List<Long> quantities) {
        mQuantities = quantities;
    }

    public void setListingImages(List<ListingImage> listingImages, Context context) {
        this.listingImages = listingImages;
        // The image map is rebuilt before the rows so that each new row picks up its image.
        generateListingAndVariationImagesMap();
        mPriceValues.clear();
        mQuantities.clear();
        generateListItems(context);
    }

    public long getTotalQuantity() {
        // Sums only the quantities collected from enabled channels during the last rebuild.
        return AppHelpers.sumLongs(mQuantities);
    }

    private void generateListItems(Context context) {
        List<EditableInventoryProperty> inventoryProperties = inventory.getInventoryProperties();
        // More than one top-level property selects split mode, where each property gets its own
        // section; a single property gives the unified layout.
        boolean isSplitVariation = inventoryProperties.size() > 1;
        List<Item> items = new ArrayList<>();
        for (int i = 0, size = inventoryProperties.size(); i < size; i++) {
            EditableInventoryProperty property = inventoryProperties.get(i);
            if (isSplitVariation) {
                addSplitVariationItems(items, property, context);
            } else {
                addUnifiedVariationPQSEditItems(items, property, context);
            }
        }
        mItems = items;
    }

    private void addSplitVariationItems(
        List<Item> items,
        EditableInventoryProperty property,
        Context context
    ) {
        // Marks split mode even when the property has no values and no rows are added.
        mIsConfiguredForSplitVariations = true;
        List<EditableInventoryValue> values = property.getInventoryValues();
        if (!AppHelpers.isNotEmptyList(values)) {
            return;
        }
        // One header per property, titled with the property name, followed by a row tree for each
        // of its values.
        items.add(createHeaderRow(property.getPropertyName()));

        int size = values.size();
        for (int i = 0; i < size; ++i) {
            EditableInventoryValue value = values.get(i);
            addVariationRows(
                items,
                new StringBuilder(50),
                new StringBuilder(50),
                value,
                property,
                true,
                context,
                property.controlsPriceOrHasDescendantControllingPrice(),
                property.controlsQuantityOrHasDescendantControllingQuantity(),
                property.controlsSkuOrHasDescendantControllingSku()
            );
        }
    }

    public static TextRowViewHolder.ViewTypedItem createHeaderRow(String headerText) {
        return new HeaderData(headerText);
    }

    private void addUnifiedVariationPQSEditItems(
        List<Item> items,
        EditableInventoryProperty property,
        Context context
    ) {
        // Unified layout puts one header per top-level value, with rows for that value's child
        // combinations beneath it.
        mIsConfiguredForSplitVariations = false;
        List<EditableInventoryValue> values = property.getInventoryValues();

        if (!AppHelpers.isNotEmptyList(values)) {
            return;
        }
        int size = values.size();
        for (int i = 0; i < size; ++i) {
            EditableInventoryValue value = values.get(i);

            if (!AppHelpers.isNotEmptyList(value.getInventoryProperties())) {
                // need to add a header here.
                addSplitVariationItems(items, property, context);
                return;
            }
            items.add(createHeaderRow(getValueDisplayName(property, value)));

            addVariationRows(
                items,
                new StringBuilder(50),
                new StringBuilder(50),
                value,
                property,
                false,
                context,
                property.controlsPriceOrHasDescendantControllingPrice(),
                property.controlsQuantityOrHasDescendantControllingQuantity(),
                property.controlsSkuOrHasDescendantControllingSku()
            );
        }
    }

    /**
     * Recursively builds row names and rows. The unified name always gains this value's display
     * name plus a space, while the split name gains it only when isSplitVariation is true. For
     * example, a unified top value Red with a child Size of S and M yields unified names "Red S "
     * and "Red M ", and split names "S " and "M ".
     */
    private void addVariationRows(
        List<Item> items,
        StringBuilder unifiedNameBuilder,
        StringBuilder splitNameBuilder,
        EditableInventoryValue value,
        EditableInventoryProperty property,
        boolean isSplitVariation,
        Context context,
        boolean addPriceEdits,
        boolean addQuantityEdit,
        boolean addSkuEdit
    ) {
        String valueName = getValueDisplayName(property, value);
        unifiedNameBuilder.append(valueName).append(" ");

        if (isSplitVariation) {
            splitNameBuilder.append(valueName).append(" ");
        }
        List<EditableInventoryProperty> properties = value.getInventoryProperties();
        // A value with no child properties is a leaf and becomes one row.
        if (!AppHelpers.isNotEmptyList(properties)) {
            final List<InventoryEditItem> editItems = editItemsForValue(
                addPriceEdits,
                addQuantityEdit,
                addSkuEdit,
                value,
                context
            );

            if (!AppHelpers.isNotEmptyList(editItems)) {
                // A leaf without a retail channel gets no row.
                return;
            }
            ListingImage image = getImageForOption(value, property);

            items.add(
                new InventoryPQSVariationItem(
                    editItems,
                    unifiedNameBuilder.toString(),
                    splitNameBuilder.toString(),
                    image
                )
            );
        } else {
            for (int childPropIndex = 0, numProps = properties.size(); childPropIndex < numProps; ++childPropIndex) {
                EditableInventoryProperty childProperty = properties.get(childPropIndex);
                List<EditableInventoryValue> childPropertyValues = childProperty.getInventoryValues();
                for (int valueIndex = 0, numPropValues = childPropertyValues.size(); valueIndex < numPropValues; ++valueIndex) {
                    EditableInventoryValue childValue = childPropertyValues.get(valueIndex);
                    // Each child gets copies of the name builders, so sibling values do not see
                    // each other's names; children always pass true, so from this level down names
                    // are added to the split name too.
                    addVariationRows(
                        items,
                        new StringBuilder(unifiedNameBuilder),
                        new StringBuilder(splitNameBuilder),
                        childValue,
                        childProperty,
                        true,
                        context,
                        addPriceEdits,
                        addQuantityEdit,
                        addSkuEdit
                    );
                }
            }
        }
    }

    private ListingImage getImageForOption(EditableInventoryValue value, EditableInventoryProperty property) {
        // Returns the image registered for this property and value id pair, or null when either
        // level has no entry.
        Map<Long, ListingImage> optionImageMap = listingImageMap.get(property.getPropertyId().getIdAsLong());
        if (optionImageMap != null) {
            return optionImageMap.get(value.getValueId().getIdAsLong());
        }
        return null;
    }

    /**
     * Returns null when the value has no retail channel. Otherwise the list holds the price,
     * quantity and SKU items that are enabled by the flags, followed in every case by the
     * enabled-toggle item that getEnableItem looks for.
     */
    private List<InventoryEditItem> editItemsForValue(
        boolean addPriceEdits,
        boolean addQuantityEdit,
        boolean addSkuEdit,
        EditableInventoryValue value,
        Context context
    ) {
        EditableInventoryChannel ic = value.getChannelById(EditableInventoryChannel.RETAIL_CHANNEL_ID);
        if (ic == null) {
            return null;
        }
        List<InventoryEditItem> editItems = new ArrayList<>();
        if(addPriceEdits) {
            InventoryPriceEditItem item = new InventoryPriceEditItem(
                context.getString(R.string.price), ic);
            editItems.add(item);
            if(ic.isEnabled()) {
                // Only enabled channels contribute to the collected prices and quantities.
                mPriceValues.add(item.getOriginalPriceValue());
            }
        }
        if(addQuantityEdit) {
            editItems.add(
                new InventoryQuantityEditItem(context.getString(R.string.quantity), ic)
            );
            if(ic.isEnabled()) {
                mQuantities.add((long) ic.getQuantity());
            }
        }
        if(addSkuEdit) {
            editItems.add(
                new InventorySKUEditItem(
                    context.getString(R.string.sku_label), value, ic.isEnabled()
                )
            );
        }
        editItems.add(
            new InventoryVariationEnabledItem(context.getString(R.string.variation_enabled), ic)
        );
        return editItems;
    }

    /**
     * The qualifier format receives the value as its only argument; for example, a format "%s cm"
     * with value "10" gives "10 cm". If formatting throws, the raw value is kept.
     */
    public static String getValueDisplayName(EditableInventoryProperty property, EditableInventoryValue value) {
        String valueName = value.getValue();
        String validDisplayFormat = property.getOttValueQualifierDisplayFormat();
        if(TextUtils2.hasText(validDisplayFormat)) {
            try {
                valueName = String.format(validDisplayFormat, valueName);
            } catch (Throwable ignored) {
            }
        }
        return valueName;
    }

    /**
     * Turning a row on is always allowed. Turning an enabled row off is allowed only when at least
     * two enabled rows exist in its range, this one included, so the last visible row of a
     * section, or of the whole list in unified mode, cannot be hidden.
     */
    public boolean canToggleVariationVisibility(PqsVariationRow row) {
        InventoryVariationEnabledItem item = getEnableItem(row.getEditItems());
        if (item != null && item.isEnabled()) {
            int start = 0;
            if(mIsConfiguredForSplitVariations) {
                start = getSectionStartIndexForItem(row);
            }
            int end = mIsConfiguredForSplitVariations? getSectionEndIndexForItem(row) : mItems.size() - 1;
            int visibleRows = 0;
            for (int rowIndex = start; rowIndex <= end; ++rowIndex) {
                Item listItem = mItems.get(rowIndex);
                if (listItem instanceof PqsVariationRow) {
                    PqsVariationRow r = (PqsVariationRow) listItem;
                    InventoryVariationEnabledItem enabledItem = getEnableItem(r.getEditItems());
                    if (enabledItem != null && enabledItem.isEnabled()) {
                        visibleRows++;
                    }
                    if (visibleRows >= 2) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public static InventoryVariationEnabledItem getEnableItem(List<InventoryEditItem> editItems) {
        // Searched from the end, because editItemsForValue appends the enabled item last; returns
        // null when no such item is present.
        for (int i = editItems.size() - 1; i >= 0; --i) {
            InventoryEditItem editItem = editItems.get(i);
            if (editItem instanceof InventoryVariationEnabledItem) {
                return (InventoryVariationEnabledItem) editItem;
            }
        }
        new IllegalArgumentException("No enable switch found for variation - something is wrong.");
        Logger.Companion companion = Logger.Companion;
        return null;
    }

    /**
     * Returns the index of the first non-row item after this row, or the last index. Including
     * that header in the scan does no harm, since the loop counts only PqsVariationRow items.
     */
    private int getSectionEndIndexForItem(PqsVariationRow row) {
        int index = mItems.indexOf(row);
        int size = mItems.size();
        if (index == -1) {
            return size - 1;
        }

        while (++index < size) {
            if (!(mItems.get(index) instanceof PqsVariationRow)) {
                return index;
            }
        }
        return size - 1;
    }

    /**
     * Walks back to the nearest non-row item, which is the section header, or to 0 when none
     * precedes the row or the row is absent.
     */
    private int getSectionStartIndexForItem(PqsVariationRow row) {
        int index = mItems.indexOf(row);
        if (index == -1) {
            return 0;
        }
        while (--index >= 0) {
            if (!(mItems.get(index) instanceof PqsVariationRow)) {
                return index;
            }
        }
        return 0;
    }

    /**
     * Entries missing a property id, a value id or a matching listing image are skipped; a later
     * entry with the same ids replaces the earlier image.
     */
    private void generateListingAndVariationImagesMap() {
        Map<Long, Map<Long, ListingImage>> optionImageMap = new HashMap<>();

        for (int i = 0; i < variationImages.size(); ++i) {
            VariationImage varImg = variationImages.get(i);
            Long optionId = varImg.getPropertyId();
            Long valueId = varImg.getValueId();
            ListingImage image = getListingImageById(varImg.getImageId());
            if (optionId == null || valueId == null || image == null) {
                continue;
            }

            Map<Long, ListingImage> optionMap = optionImageMap.get(optionId);
            if (optionMap == null) {
                optionMap = new HashMap<>();
                optionMap.put(valueId, image);
                optionImageMap.put(optionId, optionMap);
            } else {
                optionMap.put(valueId, image);
            }

        }
        listingImageMap = optionImageMap;
    }

    /**
     * Linear scan by numeric image id; returns null when no listing image matches.
     */
    private ListingImage getListingImageById(Long imageId) {
        for (int i = 0; i < listingImages.size(); ++i) {
            ListingImage image = listingImages.get(i);
            if (image.getImageId().getIdAsLong() == imageId.longValue()) {
                return image;
            }
        }
        return null;
    }

    /**
     * Section header row showing fixed text, with no click listener.
     */
    public static class HeaderData implements TextRowViewHolder.ViewTypedItem {
        public String mHeaderText;

        public HeaderData(String title) {
            mHeaderText = title;
        }

        @Override
        public CharSequence getText() {
            return mHeaderText;
        }

        @Override
        public TextRowViewHolder.RowClickListener getListener() {
            return null;
        }

        @Override
        public int getViewType() {
            return VIEW_TYPE_SECTION_HEADER;
        }
    }

    // ------------------------------------------------------------------------
    // Getters
    // ------------------------------------------------------------------------

    public EtsyId getListingId() {
        return mListingId;
    }

    /**
     * Returns the live list; a rebuild swaps in a new list, so references taken earlier stop
     * tracking changes.
     */
    public List<Item> getDisplayItems() {
        return mItems;
    }

    public List<BigDecimal> getPriceValues() {
        return mPriceValues;
    }

    public List<VariationImage> getVariationImages() {
        return variationImages;
    }

    public List<Long> getQuantities() {
        return mQuantities;
    }
}
