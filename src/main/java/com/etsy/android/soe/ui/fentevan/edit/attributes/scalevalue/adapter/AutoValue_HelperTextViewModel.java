/*
 * Holds a single header string as an immutable value. Equality, hashing and toString all use only
 * that string.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.adapter;

import app.listing.attributes.holder.HelperTextViewModel;

public final class AutoValue_HelperTextViewModel extends HelperTextViewModel {
    public final String headerText;

    public AutoValue_HelperTextViewModel(String headerText) {
        // A null header is rejected here, so headerText is never null afterwards.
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
        // Example: for the text "a", whose String hash is 97, h becomes 1000003 XOR 97, which is
        // 999970.
        int h = 1;
        h *= 1000003;
        h ^= this.headerText().hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Example output: HelperTextViewModel{headerText=a}.
        builder.append("HelperTextViewModel{");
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
        // Any HelperTextViewModel with equal text counts as equal, not only instances of this
        // class.
        if (instance instanceof HelperTextViewModel) {
            HelperTextViewModel that = (HelperTextViewModel) instance;
            return headerText.equals(that.headerText());
        } else {
            return false;
        }
    }
}
