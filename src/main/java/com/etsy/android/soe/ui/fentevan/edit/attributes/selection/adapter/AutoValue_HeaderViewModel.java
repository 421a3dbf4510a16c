/*
 * Immutable pair of header strings, selectionText and helperText. They are set through the nested
 * Builder, which refuses null and throws from build() if either string is unset. equals and
 * hashCode use both strings.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.selection.adapter;

import app.listing.attributes.selection.HeaderViewModel;

public final class AutoValue_HeaderViewModel extends HeaderViewModel {

  public final String selectionText;
  public final String helperText;

  private AutoValue_HeaderViewModel(String selectionText, String helperText) {
    this.selectionText = selectionText;
    this.helperText = helperText;
  }

  @Override
  public String selectionText() {
    return selectionText;
  }

  @Override
  public String helperText() {
    return helperText;
  }

  @Override
  public String toString() {
    return "HeaderViewModel{"
         + "selectionText=" + selectionText + ", "
         + "helperText=" + helperText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any HeaderViewModel whose two strings are equal counts as equal, whatever its concrete
    // class.
    if (o instanceof HeaderViewModel) {
      HeaderViewModel that = (HeaderViewModel) o;
      return (this.selectionText.equals(that.selectionText()))
           && (this.helperText.equals(that.helperText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003, XORs selectionText's hash, then repeats for helperText.
    // Because of this order, swapping the two strings changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= selectionText.hashCode();
    h$ *= 1000003;
    h$ ^= helperText.hashCode();
    return h$;
  }

  public static final class Builder extends HeaderViewModel.Builder {
    public String selectionText;
    public String helperText;
    @Override
    public HeaderViewModel.Builder selectionText(String selectionText) {
      if (selectionText == null) {
        throw new NullPointerException("Null selectionText");
      }
      this.selectionText = selectionText;
      return this;
    }
    @Override
    public HeaderViewModel.Builder helperText(String helperText) {
      if (helperText == null) {
        throw new NullPointerException("Null helperText");
      }
      this.helperText = helperText;
      return this;
    }
    @Override
    public HeaderViewModel build() {
      // If neither setter was called, the message reads "Missing required properties:
      // selectionText helperText".
      String missing = "";
      if (selectionText == null) {
        missing += " selectionText";
      }
      if (helperText == null) {
        missing += " helperText";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HeaderViewModel(
          selectionText,
          helperText);
    }
  }

}
