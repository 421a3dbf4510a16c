package app.customorder.listing

/**
 * The state of the description field of the custom-order listing form; idle until edited.
 */
sealed class ListingDescriptionState {
    object DescriptionIdle : ListingDescriptionState()
}
