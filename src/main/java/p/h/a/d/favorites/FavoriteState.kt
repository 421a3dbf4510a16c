/*
 * A closed set of favorite states: a Favorite with a flag, or Empty.
 */
package p.h.a.d.favorites

sealed class FavoriteState {
    data class Favorite(val favorite: Boolean): FavoriteState()
    object Empty: FavoriteState()
}
