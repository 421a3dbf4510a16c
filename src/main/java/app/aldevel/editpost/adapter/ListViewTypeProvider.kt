package app.aldevel.editpost.adapter

/**
 * Items that report the view type they are displayed with.
 */
interface ListViewTypeProvider {

    /**
     * The returned value picks which view the item is displayed with.
     */
    val listViewType: Int
}
