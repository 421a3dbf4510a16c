package ui.dropdown

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Spinner

/**
 * Dropdown whose first row is a header that stands for no item (the adapter's item there is null),
 * followed by the items: position n shows items[n - 1]. The closed spinner's view comes from
 * viewFactory, the rows of the open list from dropdownFactory.
 */
class HeaderDropdownAdapter<T>(
        spinner: Spinner,
        items: Array<T>,
        viewFactory: ViewFactory<T?>,
        dropdownFactory: ViewFactory<T?>
) : DropdownAdapter<T?>(spinner, withHeader(items), SplitViewFactory(viewFactory, dropdownFactory)) {

    private class SplitViewFactory<T>(
            private val viewFactory: ViewFactory<T>,
            private val dropdownFactory: ViewFactory<T>
    ) : ViewFactory<T> {
        override fun createDefaultViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<T> =
                viewFactory.createDefaultViewHolder(inflater, parent)

        override fun createDropdownViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<T> =
                dropdownFactory.createDropdownViewHolder(inflater, parent)
    }

    private companion object {
        /** The items shifted one place down, behind an empty header slot. */
        @Suppress("UNCHECKED_CAST")
        fun <T> withHeader(items: Array<T>): Array<T?> {
            val rows = java.lang.reflect.Array.newInstance(items.javaClass.componentType, items.size + 1) as Array<T?>
            System.arraycopy(items, 0, rows, 1, items.size)
            return rows
        }
    }
}
