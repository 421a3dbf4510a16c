/*
 * Reads and writes listing rows through the app's content provider, moving data between the
 * managed listings tables and the per-listing edit tables that hold drafts. A draft is seeded
 * either by copying a managed listing's row, images, inventory and attributes into the edit
 * tables, or by building a new device draft from an onboarding item under a given listing ID, "-1"
 * by default. Edit and managed rows are read back by mapping cursor rows to EditableListing
 * objects, and drafts are updated in place when onboarding choices or inventory change. Data from
 * the server goes the other way through saveListings, which queues the replacement rows for every
 * listing in one batch and deletes listings whose state is on a configured exclusion list.
 */
package app.cleanup;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.text.TextUtils;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.Category;
import com.etsy.android.lib.models.CategoryOrTaxonomyNode;
import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.TaxonomyNode;
import com.etsy.android.lib.models.VariationImage;
import com.etsy.android.lib.models.apiv3.Money;
import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.lib.models.apiv3.VenueOverrides;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.lib.models.apiv3.editable.ProductionPartner;
import com.etsy.android.lib.models.apiv3.editable.ShopListingForm;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.lib.models.enums.WhoMade;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.contentprovider.query.ImagesQuery;
import com.etsy.android.soe.localmodels.OnboardingItem;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Currency;
import java.util.List;

import app.config.AppConfig;
import app.config.ConfigKeys2;
import app.data.util.ProviderUtils;
import app.data.util.TextUtils2;
import app.db.attribute.AttributeTable;
import app.db.attribute.AttributeValueTable;
import app.db.table.ShopListingTable;
import app.etsy.di.EtsyApiMapper;
import app.etsy.di.BaseApplication;
import app.listing.attributes.taxonomy.util.AttributeListBuilder;
import app.listing.edit.constants.SaveConstantsRunnable;
import app.listing.edit.constants.PropertiesLoader;
import app.log.Logger;
import app.currency.CurrencyProvider;
import app.sync.ShopInfoCache;
import app.util.AppHelpers;
import app.util2.TextHelpers;

/**
 * Helper class to deal with calling the SOEProvider
 */
public class ListingDraftHelper {
    /**
     * Sentinel that updateDraftInventory uses to mean no price has been seen yet. It is always
     * compared with compareTo, which ignores scale, so an amount of -1 with any scale matches it,
     * and it is the value written out when no enabled channel has a price.
     */
    public static final BigDecimal NEGATIVE_ONE = new BigDecimal("-1.0");

    public ListingDraftHelper() {
    }

    /**
     * Seeds the edit tables for listingId from the managed copy, in this order: the listing row,
     * every image row, the temporary inventory rows, then the attribute and attribute value rows.
     * Each step runs whatever the outcome of the one before, so a listing with no managed row
     * still gets its images, inventory and attributes copied. The edit tables are not cleared
     * first; this method only inserts.
     */
    public static void copyListingToDraft(ContentResolver cr, String listingId) {
        Cursor cursor = null;

        try {
            cursor = cr.query(SOEProvider.ManagedListingsUri.contentUri, ShopListingTable.shopListingColumns,
                    "listing_id = ?", new String[] {listingId}, null);

            // moveToFirst returns false on an empty result, and only the first matching row is
            // copied even if several match.
            if (cursor != null && cursor.moveToFirst()) {
                ContentValues values = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                // The managed projection brings along the category display columns and the source
                // row's local _id. They are stripped so that only the remaining listing columns
                // reach the edit table insert.
                values.remove("formatted_value");
                values.remove("name");
                values.remove("short_name");
                values.remove("long_name");
                values.remove("num_children");
                values.remove("_id");

                cr.insert(SOEProvider.EditListingUri.contentUri, values);
            }
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // now copy the images
        cursor = cr.query(SOEProvider.ImagesUri.contentUri, ImagesQuery.imagesProjection,
                "listing_id = ?", new String[] {listingId}, null);

        // The image copy is one insert per row, not a batch, and each row is copied column for
        // column as imagesProjection selected it. With no images the loop never runs and nothing
        // is inserted.
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ContentValues values = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(cursor, values);
                    cr.insert(SOEProvider.EditImagesUri.contentUri, values);
                } while (cursor.moveToNext());
            }
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Inventory is copied by InventoryDao. The two attribute tables then go through the same
        // ProviderUtils.copyEditedRows helper, each with its own column list, and all three are
        // keyed by the same listingId.
        InventoryDao.copyTemporaryRows(cr, listingId);

        // copy over the attributes and attribute values
        ProviderUtils.copyEditedRows(cr,
                SOEProvider.AttributesUri.contentUri,
                AttributeTable.columns,
                listingId);

