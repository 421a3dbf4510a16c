package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.editable.EditableListing;

/**
 * A listing of the shop, as the shop listings requests answer it (the copy of a listing is read
 * as this): the fields of the listing the seller edits.
 */
public class ShopListing extends EditableListing {
}
