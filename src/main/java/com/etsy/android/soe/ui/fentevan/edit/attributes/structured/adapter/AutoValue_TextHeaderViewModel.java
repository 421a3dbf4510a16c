/*
 * Immutable header row model that holds a single non-null text. Equality, hashing and the text
 * form all come from that one string.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.structured.adapter;

import app.listing.attributes.holder.TextHeaderViewModel;

public final class AutoValue_TextHeaderViewModel extends TextHeaderViewModel {

  public final String headerText;

  /**
   * Public, unlike the builder-based values here, and rejects null immediately, so equals and
   * hashCode can call headerText's methods without checks.
   */
  public AutoValue_TextHeaderViewModel(
      String headerText) {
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
    // Accepts any TextHeaderViewModel and compares through its accessor, so two headers with the
    // same text are equal.
    if (o instanceof TextHeaderViewModel) {
      TextHeaderViewModel that = (TextHeaderViewModel) o;
      return (this.headerText.equals(that.headerText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes 1 × 1000003 XOR the text's hash. Empty text gives 1000003 XOR 0 = 1000003, because
    // an empty String hashes to 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= headerText.hashCode();
    return h$;
  }

}
