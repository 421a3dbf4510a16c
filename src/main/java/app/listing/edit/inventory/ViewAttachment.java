/*
 * Contract for binding a view to an object and later releasing it.
 */
package app.listing.edit.inventory;

public interface ViewAttachment<ViewType extends ViewItem> {

    void attach(ViewType view);

    void detach();
}
