/*
 * Immutable header value wrapping a single non-null text, equal to any HeaderViewModel that
 * reports the same header text.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter;

import app.listing.attributes.overview.adapter.HeaderViewModel;

public final class AutoValue_TextHeaderViewModel extends HeaderViewModel {

  public final String headerText;

  /**
   * Rejects null at construction, so equals and hashCode can call methods on headerText without
   * checks.
   */
  public AutoValue_TextHeaderViewModel(
      final String headerText) {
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
          if (o instanceof HeaderViewModel) {
            HeaderViewModel that = (HeaderViewModel) o;
            return (this.headerText.equals(that.headerText()));
          }
          return false;
         }
    @Override
       public int hashCode() {
        // Uses the same multiply-then-xor scheme as the item value class; with one field the
        // result is 1000003 xor the text's hash.
        int h = 1;
         h *= 1000003;
         h ^= this.headerText.hashCode();
        return h;
       }

}
