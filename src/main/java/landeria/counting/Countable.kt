package landeria.counting

/**
 * Interface used to signal that an object has an identifiable length of elements.
 */
interface Countable {
    /**
     * @return the number of elements
     */
    fun getCount(): Int
}
