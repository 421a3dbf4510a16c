package com.etsy.android.lib.models.apiv3.editable;

import com.etsy.android.lib.models.editable.EditableListing;

/**
 * A listing as the v3 shop listings endpoint returns it, one of a page that the listing sync and
 * the custom-order listing screen read.
 */
public class EditableListingV3 extends EditableListing {
}
