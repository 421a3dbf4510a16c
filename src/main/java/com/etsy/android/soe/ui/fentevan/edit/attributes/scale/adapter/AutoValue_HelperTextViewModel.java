/*
 * Immutable value that holds one non-null header string, and derives its equality, hash and text
 * form from that string alone, so any two instances with equal text compare equal.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.scale.adapter;

import app.listing.attributes.scale.adapter.HelperTextViewModel;

public final class AutoValue_HelperTextViewModel extends HelperTextViewModel {

  public final String headerText;

  public AutoValue_HelperTextViewModel(
      String headerText) {
    // Rejecting null here means equals and hashCode can dereference headerText without checks.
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
    return "HelperTextViewModel{"
        + "headerText=" + headerText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HelperTextViewModel) {
      HelperTextViewModel that = (HelperTextViewModel) o;
      return (this.headerText.equals(that.headerText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For headerText "a" (hash 97): 1 × 1000003 = 1000003, then XOR 97 gives 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.headerText.hashCode();
    return h;
  }

}
