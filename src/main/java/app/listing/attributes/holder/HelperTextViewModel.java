/*
 * Immutable AutoValue model for the helper text row; type 4 makes the adapter inflate the helper
 * layout with HelperTextViewHolder.
 */
package app.listing.attributes.holder;

import com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.adapter.AutoValue_HelperTextViewModel;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class HelperTextViewModel implements ListItemModel {

    @Override
    public int getType() {
        return 4;
    }

    public abstract String headerText();

    public static HelperTextViewModel create(String headerText) {
        return new AutoValue_HelperTextViewModel(headerText);
    }
}
