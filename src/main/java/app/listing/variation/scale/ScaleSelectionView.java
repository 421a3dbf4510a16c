/*
 * Callbacks for a view told when a variation scale is chosen or removed, plus a nested
 * ScaleNavigator contract exposing a navigation context number and a navigate method that takes a
 * FragmentActivity and scale data.
 */
package app.listing.variation.scale;

import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData;

import androidx.fragment.app.FragmentActivity;

import app.listing.edit.inventory.ViewItem;

public interface ScaleSelectionView extends ViewItem {
    void onScaleChosen(VariationScaleSelectionData selectionData);

    void onScaleRemoved(VariationScaleSelectionData selectionData);

    interface ScaleNavigator {
        int getNavigationContext();
        void navigate(FragmentActivity activity, VariationScaleSelectionData data);
    }
}
