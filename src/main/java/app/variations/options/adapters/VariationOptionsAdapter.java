package app.variations.options.adapters;

import com.etsy.android.soe.R;

import androidx.fragment.app.FragmentActivity;

import app.etsy.image.ImageLoaderHelper;
import app.variation.row.RowActionListener;
import app.variations.options.adapters.rows.ButtonRowAdapter;
import app.variations.options.adapters.rows.EditVariationRowAdapter;

/**
 * Adapter to show two sections:
 * - Editable rows for configuring quantity / SKU / Price
 * - Row for adding new variations
 */
public class VariationOptionsAdapter extends BaseVariationAdapter {

    /**
     * Row callbacks from this screen's rows go to section through the listener inherited from the
     * base adapter.
     */
    public VariationOptionsAdapter(
            RowActionListener section,
            FragmentActivity activity,
            ImageLoaderHelper imageLoaderHelper) {
        super(activity, imageLoaderHelper, section);

        //Editable rows for configuring quantity / SKU / Price
        items.addDelegate(1, false, new EditVariationRowAdapter(activity, listener, 1));

        //Row for adding new variations
        items.addDelegate(8, false, new ButtonRowAdapter(activity, listener, 8,
                R.layout.variations_button_row, R.id.text));
    }
}
