/*
 * Builds the spinner's choices for one estimate: regions first, then countries. Any destination
 * already used by another estimate in the list is left out, but this estimate's own destination is
 * always kept and preselected. Both setEstimate and setLastEstimate rebuild the list from the
 * current regions, countries and estimates. countries is only read during a rebuild, so it has to
 * be set before those calls. Selections go to a ShippingCountrySelectListener built with this
 * picker.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.etsy.android.lib.models.Country;
import com.etsy.android.lib.models.Region;
import com.etsy.android.lib.models.apiv3.StructuredShopShippingEstimate;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ShippingCountrySelectListener;

/**
 * Picks the destination of a shipping estimate: choosing a country or a region in its spinner
 * sets that destination on shippingEstimate.
 */
public class ShippingPicker extends LinearLayout {
    /**
     * Starts as an empty estimate, not null, because isDestinationOf reads its type and codes.
     */
    public StructuredShopShippingEstimate shippingEstimate = new StructuredShopShippingEstimate();
    public final Spinner destinationSpinner;
    /** The countries offered after the regions; set by the screen before setEstimate. */
    public List<Country> countries = new ArrayList<>();
    public List<Region> regions = new ArrayList<>();
    /** The estimates of the whole list: a destination another estimate has is not offered. */
    public List<StructuredShopShippingEstimate> estimates = new ArrayList<>();
    public boolean isLastEstimate;

    public ShippingPicker(Context context) {
        this(context, null);
    }

    public ShippingPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        destinationSpinner = new Spinner(context);
        addView(destinationSpinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The listener is given the picker itself, so it can reach shippingEstimate and the other
        // public fields.
        destinationSpinner.setOnItemSelectedListener(new ShippingCountrySelectListener(this));
    }

    /**
     * Shows this estimate: the spinner offers the regions, then the countries, with the estimate's
     * own destination selected.
     */
    public void setEstimate(StructuredShopShippingEstimate estimate, List<Region> regions) {
        shippingEstimate = estimate;
        // A null list becomes an empty one, so the region loop in refreshDestinations simply runs
        // zero times.
        this.regions = regions != null ? regions : new ArrayList<Region>();
        refreshDestinations();
    }

    /**
     * Tells the picker whether its estimate is the last of the list, and the list itself.
     */
    public void setLastEstimate(boolean isLastEstimate, List<StructuredShopShippingEstimate> estimates) {
        this.isLastEstimate = isLastEstimate;
        // A null list becomes an empty one, so isTaken finds nothing taken.
        this.estimates = estimates != null ? estimates : new ArrayList<StructuredShopShippingEstimate>();
        refreshDestinations();
    }

    public final void refreshDestinations() {
        List<Object> destinations = new ArrayList<>();
        // Stays -1 when this estimate's destination is not in the list; the spinner's selection is
        // then left to the new adapter's default.
        int selected = -1;
        for (Region region : regions) {
            // The own-destination check comes before isTaken, so a destination shared with another
            // estimate is still kept here. Example: with estimate A on region EU and estimate B on
            // country 5, B's picker skips EU but keeps and selects country 5.
            if (isDestinationOf(shippingEstimate, region)) {
                selected = destinations.size();
            } else if (isTaken(region)) {
                continue;
            }
            destinations.add(region);
        }
        for (Country country : countries) {
            if (isDestinationOf(shippingEstimate, country)) {
                selected = destinations.size();
            } else if (isTaken(country)) {
                continue;
            }
            destinations.add(country);
        }
        // A fresh adapter is set on each rebuild, so spinner positions match the indexes of
        // destinations, including selected.
        destinationSpinner.setAdapter(new DestinationAdapter(getContext(), destinations));
        if (selected >= 0) {
            destinationSpinner.setSelection(selected);
        }
    }

    public final boolean isTaken(Object destination) {
        for (StructuredShopShippingEstimate other : estimates) {
            // Estimates are compared by identity, so only the very object this picker shows is
            // skipped.
            if (other != shippingEstimate && isDestinationOf(other, destination)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A region matches only a region-type estimate with an equal, non-null region code. A country
     * matches any estimate whose type is not region and whose country id is equal. Any other
     * object never matches.
     */
    public static boolean isDestinationOf(StructuredShopShippingEstimate estimate, Object destination) {
        if (destination instanceof Region) {
            return StructuredShopShippingEstimate.TYPE_REGION.equals(estimate.getType())
                    && ((Region) destination).getRegionCode() != null
                    && ((Region) destination).getRegionCode().equals(estimate.getRegionCode());
        }
        // A null or unknown type counts as a country estimate, since equals on the region constant
        // returns false for it.
        return destination instanceof Country
                && !StructuredShopShippingEstimate.TYPE_REGION.equals(estimate.getType())
                && ((Country) destination).getCountryId() == estimate.getCountryId();
    }

    /** Shows countries and regions by name. */
    public static class DestinationAdapter extends ArrayAdapter<Object> {
        public DestinationAdapter(Context context, List<Object> destinations) {
            super(context, android.R.layout.simple_spinner_item, destinations);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super builds the standard item view; label then overwrites its text with the
            // destination's name.
            return label(super.getView(position, convertView, parent), getItem(position));
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return label(super.getDropDownView(position, convertView, parent), getItem(position));
        }

        public static View label(View view, Object destination) {
            // A view that is not a TextView, or an item that is neither Country nor Region, is
            // returned unchanged with super's text.
            if (view instanceof TextView) {
                if (destination instanceof Country) {
                    ((TextView) view).setText(((Country) destination).getName());
                } else if (destination instanceof Region) {
                    ((TextView) view).setText(((Region) destination).getRegionName());
                }
            }
            return view;
        }
    }

    /**
     * Handed to a SwitchToggle as its change listener; the toggle's listeners set the unit of
     * this picker's shippingEstimate through it.
     */
    public static class UnitChangeListener implements SwitchToggle.ToggleChangeListener {
        /**
         * The picker this listener updates.
         */
        public final ShippingPicker shippingPicker;

        public UnitChangeListener(ShippingPicker shippingPicker) {
            this.shippingPicker = shippingPicker;
        }
    }
}
