/*
 * Holds three resource ids for one tour page, for its title, message and image. The constructor
 * takes them in that order, which matches the order the parcel wrapper reads them.
 */
package com.etsy.android.soe.ui.tour;

public class StandardNormeTroPage {
    public int mImageResId;
    public int mMessageId;
    public int mTitleId;

    public StandardNormeTroPage(int titleId, int messageId, int imageResId) {
        this.mTitleId = titleId;
        this.mMessageId = messageId;
        this.mImageResId = imageResId;
    }

    public int getTitle() {
        return this.mTitleId;
    }

    public int getMessage() {
        return this.mMessageId;
    }

    public int getImageRes() {
        return this.mImageResId;
    }
}
