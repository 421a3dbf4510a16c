/*
 * Immutable row model for a plain text header. Its type 3 makes ScaleValuesAdapter create a
 * ScaleHeaderViewHolder, which shows headerText as plain text.
 */
package app.listing.attributes.scale.adapter;

import com.etsy.android.soe.ui.fentevan.edit.attributes.scale.adapter.AutoValue_TextHeaderViewModel;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TextHeaderViewModel implements ScaleRowViewModel {

    public static TextHeaderViewModel create(String headerText) {
        return new AutoValue_TextHeaderViewModel(headerText);
    }

    public abstract String headerText();

    @Override
    public int getType() {
        return 3;
    }
}
