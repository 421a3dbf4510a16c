/*
 * The three outcomes of a shop activity load: no items, first load, or new items with a timestamp.
 */
package app.feed.items

sealed class ShopActivityState {
    object NoItems : ShopActivityState()
    object FirstLoad : ShopActivityState()
    class NewItems(val timestampMillis: Long) : ShopActivityState()
}
