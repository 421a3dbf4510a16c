/*
 * Loads a listing's inventory and attributes from the content provider and delivers them together
 * through one Single. Inventory values, properties and channels arrive as flat lists. The static
 * helpers link them into a tree in place by matching each child's parent id, alternating from a
 * value to its properties and channels, and from a property to its values. Attributes are split
 * into three lists by edit type, and each kept attribute is given its matching attribute values.
 * Each query closes its cursor in a finally block, and nothing is read until the returned Single
 * is subscribed.
 */
package app.listing.edit.inventory;

import android.content.ContentResolver;
import android.database.Cursor;

import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.apiv3.editable.IEditableInventoryObject;
import com.etsy.android.soe.contentprovider.SOEProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AppHelpers;

import app.data.util.CursorMapper;

import app.db.attribute.AttributeCursorMapper;
import app.db.attribute.AttributeTable;
import app.db.attribute.AttributeValueCursorMapper;
import app.db.attribute.AttributeValueTable;

import app.cleanup.InventoryDao;

import io.reactivex.Single;

public class InventoryLoader {

    /**
     * Set on the first getInstance call and returned from then on; because the field is public, it
     * can also be replaced directly.
     */
    public static InventoryLoader instance;

    public static InventoryLoader getInstance() {
        if (instance == null) {
            instance = new InventoryLoader();
        }

        return instance;
    }

    public static class NoOpLoadSession implements LoadSession {
    }

    /**
     * Interface with no methods; loadInventory creates one NoOpLoadSession per call and passes it
     * to all five query methods.
     */
    public interface LoadSession {
    }

    /**
     * Builds two lazy Singles, one for the inventory tree and one for the attribute lists, and
     * zips them into one LoadInventoryTaskResult. Single.create turns a thrown exception into
     * onError, so a failing query makes the returned Single fail rather than throwing to the
     * caller. No scheduler is set here, so the queries run on the subscribing thread.
     */
    public Single<LoadInventoryTaskResult> loadInventory(
            final String listingId,
            final ContentResolver resolver
    ) {
        final LoadSession loadSession = new NoOpLoadSession();

        // All three flat lists are read before any linking, since findValueById needs every value,
        // property and channel at once.
        final Single<InventoryResult> inventoryResult = Single
                .create(emitter -> {
                    //
                    // Query everything from the database.
                    //
                    final List<EditableInventoryValue> inventoryValues
                            = queryInventoryValues(listingId, resolver, loadSession);

                    final List<EditableInventoryProperty> inventoryProperties
                            = queryInventoryProperties(listingId, resolver, loadSession);

                    final List<EditableInventoryChannel> inventoryChannels
                            = queryInventoryChannels(listingId, resolver, loadSession);

                    //
                    // Extract the "original" root-level value set.
                    //
                    final EditableInventoryValue originalInventory = findValueById(
                            100000,
                            inventoryValues,
                            inventoryProperties,
                            inventoryChannels
                    );

                    //
                    // Find the "edited" root-level value set.
                    //
                    final EditableInventoryValue currentInventory = findValueById(
                            200000,
                            inventoryValues,
                            inventoryProperties,
                            inventoryChannels
                    );

                    // Either root may be null when no loaded value has its id; InventoryResult
                    // allows null for both, so the Single still succeeds.
                    emitter.onSuccess(
                            InventoryResult
                                    .builder()
                                    .originalInventory(originalInventory)
                                    .editedInventory(currentInventory)
                                    .build()
                    );
                });

        final Single<AttributesResult> attributesResult = Single
                .create(emitter -> {
                    //
                    // Query everything from the database.
                    //
                    final List<EditableAttribute> attributes
                            = queryAttributes(listingId, resolver, loadSession);

                    final List<EditableAttributeValue> attributeValues
                            = queryAttributeValues(listingId, resolver, loadSession);


                    // Edit type 1 feeds originalAttributes and type 2 feeds editedAttributes; each
                    // pass attaches only values with the same edit type and property id.
                    final List<EditableAttribute> originalAttributes =
                            filterAttributesByEditType(
                                    attributes,
                                    attributeValues,
                                    1);

                    final List<EditableAttribute> editedAttributes =
                            filterAttributesByEditType(
                                    attributes,
                                    attributeValues,
                                    2);

                    // Required attributes are matched against an empty list, so no attribute
                    // values are appended to them.
                    final List<EditableAttribute> requiredAttributes =
                            filterAttributesByEditType(
                                    attributes,
                                    Collections.<EditableAttributeValue>emptyList(),
                                    3);

                    emitter.onSuccess(
                            AttributesResult
                                    .builder()
                                    .originalAttributes(originalAttributes)
                                    .editedAttributes(editedAttributes)
                                    .requiredAttributes(requiredAttributes)
                                    .build()
                    );
                });

        // zip waits for both results and copies their fields into one flat result; if either
        // Single fails, the zipped Single fails with that error.
        return Single.zip(inventoryResult, attributesResult,
                (inventory, attributes) -> LoadInventoryTaskResult
                        .builder()
                        .originalInventory(inventory.originalInventory())
                        .editedInventory(inventory.editedInventory())
                        .originalAttributes(attributes.originalAttributes())
                        .editedAttributes(attributes.editedAttributes())
                        .requiredAttributes(attributes.requiredAttributes())
                        .build()
        );
    }

