/*
 * Immutable value that carries one non-null header string; equality, hashing and text form all
 * depend on that string alone.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scale.adapter;

import app.listing.attributes.scale.adapter.TextHeaderViewModel;

public final class AutoValue_TextHeaderViewModel extends TextHeaderViewModel {

  public final String headerText;

  public AutoValue_TextHeaderViewModel(
      String headerText) {
    // The null check keeps equals and hashCode free to call methods on headerText directly.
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
  public String toString() {
    return "TextHeaderViewModel{"
        + "headerText=" + headerText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and returns false; any TextHeaderViewModel with equal text
    // compares equal.
    if (o instanceof TextHeaderViewModel) {
      TextHeaderViewModel that = (TextHeaderViewModel) o;
      return (this.headerText.equals(that.headerText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.headerText.hashCode();
    return h;
  }

}
