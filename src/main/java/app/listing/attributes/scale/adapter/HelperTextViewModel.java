/*
 * Immutable row model holding helper text. Its type 4 makes ScaleValuesAdapter create a
 * ScaleHelperViewHolder, which renders headerText as HTML.
 */
package app.listing.attributes.scale.adapter;

import com.etsy.android.soe.ui.fentevan.edit.attributes.scale.adapter.AutoValue_HelperTextViewModel;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class HelperTextViewModel implements ScaleRowViewModel {

    public static HelperTextViewModel create(String headerText) {
        return new AutoValue_HelperTextViewModel(headerText);
    }

    public abstract String headerText();

    @Override
    public int getType() {
        return 4;
    }
}
