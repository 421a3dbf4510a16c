package com.etsy.android.lib.models.interfaces;

import com.etsy.android.lib.models.shopshare.ShareAnnotation;

import java.io.Serializable;

/**
 * A shop share, posted (ShareItem) or still a draft (EditableShareItem): its caption and the
 * listing annotation on its photo. Passed between screens as a Serializable extra.
 */
public interface ShareItemLike extends Serializable {

    ShareAnnotation getPrimaryAnnotation();

    String getText();
}
