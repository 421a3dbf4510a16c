/*
 * Registers three row delegates on the shared delegate manager: a header, tappable option rows and
 * a button row. Each delegate is built with the same number it is registered under and checks that
 * number against the row. Every delegate gets the base class's listener, so taps reach the section
 * listener through getDataItem.
 */
package app.variations.options.adapters;

import com.etsy.android.soe.R;

import androidx.fragment.app.FragmentActivity;

import app.etsy.image.ImageLoaderHelper;
import app.variation.row.RowActionListener;
import app.variations.options.adapters.rows.ButtonRowAdapter;
import app.variations.options.adapters.rows.GravityTextRowAdapter;
import app.variations.options.adapters.rows.TextRowAdapter;

public class VariationSectionAdapter extends BaseVariationAdapter {

    public VariationSectionAdapter(
            RowActionListener section,
            FragmentActivity activity,
            ImageLoaderHelper imageLoaderHelper) {
        super(activity, imageLoaderHelper, section);

        items.addDelegate(6, false, new GravityTextRowAdapter(
                activity,
                listener,
                6,
                R.layout.inventory_edit_section_header,
                android.R.id.text1));

        // The final false turns move mode off, so a tap on these rows is reported as an action,
        // not a move.
        items.addDelegate(3, false, new TextRowAdapter(
                activity,
                listener,
                3,
                R.layout.variation_option_row,
                R.id.variation_name,
                false));

        items.addDelegate(2, false, new ButtonRowAdapter(
                activity,
                listener,
                2,
                R.layout.variation_button_row,
                R.id.text));
    }
}
