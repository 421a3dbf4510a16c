package com.etsy.android.lib.models.apiv3.vespa

/**
 * A listing card that a section shows in one of several formats (see
 * com.etsy.android.lib.models.interfaces.IFormattedListingCard).
 */
class FormattedListingCard {

    /** One format the card can be shown in. */
    class Format
}
