package ui.dropdown

/**
 * Told which item of a dropdown the user picked, and at which position.
 */
fun interface SelectionCallback<T> {
    fun onSelected(item: T, position: Int)
}
