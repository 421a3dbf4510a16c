package ui.dropdown

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Makes the view holders of a dropdown: one for the closed spinner, one for each row of the open
 * list.
 */
interface ViewFactory<T> {
    fun createDefaultViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<T>

    fun createDropdownViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<T>
}
