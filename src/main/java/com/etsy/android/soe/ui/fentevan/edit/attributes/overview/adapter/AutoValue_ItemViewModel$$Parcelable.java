/*
 * Lets an AutoValue_ItemViewModel be parceled by handing it to the ItemViewModel wrapper.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.overview.adapter;

public class AutoValue_ItemViewModel$$Parcelable extends ItemViewModel$$Parcelable {

    public AutoValue_ItemViewModel$$Parcelable(AutoValue_ItemViewModel itemViewModel) {
        super(itemViewModel);
    }

}
