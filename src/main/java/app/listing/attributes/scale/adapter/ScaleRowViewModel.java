/*
 * Row model contract; getType gives the view type the adapter uses to pick a holder.
 */
package app.listing.attributes.scale.adapter;

public interface ScaleRowViewModel {

    int getType();
}
