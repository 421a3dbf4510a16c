/*
 * Presenter state for variation scale selection: passes ScaleSelectionView.class to its
 * WeakViewHolder base and keeps the chosen VariationScaleSelectionData in a public mutable field.
 */
package app.listing.variation.scale;

import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData;

import app.listing.edit.inventory.ViewAttachment;
import app.listing.edit.inventory.WeakViewHolder;

public class ScaleSelectionPresenter extends WeakViewHolder<ScaleSelectionView>
        implements ViewAttachment<ScaleSelectionView> {
    public VariationScaleSelectionData selectedScale;

    public ScaleSelectionPresenter() {
        super(ScaleSelectionView.class);
    }
}
