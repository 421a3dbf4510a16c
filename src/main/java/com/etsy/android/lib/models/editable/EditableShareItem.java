/*
 * A mutable ShareItemLike that holds a file, text and one primary annotation, each set through a
 * setter and read back unchanged.
 */
package com.etsy.android.lib.models.editable;

import com.etsy.android.lib.models.interfaces.ShareItemLike;
import com.etsy.android.lib.models.shopshare.ShareAnnotation;

import java.io.File;

public class EditableShareItem implements ShareItemLike {

    public File mFile;
    /**
     * Defaults to an empty string, so getText gives non-null text until setText is called with
     * null.
     */
    public String mText = "";
    public ShareAnnotation mAnnotation;

    public File getFile() {
        return mFile;
    }

    public void setFile(File file) {
        mFile = file;
    }

    public void setPrimaryAnnotation(ShareAnnotation primaryAnnotation) {
        mAnnotation = primaryAnnotation;
    }

    public void setText(String text) {
        mText = text;
    }

    // ShareItemLike Overrides
    @Override
    public ShareAnnotation getPrimaryAnnotation() {
        return mAnnotation;
    }

    @Override
    public String getText() {
        return mText;
    }
}
