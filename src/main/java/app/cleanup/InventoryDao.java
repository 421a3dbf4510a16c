/*
 * Static helpers that keep a listing's inventory tree in three provider tables (values,
 * properties, channels) and move it between a permanent id range and a temporary one that starts
 * at EditableInventoryValue.EDIT_ROOT_VALUE_ID. copyTemporaryRows clones a listing's permanent
 * rows into the temporary range, and replaceInventory clears that listing's temporary rows before
 * inserting a flattened tree as one batch. The query methods and nested cursor mappers read rows
 * back into editable model objects, and the delete methods drop temporary rows or all of a
 * listing's rows. copyRows and the temporary-row deletes all divide rows at EDIT_ROOT_VALUE_ID.
 */
package app.cleanup;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import com.etsy.android.lib.models.apiv3.Money;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.contentprovider.SOEProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.data.util.CursorMapper;
import app.db.table.InventoryTable;
import app.log.Logger;

public class InventoryDao {
    /**
     * Unmodifiable list of two fixed ids; calling add, remove or set on it throws
     * UnsupportedOperationException.
     */
    public static final List<EtsyId> reservedIds = Collections.unmodifiableList(Arrays.asList(
            new EtsyId("513"),
            new EtsyId("514")
    ));

    /**
     * Duplicates one table's rows for a listing into the temporary range, reading and inserting
     * through the same content URI. Only rows with _id below EDIT_ROOT_VALUE_ID are read, so
     * existing temporary copies are never copied again.
     */
    public static void copyRows(ContentResolver contentResolver, Uri contentUri, String[] columns, String listingId) {
        Cursor cursor = null;

        try {
            String selection = "listing_id = ? AND _id < ?";
            String[] selectionArgs = new String[] {
                    listingId,
                    String.valueOf(EditableInventoryValue.EDIT_ROOT_VALUE_ID)
            };

            cursor = contentResolver.query(contentUri, columns, selection, selectionArgs, null);

            // A null cursor means nothing is copied and no error is raised.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ContentValues contentValues = new ContentValues();
                    // Copies every column of the current row by the cursor's column name, so the
                    // inserted row carries exactly the fields of the projection passed in.
                    DatabaseUtils.cursorRowToContentValues(cursor, contentValues);

                    // Both ids are unboxed in the arithmetic and comparison below, so each row
                    // needs non-null _id and parent_id; a null would throw NullPointerException.
                    Integer id = contentValues.getAsInteger("_id");
                    Integer parentId = contentValues.getAsInteger("parent_id");

                    // Copies are shifted into the temporary id range (200000 and up); root parent 0 is kept
                    contentValues.put("_id",
                            id + EditableInventoryValue.EDIT_ROOT_VALUE_ID - EditableInventoryValue.ROOT_VALUE_ID);

                    // Worked example: a parent id equal to ROOT_VALUE_ID becomes
                    // EDIT_ROOT_VALUE_ID, the same value that parent's own _id was shifted to, so
                    // parent links inside the copy point at copied rows rather than the originals.
                    contentValues.put("parent_id", parentId == 0
                            ? parentId
                            : parentId + EditableInventoryValue.EDIT_ROOT_VALUE_ID - EditableInventoryValue.ROOT_VALUE_ID);

                    // Each insert is a separate provider call rather than a batch, so a failure
                    // partway leaves the earlier copies in place.
                    contentResolver.insert(contentUri, contentValues);
                }
            }
        } finally {
            // Closed in finally so the cursor is released even when a query step or insert throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Runs copyRows over the values, channels and properties tables, each with its own projection;
     * all three are shifted by the same offset.
     */
    public static void copyTemporaryRows(ContentResolver contentResolver, String listingId) {
        copyRows(contentResolver, SOEProvider.InventoryValuesUri.contentUri, InventoryTable.inventoryValuesColumns, listingId);
        copyRows(contentResolver, SOEProvider.InventoryChannelsUri.contentUri, InventoryTable.inventoryChannelsColumns, listingId);
        copyRows(contentResolver, SOEProvider.InventoryPropertiesUri.contentUri, InventoryTable.inventoryPropertiesColumns, listingId);
    }

    /**
     * Deletes the temporary rows of every listing, from the values, properties and channels tables
     * in that order, using the same EDIT_ROOT_VALUE_ID bound as copyRows.
     */
    public static void deleteTemporaryRows(ContentResolver contentResolver) {
        String selectionClause = "_id >= ?";
        // One argument array serves all three deletes because the clause is identical.
        String[] selectionArgs = new String[] { String.valueOf(EditableInventoryValue.EDIT_ROOT_VALUE_ID) };
        contentResolver.delete(SOEProvider.InventoryValuesUri.contentUri, selectionClause, selectionArgs);

        selectionClause = "_id >= ?";
        contentResolver.delete(SOEProvider.InventoryPropertiesUri.contentUri, selectionClause, selectionArgs);

        selectionClause = "_id >= ?";
        contentResolver.delete(SOEProvider.InventoryChannelsUri.contentUri, selectionClause, selectionArgs);
    }

    /**
     * Like deleteTemporaryRows but limited to one listing; permanent rows and other listings'
     * temporary rows are kept. The argument order must match the placeholders: the id bound first,
     * then the listing id.
     */
    public static void deleteTemporaryRowsForListing(ContentResolver contentResolver, final String listingId) {
        String selectionClause = "_id >= ? AND listing_id = ?";
        String[] selectionArgs = {
            String.valueOf(EditableInventoryValue.EDIT_ROOT_VALUE_ID),
            listingId
        };

        contentResolver.delete(SOEProvider.InventoryValuesUri.contentUri, selectionClause, selectionArgs);

        selectionClause = "_id >= ? AND listing_id = ?";
        contentResolver.delete(SOEProvider.InventoryPropertiesUri.contentUri, selectionClause, selectionArgs);

        selectionClause = "_id >= ? AND listing_id = ?";
        contentResolver.delete(SOEProvider.InventoryChannelsUri.contentUri, selectionClause, selectionArgs);
    }

    /**
     * Turns an inventory tree into insert operations for the three tables. FlattenedInventoryValue
     * supplies the tree's nodes as three lists, and each node is written with its own _id and
     * parent_id, so the ids already on the objects decide whether rows land in the permanent or
     * temporary range.
     */
    public static ArrayList<ContentProviderOperation> buildOperations(EditableInventoryValue inventory) {
        if (!inventory.isRootValue() && !inventory.isEditRootValue()) {
            new IllegalArgumentException("Inventory value not root value");
            Logger.Companion companion = Logger.Companion;
        }

        final EditableInventoryValue.FlattenedInventoryValue flat = new EditableInventoryValue.FlattenedInventoryValue(inventory);

        final List<EditableInventoryValue> values = flat.getValues();
        // Presized to the node count; one insert operation is built per node.
        final ArrayList<ContentProviderOperation> valuesInsert = new ArrayList<ContentProviderOperation>(values.size());

        for (EditableInventoryValue value : values) {
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(InventoryTable.inventoryValuesUri);
            ContentValues cv = new ContentValues();
            cv.put("_id", value.getId());
            cv.put("listing_id", value.getListingId().getId());
            cv.put("parent_id", value.getParentId());
            cv.put("ott_value_id", value.getOttValueId().getId());
            cv.put("sku", value.getSku());
            cv.put("value", value.getValue());
            cv.put("value_id", value.getValueId().getId());
            builder.withValues(cv);
            valuesInsert.add(builder.build());
        }

        final List<EditableInventoryProperty> properties = flat.getProperties();
        final ArrayList<ContentProviderOperation> propertiesInsert = new ArrayList<ContentProviderOperation>(properties.size());

        for (EditableInventoryProperty property : properties) {
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(InventoryTable.inventoryPropertiesUri);
            ContentValues cv = new ContentValues();
            cv.put("_id", property.getId());
            cv.put("listing_id", property.getListingId().getId());
            cv.put("property_id", property.getPropertyId().getId());
            cv.put("parent_id", property.getParentId());
            cv.put("property_name", property.getPropertyName());
            // Booleans go into ContentValues as Boolean and SQLite stores them as 1 or 0, which
            // PropertyCursorMapper reads back with == 1.
            cv.put("controls_price", property.controlsPrice());
            cv.put("controls_quantity", property.controlsQuantity());
            cv.put("controls_sku", property.controlsSku());
            cv.put("ott_value_qualifier", property.getOttValueQualifier().getId());
            cv.put("ott_value_qualifier_display_name", property.getOttValueQualifierDisplayName());
            cv.put("ott_value_qualifier_display_format", property.getOttValueQualifierDisplayFormat());
            cv.put("is_custom_property", property.isCustomProperty());
            builder.withValues(cv);
            propertiesInsert.add(builder.build());
        }

        final List<EditableInventoryChannel> channels = flat.getChannels();
        final ArrayList<ContentProviderOperation> channelsInsert = new ArrayList<ContentProviderOperation>(channels.size());

        for (EditableInventoryChannel channel : channels) {
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(InventoryTable.inventoryChannelsUri);
            ContentValues cv = new ContentValues();
            cv.put("_id", channel.getId());
            cv.put("listing_id", channel.getListingId().getId());
            cv.put("channel_id", channel.getChannelId().getId());
            cv.put("parent_id", channel.getParentId());
            cv.put("quantity", channel.getQuantity());
            cv.put("is_enabled", channel.isEnabled());

            final Money price = channel.getPrice();
            // Without a price the three price columns are left out of the insert;
            // ChannelCursorMapper builds a price on read only when price_divisor is at least 1.
            if (price != null) {
                cv.put("price_amount", price.getAmount());
                cv.put("price_divisor", price.getDivisor());
                cv.put("currency_code", price.getCurrencyCode());
            }
            builder.withValues(cv);
            channelsInsert.add(builder.build());
        }

        // Joined in the fixed order values, properties, channels, which is the order the batch
        // applies them.
        final ArrayList<ContentProviderOperation> all = new ArrayList<ContentProviderOperation>(
                valuesInsert.size() + propertiesInsert.size() + channelsInsert.size());

        all.addAll(valuesInsert);
        all.addAll(propertiesInsert);
        all.addAll(channelsInsert);

        return all;
    }

    /**
     * Removes every row of the listing from all three tables, permanent and temporary alike, since
     * no _id bound is applied.
     */
    public static void deleteListingRows(ContentResolver contentResolver, String listingId) {
        String selectionClause = "listing_id = ?";
        String[] selection = {listingId};
        contentResolver.delete(SOEProvider.InventoryValuesUri.contentUri, selectionClause, selection);

        selectionClause = "listing_id = ?";
        contentResolver.delete(SOEProvider.InventoryPropertiesUri.contentUri, selectionClause, selection);

        selectionClause = "listing_id = ?";
        contentResolver.delete(SOEProvider.InventoryChannelsUri.contentUri, selectionClause, selection);
    }

    /**
     * Clears only this listing's temporary rows, then applies the flattened tree in a single
     * runBatch call. The listing's permanent rows are not removed here; deleteListingRows removes
     * those.
     */
    public static void replaceInventory(ContentResolver contentResolver, EditableInventoryValue inventory) {
        deleteTemporaryRowsForListing(contentResolver, inventory.getListingId().getId());
        SOEProvider.runBatch(contentResolver, buildOperations(inventory));
    }

    /**
     * Returns the listing's value rows from both ranges, ordered by _id so permanent rows come
     * before temporary copies. ContentResolver.query may return null, and the caller owns the
     * cursor and must close it.
     */
    public static Cursor queryValues(ContentResolver contentResolver, String listingId) {
        String selectionClause = "listing_id = ?";
        String[] selection = {listingId};
        return contentResolver.query(SOEProvider.InventoryValuesUri.contentUri,
                InventoryTable.inventoryValuesColumns, selectionClause, selection, "inventory_values._id");
    }

    /**
     * Same as queryValues for the properties table, ordered by _id.
     */
    public static Cursor queryProperties(ContentResolver contentResolver, String listingId) {
        String selectionClause = "listing_id = ?";
        String[] selection = {listingId};
        return contentResolver.query(SOEProvider.InventoryPropertiesUri.contentUri,
                InventoryTable.inventoryPropertiesColumns, selectionClause, selection, "inventory_properties._id");
    }

    /**
     * Same as queryValues for the channels table, ordered by _id.
     */
    public static Cursor queryChannels(ContentResolver contentResolver, String listingId) {
        String selectionClause = "listing_id = ?";
        String[] selection = {listingId};
        return contentResolver.query(SOEProvider.InventoryChannelsUri.contentUri,
                InventoryTable.inventoryChannelsColumns, selectionClause, selection, "inventory_channels._id");
    }

    /**
     * Rebuilds an EditableInventoryChannel from one channels row. Columns are found by name, so a
     * projection missing one of them makes getColumnIndex return -1 and the read fail.
     */
    public static class ChannelCursorMapper extends CursorMapper {
        @Override
        public Object readRow(Cursor cursor) {
            EditableInventoryChannel channel = new EditableInventoryChannel();
            channel.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            channel.setParentId(cursor.getInt(cursor.getColumnIndex("parent_id")));
            channel.getListingId().setId(
                    cursor.getString(cursor.getColumnIndex("listing_id")));
            channel.getChannelId().setId(
                    cursor.getString(cursor.getColumnIndex("channel_id")));
            // is_enabled was stored as 1 or 0; any value other than 1 reads as false.
            channel.setEnabled(cursor.getInt(cursor.getColumnIndex("is_enabled")) == 1);
            channel.setQuantity(cursor.getInt(cursor.getColumnIndex("quantity")));

            final int priceDivisor = cursor.getInt(cursor.getColumnIndex("price_divisor"));
            // A divisor below 1, including the 0 that a NULL price_divisor reads as in SQLite,
            // means the row has no price and the channel keeps none.
            if ( priceDivisor >= 1 ) {
                Money price = new Money();
                price.setAmount(cursor.getString(cursor.getColumnIndex("price_amount")));
                price.setDivisor(priceDivisor);
                price.setCurrencyCode(cursor.getString(
                        cursor.getColumnIndex("currency_code")));
                channel.setPrice(price);
            }
            return channel;
        }
    }

    /**
     * Rebuilds an EditableInventoryProperty from one properties row, reading the same columns
     * buildOperations writes.
     */
    public static class PropertyCursorMapper extends CursorMapper {
        @Override
        public Object readRow(Cursor cursor) {
            EditableInventoryProperty property = new EditableInventoryProperty();

            property.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            property.setParentId(cursor.getInt(cursor.getColumnIndex("parent_id")));

            property.getListingId().setId(cursor.getString(cursor.getColumnIndex("listing_id")));
            property.getPropertyId().setId(cursor.getString(cursor.getColumnIndex("property_id")));

            property.setPropertyName(cursor.getString(cursor.getColumnIndex("property_name")));

            // The three controls flags and is_custom_property were stored as 1 or 0; only 1 reads
            // as true.
            property.setControlsPrice(cursor.getInt(cursor.getColumnIndex("controls_price")) == 1);
            property.setControlsQuantity(cursor.getInt(cursor.getColumnIndex("controls_quantity")) == 1);
            property.setControlsSku(cursor.getInt(cursor.getColumnIndex("controls_sku")) == 1);

            // Unlike the other ids, the qualifier gets a new EtsyId object instead of having the
            // existing one's id set.
            EtsyId ottValueQualifier = new EtsyId(cursor.getString(cursor.getColumnIndex("ott_value_qualifier")));
            property.setOttValueQualifier(ottValueQualifier);

            property.setOttValueQualifierDisplayName(cursor.getString(
                    cursor.getColumnIndex("ott_value_qualifier_display_name")));

            property.setIsCustomProperty(cursor.getInt(cursor.getColumnIndex("is_custom_property")) == 1);
            property.setOttValueQualifierDisplayFormat(cursor.getString(cursor.getColumnIndex("ott_value_qualifier_display_format")));

            return property;
        }
    }

    /**
     * Rebuilds an EditableInventoryValue from one values row; _id and parent_id are restored as
     * stored, so a mapped temporary copy keeps its shifted ids.
     */
    public static class ValueCursorMapper extends CursorMapper {
        @Override
        public Object readRow(Cursor cursor) {
            EditableInventoryValue value = new EditableInventoryValue();

            value.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            value.setParentId(cursor.getInt(cursor.getColumnIndex("parent_id")));
            value.setSku(cursor.getString(cursor.getColumnIndex("sku")));
            value.setValue(cursor.getString(cursor.getColumnIndex("value")));

            // The three ids are read as strings and set on EtsyId objects the model already holds.
            value.getOttValueId().setId(cursor.getString(cursor.getColumnIndex("ott_value_id")));
            value.getListingId().setId(cursor.getString(cursor.getColumnIndex("listing_id")));
            value.getValueId().setId(cursor.getString(cursor.getColumnIndex("value_id")));

            return value;
        }
    }
}
