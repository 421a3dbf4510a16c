/*
 * Focus actions, which are also ListingDescriptionState values; only IndexFocus carries data, a
 * position.
 */
package app.customorder.listing

sealed class ListingFocusAction : ListingDescriptionState() {
    class IndexFocus(val position: Int) : ListingFocusAction()
    object EmptyFocus : ListingFocusAction()
    object ResetFocus : ListingFocusAction()
}