        ProviderUtils.copyEditedRows(cr,
                SOEProvider.AttributeValuesUri.contentUri,
                AttributeValueTable.columns,
                listingId);
    }

    /**
     * Creates the device draft under the reserved listing ID "-1", the same ID that hasDeviceDraft
     * looks for.
     */
    public static void createDefaultDeviceDraft(
            Context context,
            OnboardingItem item,
            List<TaxonomyProperty> oldProperties
    ) {
        createDeviceDraft(context, item, oldProperties, "-1");
    }

    /**
     * Builds the draft listing row, one offering row, one retail channel row and the computed
     * attribute rows, then writes them all in a single SOEProvider.runBatch call. The item's own
     * listing ID is only checked for the log message below. All rows are keyed by the listingId
     * argument.
     */
    public static void createDeviceDraft(
            Context context,
            OnboardingItem item,
            List<TaxonomyProperty> oldProperties,
            String listingId
    ) {
        // This only logs. It fires when the item already has a real ID other than "-1", and the
        // draft is still created under listingId.
        if (item.getListingId().hasId() && !item.getListingId().getId()
                .equals("-1")) {
            Logger.DEFAULT.logMessage(
                    String.format("Using createDeviceDraft with an OnboardingItem " +
                                    "that has ID %s. Should have an empty ID or Device " +
                                    "Draft ID of -1",
                            item.getListingId()));
        }

        // The capacity of 3 covers the listing, offering and channel inserts. The attribute
        // operations added later simply grow the list.
        ArrayList<ContentProviderOperation> operations =
                new ArrayList<>(3);

        // A new draft starts with quantity 1 on both the listing row and the retail channel, and
        // with a channel price amount of 0.
        int defaultQuantity = 1;
        int defaultEtsyMoneyAmount = 0;
        // This one currency code feeds the listing row, the channel row and the price divisor
        // below, so all three always agree.
        String currencyCode = CurrencyProvider.getInstance().getCurrencyCode();

        ContentValues listingCV = new ContentValues();
        listingCV.put("listing_id", listingId);
        listingCV.put("state", "draft");
        listingCV.put("currency", currencyCode);
        listingCV.put("quantity", defaultQuantity);

        CategoryOrTaxonomyNode categoryOrTaxonomyItem = item.getCategoryOrTaxonomyNode();
        // Maker, when_made and the classification are written only when the item has a category or
        // taxonomy node. Without one, the draft row leaves all of these columns out.
        if (categoryOrTaxonomyItem != null) {
            listingCV.put("who_made",
                    item.getMaker().toString());
            listingCV.put("when_made",
                    item.getVeldeVex());

            // A node is stored either as a category (category_id and category_path) or as a
            // taxonomy node (taxonomy_node_id and taxonomy_path), never both for the same draft
            // here.
            if (categoryOrTaxonomyItem.asCategory() != null) {
                Category category = categoryOrTaxonomyItem.asCategory();
                listingCV.put("category_id",
                        category.getCategoryId().getId());
                listingCV.put("category_path",
                        category.getLongName());
            } else {
                TaxonomyNode categoryTaxonomyItem = categoryOrTaxonomyItem.asTaxononmyNode();
                listingCV.put("taxonomy_node_id",
                        categoryTaxonomyItem.getTaxonomyNodeId().getId());
                listingCV.put("taxonomy_path",
                        categoryTaxonomyItem.getLongName());
            }
        }

        // is_supply is written whether or not a node was chosen. The type is always physical, and
        // new drafts are always marked as able to write inventory data.
        listingCV.put("is_supply", item.isSupply());
        listingCV.put("type", "physical");
        listingCV.put("can_write_inventory_data", true);

        // If the shop is opted in for tax, new listings default to taxable
        if (ShopInfoCache.getInstance().hasTaxPreferences) {
            listingCV.put("is_taxable", true);
        }

        // Fixed local row IDs let the channel row point at its offering through parent_id within
        // the same batch, with no need to read back a generated ID. The offering is inserted into
        // InventoryValuesUri and the channel into InventoryChannelsUri, linked by these two
        // numbers.
        int temporaryOfferingId = 200000;
        int temporaryChannelId = 200001;

        ContentValues offeringCV = new ContentValues();
        offeringCV.put("_id", temporaryOfferingId);
        offeringCV.put("listing_id", listingId);
        offeringCV.put("sku", "");

        ContentValues inventoryValuesCV = new ContentValues();
        inventoryValuesCV.put("_id", temporaryChannelId);
        inventoryValuesCV.put("parent_id", temporaryOfferingId);
        inventoryValuesCV.put("listing_id", listingId);
        inventoryValuesCV.put("is_enabled", true);
        // The channel is always the retail channel, stored as the string form of
        // RETAIL_CHANNEL_ID.
        inventoryValuesCV.put("channel_id", EditableInventoryChannel.RETAIL_CHANNEL_ID.toString());
        inventoryValuesCV.put("quantity", defaultQuantity);
        // The price is kept as an integer amount plus a divisor of 10 raised to the currency's
        // default fraction digits. For a two-digit currency the divisor is 100.0, and for a
        // zero-digit one it is 1.0. Currency.getInstance throws IllegalArgumentException for a
        // code it does not know.
        inventoryValuesCV.put("price_amount",
                defaultEtsyMoneyAmount);
        inventoryValuesCV.put("price_divisor",
                Math.pow(10,
                        Currency.getInstance(currencyCode).getDefaultFractionDigits()));
        inventoryValuesCV.put("currency_code", currencyCode);

        // Operations run in list order inside the batch: listing row, then offering, then channel,
        // then attributes.
        operations.add(ContentProviderOperation.newInsert(SOEProvider.EditListingUri.contentUri)
                .withValues(listingCV)
                .build());
        operations.add(ContentProviderOperation.newInsert(SOEProvider.InventoryValuesUri.contentUri)
                .withValues(offeringCV)
                .build());
        operations.add(ContentProviderOperation.newInsert(SOEProvider.InventoryChannelsUri.contentUri)
                .withValues(inventoryValuesCV)
                .build());

        // AttributeListBuilder takes the old taxonomy properties and the item's listing
        // attributes, tagged with the same listing ID as the draft row. The flattened list becomes
        // insert operations that are appended after the inventory rows.
        List<EditableAttribute> attributes = new AttributeListBuilder(
                oldProperties, item.getListingAttributes(), new EtsyId(listingId))
                .buildComputedAttributes()
                .flatten();

        operations.addAll(ProviderUtils.buildAttributeOperations(attributes));

        SOEProvider.runBatch(context.getContentResolver(), operations);

    }

    /**
     * Removes every edit-side record for listingId: the edit listing row, its images through
     * ProviderUtils, the temporary inventory rows and the edited attribute rows. The managed
     * listing and its managed images are left untouched; deleteListingData handles that side.
     */
    public static void deleteDeviceEditListing(ContentResolver contentResolver, String listingId) {
        Logger.DEFAULT.logVerbose("Deleting device edit listing: " + listingId);
        contentResolver.delete(SOEProvider.EditListingUri.contentUri,
                "listing_id = ?", new String[] {listingId});
        ProviderUtils.deleteListingImages(contentResolver, listingId);
        InventoryDao.deleteTemporaryRowsForListing(contentResolver, listingId);
        ProviderUtils.deleteEditRows(contentResolver, listingId);
    }

    /**
     * Deletes the managed listing row and the managed image rows for one ID. Edit tables,
     * inventory and attributes are not touched.
     */
    public static void deleteListingData(ContentResolver contentResolver, EtsyId listingId) {
        contentResolver.delete(SOEProvider.ManagedListingsUri.contentUri,
                "listing_id = ?", new String[] {listingId.getId()});
        contentResolver.delete(SOEProvider.ImagesUri.contentUri,
                "listing_id = ?", new String[] {listingId.getId()});
    }

    /**
     * Reads one column of the first matching edit row and splits it on commas into a new, mutable
     * list. A missing row, a null cursor or a null or empty value gives an empty list.
     * String.split keeps empty strings in the middle but drops them at the end, so "a,,b" gives
     * [a, "", b] while "a,b," gives [a, b].
     */
    public static List<String> getDraftStringList(ContentResolver cr, String listingId, String col) {
        Cursor cursor = null;
        try {
            cursor = cr.query(SOEProvider.EditListingUri.contentUri, new String[] {col},
                    "listing_id = ?", new String[] {listingId}, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                String dataString = cursor.getString(0);
                if (!TextUtils.isEmpty(dataString)) {
                    return new ArrayList<String>(Arrays.asList(dataString.split(",")));
                }
            }
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return new ArrayList<String>();
    }

    /**
     * Returns the column's value from the first matching edit row, which is null if the stored
     * value is null. The empty string is returned only when no row matches or the query returns no
     * cursor.
     */
    public static String getDraftString(ContentResolver cr, String listingId, String col) {
        Cursor cursor = null;
        try {
            cursor = cr.query(SOEProvider.EditListingUri.contentUri, new String[] {col},
                    "listing_id = ?", new String[] {listingId}, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getString(0);
            }
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    /*
     * Builds an EditableListing from the cursor's current row
     */
    public static EditableListing cursorToEditableListing(Cursor cursor) {
        // If a NullPointerException is thrown before the constructor runs, this stays null. If one
        // is thrown after it, the listing is returned with only the fields set so far. Any other
        // exception propagates to the caller.
        EditableListing editableListing = null;

        try {
            // Every column is looked up by name on the cursor's current row, so the query's
            // projection must include each column read here. The caller positions the cursor; this
            // method never moves it.
            EtsyId listingId = new EtsyId(cursor.getString(
                    cursor.getColumnIndex("listing_id")));
            String title = cursor.getString(cursor.getColumnIndex("title"));
            String price = cursor.getString(cursor.getColumnIndex("price"));
            String currency = cursor.getString(cursor.getColumnIndex("currency"));
            String imgUrl = cursor.getString(cursor.getColumnIndex("image_url"));
            int imgColor = cursor.getInt(cursor.getColumnIndex("image_color"));

            editableListing = new EditableListing(listingId, title, price, currency, imgUrl, imgColor);
            // Integer flags are stored as 0 or 1, and any value other than 1 reads as false.
            int hasImageEdits =
                    cursor.getInt(cursor.getColumnIndex("has_image_edits"));
            editableListing.setHasImageEdits(hasImageEdits == 1 ? true : false);

            editableListing.setState(
                    cursor.getString(cursor.getColumnIndex("state")));
            editableListing.setMaker(
                    WhoMade.getEnumForJson(cursor.getString(
                            cursor.getColumnIndex("who_made"))));
            editableListing.setVeldeVex(
                    cursor.getString(cursor.getColumnIndex("when_made")));
            editableListing.setQuantity(
                    cursor.getInt(cursor.getColumnIndex("quantity")));
            editableListing.setFeaturedRank(
                    cursor.getInt(cursor.getColumnIndex("featured_rank")));
            editableListing.setExpirationDate(
                    cursor.getLong(cursor.getColumnIndex("expiration_date")));
            editableListing.setDescription(
                    cursor.getString(cursor.getColumnIndex("details")));
            editableListing.setUrl(
                    cursor.getString(cursor.getColumnIndex("url")));
            boolean isSupply = cursor.getInt(
                    cursor.getColumnIndex("is_supply")) == 1;
            editableListing.setIsSupply(isSupply);
            editableListing.setIsWholesale(
                    cursor.getInt(cursor.getColumnIndex("is_wholesale")) == 1);
            editableListing.setShippingTemplateId(
                    cursor.getString(cursor.getColumnIndex("shipping_template_id")));
            editableListing.setShippingProfileId(
                    cursor.getString(cursor.getColumnIndex("shipping_profile_id")));
            editableListing.setProcessingMin(cursor.getInt(
                    cursor.getColumnIndex("processing_min")));
            editableListing.setProcessingMax(cursor.getInt((cursor.getColumnIndex("processing_max"))));
            editableListing.setIsDigitalDownload(
                    cursor.getInt(cursor.getColumnIndex("is_digital")) == 1);
            editableListing.setIsTaxable(cursor.getInt(cursor.getColumnIndex("is_taxable")) == 1);
            editableListing.setShouldAutoRenew(
                    cursor.getInt(cursor.getColumnIndex("should_auto_renew")) == 1);
            editableListing.setIsInPersonEligible(
                    cursor.getInt(cursor.getColumnIndex("ipp_eligible")) == 1);

            boolean hasVariations =
                    cursor.getInt(cursor.getColumnIndex("has_variations")) == 1;
            editableListing.setHasVariations(hasVariations);
            editableListing.setHasPriceVariations(
                    cursor.getInt(cursor.getColumnIndex("has_variation_pricing")) == 1);
            editableListing.setHasQuantityVariations(
                    cursor.getInt(cursor.getColumnIndex("has_variation_quantity")) == 1);

            editableListing.setSectionId(
                    cursor.getString(cursor.getColumnIndex("shop_section_id")));
            editableListing.setReserved(
                    cursor.getInt(cursor.getColumnIndex("is_reserved")) == 1);
            // venue_overrides holds the string that VenueOverrides.serialize writes in
            // saveListings, and it is turned back into an object here.
            editableListing.setVenueOverrides(
                    VenueOverrides.deserialize(
                            cursor.getString(cursor.getColumnIndex("venue_overrides"))));
            editableListing.setHasMachineLearnedTaxonomySuggestion(
                    cursor.getInt(cursor.getColumnIndex("has_machine_learned_taxonomy_suggestion"))
                            == 1);
            editableListing.setBuyerUserId(
                    cursor.getString(cursor.getColumnIndex("buyer_user_id")));
            editableListing.setConversationId(
                    cursor.getString(cursor.getColumnIndex("conversation_id")));
            editableListing.setRenewalOptionChosen(
                    cursor.getInt(cursor.getColumnIndex("renewal_option_chosen")) == 1);

            // Tags and materials are stored as comma-joined strings. Arrays.asList gives a
            // fixed-size list backed by the split array. A null or empty column skips the setter
            // and leaves the listing's own default in place.
            String tags = cursor.getString(cursor.getColumnIndex("tags"));
            if (!TextUtils.isEmpty(tags)) {
                editableListing.setTags(Arrays.asList(tags.split(",")));
            }

            String materials = cursor.getString(cursor.getColumnIndex("materials"));
            if (!TextUtils.isEmpty(materials)) {
                editableListing.setMaterials(Arrays.asList(materials.split(",")));
            }

            // Partners are stored as the JSON from getProductionPartnersJson. The parser is moved
            // to its first token before BaseModel.parseArray reads it. A parse failure is printed
            // and leaves the partners unset, so the rest of the row still loads.
            String partnersJson = cursor.getString(cursor.getColumnIndex("partners"));
            if (!TextUtils.isEmpty(partnersJson)) {
                try {
                    final JsonParser parser = EtsyApiMapper.INSTANCE.createParser(
                            partnersJson.getBytes(Charset.forName("UTF-8")));
                    parser.nextToken();
                    editableListing.setProductionPartners(BaseModel.parseArray(
                            parser, ProductionPartner.class));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // name, short_name, num_children and long_name are the category display columns that
            // copyListingToDraft strips, so they are read here only to fill the Category object.
            String categoryId =
                    cursor.getString(cursor.getColumnIndex("category_id"));
            String name =
                    cursor.getString(cursor.getColumnIndex("name"));
            String shortName =
                    cursor.getString(cursor.getColumnIndex("short_name"));
            int numChildren =
                    cursor.getInt(cursor.getColumnIndex("num_children"));
            String taxonomyId =
                    cursor.getString(cursor.getColumnIndex("taxonomy_node_id"));
            String taxonomyPath =
                    cursor.getString(cursor.getColumnIndex("taxonomy_path"));

            String suggestedTaxonomyId = cursor.getString(cursor.getColumnIndex("suggested_taxonomy_id"));

            boolean isSuppliesTopLevel =
                    cursor.getInt(cursor.getColumnIndex("is_supplies_top_level")) == 1;

            // Taxonomy and category are built independently of each other, so a row can yield
            // both, one or neither, depending only on which ID columns are non-null.
            if (taxonomyId != null) {
                editableListing.setTaxonomyNode(new TaxonomyNode(taxonomyId, taxonomyPath, isSuppliesTopLevel));
            }

            if (categoryId != null) {
                String longName =
                        cursor.getString(cursor.getColumnIndex("long_name"));
                // long_name is used when it has meaningful text. Otherwise the category_path
                // column, written by saveListings and createDeviceDraft, serves as the category's
                // long name.
                if (!TextUtils2.hasMeaningfulText(longName)) {
                    longName =
                            cursor.getString(cursor.getColumnIndex("category_path"));
                }
                editableListing.setCategory(
                        new Category(categoryId, name, shortName, longName, numChildren));
            }

            if (suggestedTaxonomyId != null) {
                editableListing.setSuggestedTaxonomyNode(new TaxonomyNode(suggestedTaxonomyId, taxonomyPath));
            }

            // The stored type string is mapped back to a listing type by
            // EditableListing.getListingTypeForString.
            String type = cursor.getString(cursor.getColumnIndex("type"));
            editableListing.setType(EditableListing.getListingTypeForString(type));
            editableListing.setInventoryBackwardsCompatible(
                    cursor.getInt(cursor.getColumnIndex("is_inventory_backwards_compatible")) == 1);
            editableListing.setInventoryMinPrice(
                    cursor.getString(cursor.getColumnIndex("inventory_min_price")));
            editableListing.setInventoryMaxPrice(
                    cursor.getString(cursor.getColumnIndex("inventory_max_price")));
            editableListing.setSkuSummary(
                    cursor.getString(cursor.getColumnIndex("sku_summary")));
            editableListing.setVariationsSummary(
                    cursor.getString(cursor.getColumnIndex("variations_summary")));
            editableListing.setInventoryProductCount(
                    cursor.getInt(cursor.getColumnIndex("inventory_product_count")));
            editableListing.setCanWriteInventoryData(
                    cursor.getInt(cursor.getColumnIndex("can_write_inventory_data")) == 1);
        }
        catch (NullPointerException ex) {
            Logger.DEFAULT.logWarningWithCause("Got null pointer pulling value from draft cursor", ex);
        }

        return editableListing;
    }

    /**
     * Loads the rows of table whose listing_id is in listingIds and maps each one to an
     * EditableListing. The selection is "listing_id IN (...)", filled by
     * ShopListingTable.buildPlaceholders, and the IDs are bound as arguments in iteration order,
     * so the placeholders must match the ID count. With two IDs, the two arguments are id1 and
     * id2, in that order.
     */
    public static Collection<EditableListing> queryListings(
            ContentResolver cr,
            Uri table,
            String[] cols,
            Collection<EtsyId> listingIds
    ) {

        Collection<EditableListing> result = new ArrayList<>();

        List<String> ids = new ArrayList<>();

        for (EtsyId id : listingIds) {
            ids.add(id.getId());
        }

        final Cursor data = cr.query(
                table,
                cols,
                String.format(
                        "%s IN (%s)",
                        "listing_id",
                        ShopListingTable.buildPlaceholders(listingIds)),
                ids.toArray(new String[ids.size()]),
                null);

        // Each row is converted by cursorToEditableListing, which can return null, so the result
        // may hold null entries. A repeated ID in listingIds does not repeat a row, because IN
        // matches each row at most once. Results follow the cursor's order, not the order of
        // listingIds.
        if (data.getCount() > 0) {
            for (data.moveToFirst(); !data.isAfterLast(); data.moveToNext()) {
                result.add(cursorToEditableListing(data));
            }
        }

        data.close();
        return result;
    }

    /**
     * Returns edit-table rows read with editListingColumns.
     */
    public static Collection<EditableListing> getDraftListings(
            ContentResolver cr,
            Collection<EtsyId> listingIds
    ) {
        return queryListings(cr, SOEProvider.EditListingUri.contentUri,
                ShopListingTable.editListingColumns, listingIds);
    }

    /**
     * Reads column 0 of the first row of the aggregateColumns query as a long. A null cursor or an
     * empty result gives 0.
     */
    public static long getListingCount(ContentResolver cr) {
        long count = 0;
        Cursor cursor = null;
        try {
            cursor = cr.query(SOEProvider.ManagedListingsUri.contentUri,
                    ShopListingTable.aggregateColumns, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                count = cursor.getLong(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Returns managed-table rows read with shopListingColumns, for the same ID lookup as
     * getDraftListings.
     */
    public static Collection<EditableListing> getListingsByIds(
            ContentResolver cr,
            Collection<EtsyId> listingIds
    ) {
        return queryListings(cr, SOEProvider.ManagedListingsUri.contentUri,
                ShopListingTable.shopListingColumns, listingIds);
    }

    /**
     * Checks the database to see if there's a device draft with the default (-1) listing Id
     */
    public static boolean hasDeviceDraft(Context context) {
        // A null projection selects all columns, though only the row count is used. Any edit row
        // with listing_id "-1" makes this return true.
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    SOEProvider.EditListingUri.contentUri,
                    null, "listing_id = ?",
                    new String[] {"-1"},
                    null);
            if (cursor != null && cursor.getCount() > 0) {
                return true;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /** Checks if there are ANY listings, draft or otherwise */
    public static boolean hasAnyListings(Context context) {
        // Only the managed listings table is queried, and every row in it counts. A null cursor
        // counts as zero.
        Cursor cursor = context.getContentResolver().query(
                SOEProvider.ManagedListingsUri.contentUri, null, null, null, null);
        final int count;
        if (cursor != null) {
            try {
                count = cursor.getCount();
            } finally {
                cursor.close();
            }
        } else {
            count = 0;
        }
        return count > 0;
    }

    /**
     * Saves the form's listing fields through saveListings, which runs its own batch, then
     * rebuilds the inventory and attributes. The old inventory and attribute rows are deleted
     * right away, and their replacements are inserted in a second batch. Between those steps, the
     * listing has no inventory or attribute rows.
     */
    public static void updateListingFromForm(
            ShopListingForm listingForm,
            ContentResolver cr
    ) {
        List<EditableListing> listingList = new ArrayList<EditableListing>();
        listingList.add(listingForm);
        saveListings(cr, listingList);

        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        // Inventory rows are deleted even when the form carries no inventory, so a null inventory
        // leaves the listing with none.
        InventoryDao.deleteListingRows(cr, listingForm.getListingId().getId());
        EditableInventoryValue inventory = listingForm.getInventory();
        if (inventory != null) {
            operations.addAll(InventoryDao.buildOperations(inventory));
        }

        // Delete existing attributes, regardless of incoming data.
        String listingId = listingForm.getListingId().getId();
        cr.delete(SOEProvider.AttributesUri.contentUri,
                "listing_id = ?",
                new String[] {listingId});
        cr.delete(SOEProvider.AttributeValuesUri.contentUri,
                "listing_id = ?",
                new String[] {listingId});

        // Add back the form's attributes.
        operations.addAll(ProviderUtils.buildAttributeOperations(listingForm.getAttributes()));

        // Required attributes are stored as well.
        operations.addAll(ProviderUtils.buildAttributeOperations(listingForm.getRequiredAttributes()));

        // This one batch holds every insert queued after the direct deletes above: inventory
        // first, then the form's attributes, then the required ones.
        SOEProvider.runBatch(cr, operations);
    }

    /**
     * Queues, for each listing, the replacement of its managed data, runs everything in one batch
     * at the end, and returns how many listings were written. Per listing, the steps are: delete
     * and reinsert images, delete and reinsert variation images, insert the listing row, then
     * cache the client constants. For example, three listings where one is null and one has an
     * excluded state return 1.
     */
    public static int saveListings(
            ContentResolver cr,
            List<? extends EditableListing> listingList
    ) {
        ArrayList<ContentProviderOperation> operations =
                new ArrayList<ContentProviderOperation>();

        int count = 0;

        // The excluded states come from the LISTING_STATES_TO_REMOVE config key and are compared
        // with each listing's getState(), ignoring case.
        String[] excludedStates = AppConfig.getInstance().configMap
                .getStringArray(ConfigKeys2.LISTING_STATES_TO_REMOVE);

        for (EditableListing listing : listingList) {
            // Null listings and listings without an ID are skipped and not counted.
            if (listing == null || !listing.getListingId().hasId()) {
                continue;
            }

            boolean excluded = false;
            String listingState = listing.getState();
            for (String state : excludedStates) {
                if (state.equalsIgnoreCase(listingState)) {
                    excluded = true;
                    break;
                }

            }

            if (excluded) {
                Logger.DEFAULT.logVerbose(TextHelpers
                        .newStringBuilder("Removing listing with state: ")
                        .append(listing.getState())
                        .toString());
                // An excluded listing has its managed row and image rows deleted instead of saved.
                // It is not counted, and its constants are not cached.
                operations.add(ContentProviderOperation.newDelete(SOEProvider.ManagedListingsUri.contentUri)
                        .withSelection("listing_id = ?",
                                new String[] {listing.getListingId().getId()})
                        .build());
                operations.add(ContentProviderOperation.newDelete(ImagesQuery.imagesUri)
                        .withSelection("listing_id = ?",
                                new String[] {listing.getListingId().getId()})
                        .build());
                continue;
            }

            // Save listing images
            operations.add(ContentProviderOperation.newDelete(ImagesQuery.imagesUri)
                    .withSelection("listing_id = ?",
                            new String[] {listing.getListingId().getId()})
                    .build());

            // These inserts come after the image delete in batch order, so the stored images
            // become exactly listing.getImages(). An empty list leaves none.
            for (ListingImage image : listing.getImages()) {
                ContentValues values = ProviderUtils.imageToContentValues(image,
                        listing.getListingId().getId(), false);
                operations.add(ContentProviderOperation.newInsert(SOEProvider.ImagesUri.contentUri)
                        .withValues(values)
                        .build());
            }

            // Save listing images for variations
            operations.add(ContentProviderOperation.newDelete(SOEProvider.VariationImagesUri.contentUri)
                    .withSelection("listing_id = ?",
                            new String[] {listing.getListingId().getId()})
                    .build());

            // Variation images are replaced the same way, and each stores its property, image and
            // value IDs along with its position as option_order.
            for (VariationImage variationImage : listing.getVariationImages()) {
                ContentValues values = TextHelpers
                        .makeContentValues("listing_id", listing.getListingId().getId());
                values.put("property_id", variationImage.getPropertyId());
                values.put("image_id", variationImage.getImageId());
                values.put("value_id", variationImage.getValueId());
                values.put("option_order", variationImage.getOrder());
                operations.add(ContentProviderOperation.newInsert(SOEProvider.VariationImagesUri.contentUri)
                        .withValues(values)
                        .build());
            }

            // Save listing details
            ContentValues values = new ContentValues();
            // when_made takes getVeldeVex, and state stores getEquivalentState(), while the
            // exclusion check above uses getState().
            values.put("when_made", listing.getVeldeVex());
            values.put("state", listing.getEquivalentState());
            values.put("title", listing.getTitle());
            values.put("price", listing.getBasePriceUnformatted());
            values.put("currency", listing.getCurrencyCode());
            values.put("quantity", listing.getQuantity());
            values.put("should_auto_renew", listing.getShouldAutoRenew());
            values.put("featured_rank", listing.getFeaturedRank());
            values.put("shop_section_id", listing.getSectionId().getId());
            values.put("details", listing.getDescription());
            values.put("modification_tsz", listing.getLastModifiedTsz());
            values.put("tags", listing.getCommaSeparatedTags());
            values.put("materials", listing.getCommaSeparatedMaterials());
            values.put("partners", listing.getProductionPartnersJson());
            values.put("url", listing.getUrl());
            values.put("is_supply", listing.isSupply());
            values.put("is_wholesale", listing.isWholesale());
            // has_image_edits is reset to false and renewal_option_chosen is set to true on every
            // save, whatever the listing holds.
            values.put("has_image_edits", false);
            values.put("processing_min", listing.getProcessingDaysMin());
            values.put("processing_max", listing.getProcessingDaysMax());
            values.put("is_digital", listing.isDigitalDownload());
            values.put("is_taxable", listing.isTaxable());
            values.put("ipp_eligible", listing.isInPersonEligible());
            values.put("has_variations", listing.hasVariations());
            values.put("has_variation_pricing", listing.hasPriceVariations());
            values.put("has_variation_quantity",
                    listing.hasQuantityVariations());
            values.put("type", listing.getType());
            values.put("is_inventory_backwards_compatible",
                    listing.isInventoryBackwardsCompatible());
            // Prices are written with toEngineeringString. Ordinary amounts such as 12.50 stay
            // plain, but an amount like 1.5E-7 is written as 150E-9, with an exponent that is a
            // multiple of three.
            values.put("inventory_min_price",
                    listing.getInventoryMinPrice().getAmount().toEngineeringString());
            values.put("inventory_max_price",
                    listing.getInventoryMaxPrice().getAmount().toEngineeringString());
            values.put("sku_summary", listing.getSkuSummary());
            values.put("variations_summary", listing.getVariationsSummary());
            values.put("inventory_product_count", listing.getInventoryProductCount());
            values.put("can_write_inventory_data", listing.canWriteInventoryData());
            values.put("is_reserved", listing.isReserved());
            values.put("venue_overrides",
                    VenueOverrides.serialize(listing.getVenueOverrides()));
            values.put("has_machine_learned_taxonomy_suggestion",
                    listing.hasMachineLearnedTaxonomySuggestion());
            values.put("buyer_user_id", listing.getBuyerUserId());
            values.put("conversation_id", listing.getConversationId());
            values.put("renewal_option_chosen", true);

            // Optional fields are put only when present. When one is absent, its column is simply
            // left out of this insert.
            if (listing.getExpirationDate() != null) {
                values.put("expiration_date",
                        listing.getExpirationDate().getTime());
            }
            if (listing.getShippingTemplateId().hasId()) {
                values.put("shipping_template_id", listing.getShippingTemplateId().getId());
            }
            if (listing.getShippingProfileId().hasId()) {
                values.put("shipping_profile_id", listing.getShippingProfileId().getId());
            }
            if (listing.getMaker() != null) {
                values.put("who_made", listing.getMaker().toString());
            }
            if (listing.getImage() != null) {
                values.put("image_url", listing.getImage().getImageUrl());
                values.put("image_color", listing.getImage().getImageColor());
            }
            if (listing.getCategory() != null) {
                values.put("category_id",
                        listing.getCategory().getCategoryId().getId());
                values.put("category_path",
                        listing.getCategory().getLongName());
            }
            if (listing.getTaxonomyNode() != null) {
                TaxonomyNode taxonomyNode = listing.getTaxonomyNode();
                values.put("taxonomy_node_id",
                        taxonomyNode.getTaxonomyNodeId().getId());
                values.put("taxonomy_path",
                        taxonomyNode.getLongName());
                values.put("is_supplies_top_level",
                        taxonomyNode.isSupplies());
            }

            if (listing.getSuggestedTaxonomyNode() != null) {
                TaxonomyNode taxonomyNode = listing.getSuggestedTaxonomyNode();
                values.put("suggested_taxonomy_id", taxonomyNode.getTaxonomyNodeId().getId());
                values.put("taxonomy_path", taxonomyNode.getLongName());
            }

            values.put("listing_id", listing.getListingId().getId());

            operations.add(ContentProviderOperation.newInsert(SOEProvider.ManagedListingsUri.contentUri)
                    .withValues(values)
                    .build());

            ListingEditConstants constants = listing.getClientConstants();
            // Listings that share a currency share one cache key, so for each currency the last
            // such listing in listingList wins in memory. Each of them still queues its own
            // SaveConstantsRunnable on the loader's executor.
            if (constants != null) {
                // Cache the constants under the currency's key and load its properties in the background
                PropertiesLoader propertiesLoader = PropertiesLoader.Holder.instance;
                String cacheKey = PropertiesLoader.cacheKey(listing.getCurrencyCode());
                propertiesLoader.constantsCache.put(cacheKey, constants);
                propertiesLoader.executor.execute(new SaveConstantsRunnable(propertiesLoader, cacheKey, constants));
            }
            count += 1;
        }

        // All queued operations run in one batch after the loop, including the deletes for
        // excluded listings. runBatch is called even when nothing was queued.
        SOEProvider.runBatch(cr, operations);
        return count;
    }

    /**
     * Rewrites an existing draft's maker, when_made, supply flag and classification with an update
     * keyed by the item's own listing ID, then replaces its edited attribute rows. Unlike
     * createDeviceDraft, this needs the item to have a category or taxonomy node, because
     * asCategory is called on it without a null check.
     */
    public static void updateDeviceDraft(
            Context context,
            OnboardingItem onboardingItem,
            List<TaxonomyProperty> oldProperties
    ) {
        AppHelpers.transformNonNull(oldProperties, TaxonomyProperty::getPropertyId);

        ContentValues cv = new ContentValues();
        cv.put("who_made", onboardingItem.getMaker().toString());
        cv.put("when_made", onboardingItem.getVeldeVex());
        cv.put("is_supply", onboardingItem.isSupply());

        CategoryOrTaxonomyNode categoryOrTaxonomyItem = onboardingItem.getCategoryOrTaxonomyNode();
        // The update sets only the chosen kind's columns. The columns for the other kind are not
        // cleared by it.
        if (categoryOrTaxonomyItem.asCategory() != null) {
            Category category = categoryOrTaxonomyItem.asCategory();
            cv.put("category_id", category.getCategoryId().getId());
            cv.put("category_path", category.getLongName());
        } else {
            TaxonomyNode categoryTaxonomyItem = categoryOrTaxonomyItem.asTaxononmyNode();
            cv.put("taxonomy_node_id",
                    categoryTaxonomyItem.getTaxonomyNodeId().getId());
            cv.put("taxonomy_path",
                    categoryTaxonomyItem.getLongName());
        }
        // update changes only the columns in cv, and if no edit row matches, nothing is inserted.
        context.getContentResolver().update(SOEProvider.EditListingUri.contentUri, cv,
                "listing_id = ?", new String[] {onboardingItem.getListingId().getId()});

        List<EditableAttribute> attributes =
                new AttributeListBuilder(oldProperties, onboardingItem.getListingAttributes(),
                        onboardingItem.getListingId())
                        .buildComputedAttributes()
                        .flatten();

        ContentResolver contentResolver = context.getContentResolver();
        EtsyId listingId = onboardingItem.getListingId();
        // The edited attribute rows are deleted directly, before the batch of new attribute
        // inserts runs, so between the two the draft has no attributes.
        ProviderUtils.deleteEditRows(contentResolver, listingId.getId());

        SOEProvider.runBatch(contentResolver, ProviderUtils.buildAttributeOperations(attributes));
    }

    /**
     * Derives summary columns of the edit listing row from an inventory value: min and max price
     * and total quantity over the enabled channels of the flattened inventory, plus variation
     * flags and the SKU and variation summaries. For example, enabled channels at 5.00 with
     * quantity 2 and at 3.00 with quantity -1, plus a disabled channel at 1.00 with quantity 4,
     * give min 3.00, max 5.00 and quantity 2.
     */
    public static void updateDraftInventory(
            ContentResolver cr,
            EditableInventoryValue inventoryValue
    ) {
        EditableInventoryValue.FlattenedInventoryValue flatInventoryValue =
                new EditableInventoryValue.FlattenedInventoryValue(inventoryValue);
        List<EditableInventoryChannel> channels = flatInventoryValue.getChannels();

        BigDecimal minPrice = NEGATIVE_ONE;
        BigDecimal maxPrice = NEGATIVE_ONE;
        int totalQuantity = 0;

        for (int i = 0; i < channels.size(); i++) {
            EditableInventoryChannel channel = channels.get(i);
            if (channel.isEnabled()) {
                // A quantity of -1 is left out of the total instead of being added.
                if (channel.getQuantity() != -1) {
                    totalQuantity += channel.getQuantity();
                }
                Money price = channel.getPrice();
                if (price != null) {
                    // Each price is first constrained to the currency's fraction digits, so min
                    // and max are compared at the currency's precision.
                    BigDecimal priceDecimal = price.asEtsyMoney()
                            .constrainAmountToCurrencyFractionalDigits()
                            .getAmount();
                    // The sentinel test lets the first seen price replace NEGATIVE_ONE for both
                    // min and max, whatever its size.
                    if (minPrice.compareTo(priceDecimal) > 0 ||
                            minPrice.compareTo(NEGATIVE_ONE) == 0) {
                        minPrice = priceDecimal;
                    }
                    if (maxPrice.compareTo(priceDecimal) < 0 ||
                            maxPrice.compareTo(NEGATIVE_ONE) == 0) {
                        maxPrice = priceDecimal;
                    }
                }
            }
        }

        // With no enabled channel that has a price, both prices stay at the sentinel and "-1.0" is
        // written. The price column always mirrors inventory_min_price.
        ContentValues values = new ContentValues();
        values.put("inventory_min_price", minPrice.toString());
        values.put("price", minPrice.toString());
        values.put("inventory_max_price", maxPrice.toString());
        values.put("quantity", totalQuantity);
        // has_variations is true whenever the inventory has any properties. The pricing and
        // quantity flags come from the properties that control each.
        values.put("has_variations", !inventoryValue.getInventoryProperties().isEmpty());
        values.put("has_variation_pricing", inventoryValue.hasPropertiesControllingPrice());
        values.put("has_variation_quantity",
                inventoryValue.hasPropertiesControllingQuantity());
        // Both summaries are built with the application instance passed as the context argument.
        values.put("sku_summary", EditableInventoryValue.getSkuSummary(inventoryValue,
                BaseApplication.getInstance()));
        values.put("variations_summary", EditableInventoryValue.getVariationsSummary(
                inventoryValue,
                BaseApplication.getInstance()));

        cr.update(SOEProvider.EditListingUri.contentUri, values,
                "listing_id = ?", new String[] {inventoryValue.getListingId().getId()});
    }

    /**
     * Clears every row of the managed listings table by passing a null selection. Edit tables,
     * images and inventory rows are left in place.
     */
    public static void deleteAllListings(Context context) {
        context.getContentResolver().delete(
                SOEProvider.ManagedListingsUri.contentUri, null, null);
        context.getContentResolver().delete(
                SOEProvider.ManagedListingsUri.contentUri, null, null);
    }
}
