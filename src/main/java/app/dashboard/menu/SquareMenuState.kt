/*
 * State for the Square menu; Empty is the only state this sealed class declares.
 */
package app.dashboard.menu

sealed class SquareMenuState {
    object Empty : SquareMenuState()
}
