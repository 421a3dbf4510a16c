/*
 * Walks an editable inventory property tree depth-first and reports whether any leaf value has the
 * retail channel enabled.
 */
package app.listing.variations.options;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryProperty;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;

import java.util.List;

public class RetailChannelChecker {

    public RetailChannelChecker() {

    }

    /**
     * Recursive: a value with no child properties is a leaf, and only its channels are checked; a
     * value with children is searched through each child property instead. The walk stops at the
     * first match, and a property with no values gives false.
     */
    public final boolean hasRetailChannel(final EditableInventoryProperty property) {
        for (EditableInventoryValue value : property.getInventoryValues()) {
            List<EditableInventoryProperty> childProperties = value.getInventoryProperties();
            if (childProperties.isEmpty()) {
                for (EditableInventoryChannel channel : value.getInventoryChannels()) {
                    // The id must match and the channel must be enabled; a retail channel that is
                    // switched off does not count.
                    if (channel.getChannelId().equals(EditableInventoryChannel.RETAIL_CHANNEL_ID) && channel.isEnabled()) {
                        return true;
                    }
                }
            }
            // For a leaf this list is empty, so the loop is skipped and the walk moves on to the
            // next value.
            for (EditableInventoryProperty childProperty : childProperties) {
                if (hasRetailChannel(childProperty)) {
                    return true;
                }
            }
        }
        return false;
    }

}
