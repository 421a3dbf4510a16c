/*
 * Callback with no arguments that TapGestureListener invokes on a double tap.
 */
package app.gesture

interface OnTapListener {
    fun onTap()
}
