/*
 * Shared type of every row; getType is its RecyclerView view type.
 */
package app.listing.attributes.holder;

public interface ListItemModel {

    int getType();
}
