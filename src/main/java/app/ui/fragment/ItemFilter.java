package app.ui.fragment;

/**
 * Interface to determine whether certain item should be included when performing an operation.
 */
public interface ItemFilter<T> {

    /**
     * @param item The item to check
     *
     * @return Whether the given item matches some criteria
     */
    boolean matches(T item);
}
