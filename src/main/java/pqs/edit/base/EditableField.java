package pqs.edit.base;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;

import app.listing.edit.inventory.ListingValidator;

public interface EditableField extends ListingValidator {

  /**
   * Stores the content, re-runs validation and reports the error through the listener when it
   * changes.
   */
  void setContent(String content, Listener listener, Context context, ListingEditConstants constants);

  /**
   * Receives a changed validation error while the content is edited.
   */
  interface Listener {
    void showError(String error);
  }
}
