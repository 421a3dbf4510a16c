/*
 * Holds a single section-header string as an immutable value. Equality, hashing and toString all
 * depend on that string alone.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.adapter;

import app.listing.attributes.holder.TextHeaderViewModel;

public final class AutoValue_TextHeaderViewModel extends TextHeaderViewModel {
    public final String headerText;

    public AutoValue_TextHeaderViewModel(String headerText) {
        // A null header is rejected here, so the accessor and hash can rely on the field being
        // non-null.
        if (headerText == null) {
            throw new NullPointerException("Null headerText");
        }
        this.headerText = headerText;
    }

    @Override
    public String headerText() {
        return headerText;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Example: a header "a", whose String hash is 97, gives 1000003 XOR 97, which is 999970.
        h ^= this.headerText().hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Example output: TextHeaderViewModel{headerText=a}.
        builder.append("TextHeaderViewModel{");
        builder.append("headerText=");
        builder.append(this.headerText());
        builder.append("}");
        return builder.toString();
    }

    @Override
    public boolean equals(Object instance) {
        if (instance == this) {
            return true;
        }
        // Any TextHeaderViewModel with equal text counts as equal, with the other side read
        // through its accessor.
        if (instance instanceof TextHeaderViewModel) {
            TextHeaderViewModel that = (TextHeaderViewModel) instance;
            return headerText.equals(that.headerText());
        } else {
            return false;
        }
    }
}