    /**
     * Returns the first value whose id equals valueId, after propagateToValue has linked its whole
     * subtree into it. It returns null when AppHelpers.isNotEmptyList rejects sourceValues or no
     * value matches. Example: with values whose ids are 7 and 100000 and a valueId of 100000, the
     * loop stops at the second entry and returns that same list object with its channels and
     * properties set.
     */
    public static EditableInventoryValue findValueById(
            final int valueId,
            final List<EditableInventoryValue> sourceValues,
            final List<EditableInventoryProperty> sourceProperties,
            final List<EditableInventoryChannel> sourceChannels
    ) {
        if (!AppHelpers.isNotEmptyList(sourceValues)) {
            return null;
        }

        EditableInventoryValue foundData = null;

        int size = sourceValues.size();
        for (int i = 0; i < size; i++) {
            final EditableInventoryValue value = sourceValues.get(i);

            if (value.getId() == valueId) {
                foundData = value;
                break;
            }
        }

        if (foundData == null) {
            return null;
        }

        propagateToValue(
                foundData,
                sourceValues,
                sourceProperties,
                sourceChannels
        );

        return foundData;
    }

    /**
     * Sets parentValue's channels and properties to the source entries whose parent id equals the
     * value's id. It then calls propagateToProperty on each property, which links values back
     * under that property and recurses here again. The two methods alternate until a level has no
     * children. Child lists are set on the source objects themselves, so the tree lives inside
     * those objects.
     */
    public static void propagateToValue(
            final EditableInventoryValue parentValue,
            final List<EditableInventoryValue> sourceValues,
            final List<EditableInventoryProperty> sourceProperties,
            final List<EditableInventoryChannel> sourceChannels
    ) {
        final int id = parentValue.getId();

        // Propagate down the inventory channel objects.
        {
            final List<EditableInventoryChannel> channels
                    = filterChildrenByParentId(id, sourceChannels);

            // A null result means the whole source list was rejected, and the value keeps the
            // channel list it already had. A non-empty source with no matching parent id sets an
            // empty list instead.
            if (channels != null) {
                parentValue.setInventoryChannels(channels);
            }
        }

        // Propagate into the properties.
        {
            final List<EditableInventoryProperty> inventoryProperties
                    = filterChildrenByParentId(id, sourceProperties);

            if (inventoryProperties != null) {
                parentValue.setInventoryProperties(inventoryProperties);
            }

            // Channels were already set above, so stopping here only ends the descent below this
            // value.
            if (!AppHelpers.isNotEmptyList(inventoryProperties)) {
                return;
            }

            int size = inventoryProperties.size();
            for (int i = 0; i < size; i++) {
                propagateToProperty(
                        inventoryProperties.get(i),
                        sourceValues,
                        sourceProperties,
                        sourceChannels
                );
            }
        }
    }

    /**
     * One level below propagateToValue: values whose parent id equals this property's id become
     * its values, and each of them is propagated in turn.
     */
    public static void propagateToProperty(
            final EditableInventoryProperty parentProperty,
            final List<EditableInventoryValue> sourceValues,
            final List<EditableInventoryProperty> sourceProperties,
            final List<EditableInventoryChannel> sourceChannels
    ) {
        final List<EditableInventoryValue> inventoryValues
                = filterChildrenByParentId(parentProperty.getId(), sourceValues);

        if (inventoryValues != null) {
            parentProperty.setInventoryValues(inventoryValues);
        }

        if (!AppHelpers.isNotEmptyList(inventoryValues)) {
            return;
        }

        int size = inventoryValues.size();
        for (int i = 0; i < size; i++) {
            propagateToValue(
                    inventoryValues.get(i),
                    sourceValues,
                    sourceProperties,
                    sourceChannels
            );
        }
    }

    /**
     * Returns every child whose parent id equals parentId, in source order. It returns null
     * instead of an empty list when isNotEmptyList rejects the source, and callers use that null
     * to leave the parent's current list untouched. Example: parent id 5 over children with parent
     * ids 5, 9 and 5 returns the first and third.
     */
    public static<T extends IEditableInventoryObject> List<T> filterChildrenByParentId(
            final int parentId,
            final List<T> sourceChildren
    ) {
        if (!AppHelpers.isNotEmptyList(sourceChildren)) {
            return null;
        }

        final List<T> children = new ArrayList<>();

        int size = sourceChildren.size();
        for (int i = 0; i < size; i++) {
            final T child = sourceChildren.get(i);
            if (child.getParentId() == parentId) {
                children.add(child);
            }
        }

        return children;
    }

