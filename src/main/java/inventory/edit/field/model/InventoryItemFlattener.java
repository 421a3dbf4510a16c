/*
 * Flattens a tree of inventory values and properties into a flat list of leaf items, each labelled
 * with the value names along its path. setValue starts the walk at the root value with no property
 * and an empty label, then replaces items with the finished list. collectItems recurses through
 * each child property and its values, extending the label, and at a leaf asks the subclass's
 * createItem for an item, skipping null results. At the edit root only child properties accepted
 * by getPropertyFilter are followed, and if none match, the root itself becomes the single item.
 */
package inventory.edit.field.model;

import android.text.TextUtils;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.data.util.ItemMatcher;
import listing.inventory.variations.InventoryDataSource;
import app.util.AppHelpers;

/**
 * Base class which flatten inventory definition into non-parent {@link InventoryEditItem}
 *
 * @param <T> {@link InventoryEditItem} type
 */

public abstract class InventoryItemFlattener<T extends InventoryEditItem>
        extends BaseInventoryEditModel<T> {

    @Override
    public void setFormatter(InventoryDataSource dataSource) {
        new IllegalArgumentException("variation argument not allowed");
        Logger logger = Logger.DEFAULT;
    }

    @Override
    public void setValue(EditableInventoryValue editableInventoryValue) {
        // listingId is taken before the walk so createItem and later writes can use it.
        listingId = editableInventoryValue.getListingId();
        final ArrayList<T> list = new ArrayList<>();
        collectItems(list, null, editableInventoryValue, new StringBuilder(20));
        // items is assigned only after the whole tree is walked, so a failure part way leaves the
        // previous list in place.
        items = list;
    }

    /**
     * Append result of builds item from {@link EditableInventoryValue} value
     * @param list collected items
     * @param currentProperty current property
     * @param currentValue current value element
     * @param dims building dimension combination string
     */
    public final void collectItems(List<T> list,
                              EditableInventoryProperty currentProperty,
                              EditableInventoryValue currentValue,
                              StringBuilder dims) {
        // A value with an empty name adds nothing to the label but is still walked, so its
        // children keep the parent's label.
        String displayName = currentValue.getValue();
        if (!TextUtils.isEmpty(displayName)) {
            // A space separates dimensions: for Size "M" then Color "Red" the label becomes "M
            // Red".
            if (!TextUtils.isEmpty(dims)) {
                dims.append(" ");
            }

            if (currentProperty != null) {
                String displayFormat = currentProperty.getOttValueQualifierDisplayFormat();
                if (!TextUtils.isEmpty(displayFormat)) {
                    try {
                        // The property's format string wraps the name; if formatting throws, the
                        // raw name is kept.
                        displayName = String.format(displayFormat, displayName);
                    }
                    catch (Throwable e) {}
                }
            }
            dims.append(displayName);
        }

        List<EditableInventoryProperty> childProperties = currentValue.getInventoryProperties();
        // A value is a leaf when it has no child properties, or when it is the edit root and the
        // filter accepts none of them.
        if (childProperties == null || childProperties.isEmpty() ||
                (currentValue.isEditRootValue() &&
                        !AppHelpers.containsMatch(childProperties, getPropertyFilter()))) {

            // No children properties to follow - its end of dimensions path
            T t = createItem(currentValue, dims.toString());
            if (t != null) {
                list.add(t);
            }
            return;
        }

        for (int i = 0, n = childProperties.size(); i < n; ++i) {
            final EditableInventoryProperty child = childProperties.get(i);
            // The filter applies only to the root's properties; below the root every property is
            // followed.
            if (!currentValue.isEditRootValue() || getPropertyFilter().matches(child)) {
                final List<EditableInventoryValue> values = child.getInventoryValues();
                for (int k = 0, m = values.size(); k < m; ++k) {
                    final EditableInventoryValue v = values.get(k);
                    // Each branch gets its own copy of the label so siblings do not see each
                    // other's suffixes.
                    collectItems(list, child, v, new StringBuilder(dims));
                }
            }
        }
    }

    public abstract ItemMatcher<EditableInventoryProperty> getPropertyFilter();
    public abstract T createItem(EditableInventoryValue item, String dimensionString);
}
