/*
 * Base for editable text fields that holds the current content and the last validation error.
 * setContent stores the new content, reruns the subclass's validation and tells the listener only
 * when the error changes.
 */
package pqs.edit.base;

import android.content.Context;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;

import org.apache.commons.lang3.ObjectUtils;

public abstract class BaseEditableField implements EditableField {
  public String mError = "";
  public String mEditedContent = "";

  @Override
  public String getError() {
    return mError;
  }

  @Override
  public String getEditContent() {
    return mEditedContent;
  }

  public void setEditedContent(String editedContent) {
    mEditedContent = editedContent;
  }

  public String getFormattedContentForSave() {
    return mEditedContent.trim();
  }

  @Override
  public void setContent(String content, Listener listener, Context context, ListingEditConstants constants) {
    // Null is stored as an empty string, so trimming and validation never see null.
    mEditedContent = content == null ? "" : content;

    String oldError = mError;
    String newError = getValidationRunner(constants, context).validate();
    // The comparison is null-safe. If typing more leaves the same error, the listener is not
    // called again.
    if (!org.apache.commons.lang3.ObjectUtils.equals(oldError, newError)) {
      mError = newError;
      listener.showError(newError);
    }
  }
}