    /**
     * Keeps the attributes whose edit type equals type, in source order. Each kept attribute gets
     * every attribute value with the same edit type and an equal property id appended to the list
     * it already holds, rather than replacing it. Example: for type 2, an attribute of type 2 with
     * property id P and values (P, 2), (P, 1), (Q, 2) gains only (P, 2), and an attribute of type
     * 1 is skipped.
     */
    public static List<EditableAttribute> filterAttributesByEditType(
            final List<EditableAttribute> sourceAttributes,
            final List<EditableAttributeValue> sourceAttributeValues,
            final int type
    ) {
        final List<EditableAttribute> filteredAttributes = new ArrayList<>(0);

        int size = sourceAttributes.size();
        for (int k = 0; k < size; k++) {
            final EditableAttribute attribute = sourceAttributes.get(k);
            if (attribute.getEditType() != type) {
                continue;
            }

            filteredAttributes.add(attribute);

            int propertyValuesSize = sourceAttributeValues.size();
            for (int m = 0; m < propertyValuesSize; m++) {
                final EditableAttributeValue value = sourceAttributeValues.get(m);
                if (attribute.getPropertyId().equals(value.getPropertyId())
                        && value.getEditType() == type) {
                    attribute.getValues().add(value);
                }
            }
        }

        return filteredAttributes;
    }

    /**
     * Reads the listing's channel rows through InventoryDao and maps each row. The cursor is
     * closed in finally whether mapping succeeds or throws, and any exception still reaches the
     * caller.
     */
    public final List<EditableInventoryChannel> queryInventoryChannels(
            final String listingId,
            final ContentResolver resolver,
            final LoadSession loadSession
    ) {
        List<EditableInventoryChannel> results = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = InventoryDao.queryChannels(resolver, listingId);
            results = CursorMapper.readAll(cursor, new InventoryDao.ChannelCursorMapper());
        } finally {
            closeQuietly(cursor);
        }

        return results;
    }

    /**
     * Same pattern as queryInventoryChannels, using the property query and mapper.
     */
    public final List<EditableInventoryProperty> queryInventoryProperties(
            final String listingId,
            final ContentResolver resolver,
            final LoadSession loadSession
    ) {
        List<EditableInventoryProperty> results = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = InventoryDao.queryProperties(resolver, listingId);
            results = CursorMapper.readAll(cursor, new InventoryDao.PropertyCursorMapper());
        } finally {
            closeQuietly(cursor);
        }

        return results;
    }

    /**
     * Same pattern, reading value rows; findValueById searches this flat list for the root ids.
     */
    public final List<EditableInventoryValue> queryInventoryValues(
            final String listingId,
            final ContentResolver resolver,
            final LoadSession loadSession
    ) {
        List<EditableInventoryValue> results = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = InventoryDao.queryValues(resolver, listingId);
            results = CursorMapper.readAll(cursor, new InventoryDao.ValueCursorMapper());
        } finally {
            closeQuietly(cursor);
        }

        return results;
    }

    /**
     * Queries the attributes URI with listing_id bound as a selection argument and sorts by
     * attributes._id, so the three attribute lists keep row-id order.
     */
    public final List<EditableAttribute> queryAttributes(
            final String listingId,
            final ContentResolver resolver,
            final LoadSession loadSession
    ) {
        List<EditableAttribute> results = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(
                    SOEProvider.AttributesUri.contentUri,
                    AttributeTable.columns,
                    "listing_id = ?",
                    new String[]{listingId},
                    "attributes._id"
            );
            results = CursorMapper.readAll(cursor, new AttributeCursorMapper());
        } finally {
            closeQuietly(cursor);
        }

        return results;
    }

    /**
     * Same query shape for attribute values, sorted by attribute_values._id; values are appended
     * to attributes in that order.
     */
    public final List<EditableAttributeValue> queryAttributeValues(
            final String listingId,
            final ContentResolver resolver,
            final LoadSession loadSession
    ) {
        List<EditableAttributeValue> results = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(
                    SOEProvider.AttributeValuesUri.contentUri,
                    AttributeValueTable.columns,
                    "listing_id = ?",
                    new String[]{listingId},
                    "attribute_values._id"
            );
            results = CursorMapper.readAll(cursor, new AttributeValueCursorMapper());
        } finally {
            closeQuietly(cursor);
        }

        return results;
    }

    /**
     * Skips a null cursor, as when the query threw before assignment, and one already closed; an
     * exception from close itself is not caught.
     */
    public static void closeQuietly(final Cursor c) {
        if (c != null && !c.isClosed()) {
            c.close();
        }
    }
}
