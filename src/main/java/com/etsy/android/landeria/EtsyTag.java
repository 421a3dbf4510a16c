/*
 * Adds nothing to CompoundVectorTextView and inflates and behaves exactly like its parent.
 */
package com.etsy.android.landeria;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class EtsyTag extends CompoundVectorTextView {

    public EtsyTag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
