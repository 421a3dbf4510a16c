/*
 * Declares callbacks for review tab selection and photo-only filter changes.
 */
package app.listing.cards;

public interface ReviewToggleListener {
    void onSelectionChanged(boolean isSellerTab);

    void onPhotoVisibilityChanged(boolean isPhotoListingOnly);
}
