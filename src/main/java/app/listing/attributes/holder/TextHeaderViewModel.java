/*
 * Row model that holds a header string; getType returns 3 so this row can be told apart from other
 * ListItemModel rows.
 */
package app.listing.attributes.holder;

import com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.adapter.AutoValue_TextHeaderViewModel;

public abstract class TextHeaderViewModel implements ListItemModel {

    public static TextHeaderViewModel create(String headerText) {
        return new AutoValue_TextHeaderViewModel(headerText);
    }

    @Override
    public int getType() {
        return 3;
    }

    public abstract String headerText();
}
