/*
 * Mutable left and right edges, both zero by default, that serve as an animation's start.
 */
package app.tour.overlay

data class HorizontalBounds(var left: Float = 0f, var right: Float = 0f)
