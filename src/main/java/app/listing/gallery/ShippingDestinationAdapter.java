/*
 * Backs a spinner of shipping destinations built in this order: an optional selected country, an
 * optional "everywhere else" entry, sorted regions, then sorted countries. rebuildItems fills the
 * list through the superclass add methods, because the public add, addAll and remove overrides
 * throw. sectionTypes caches, per position, whether a section header is shown. setShippingEntries
 * records destinations already covered so isEnabled can disable them. The closed spinner reuses a
 * single view that shows only the item name. List and dropdown rows come from buildItemView, which
 * adds the header label.
 */
package app.listing.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.core.mobile.lib.R;
import app.config.AppConfig;
import app.config.ConfigKeys2;

import com.etsy.android.lib.models.Country;
import com.etsy.android.lib.models.Region;
import com.etsy.android.lib.models.ShippingTemplateEntry;
import com.etsy.android.lib.models.editable.EditableShippingTemplateEntry;
import com.etsy.android.lib.util.CountryUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShippingDestinationAdapter
        extends ArrayAdapter<Object>
{
    /**
     * Fixed at construction. It picks the spinner layout and strips left padding from rows built
     * in getView; getDropDownView always passes false instead.
     */
    public final boolean noPadding;
    /**
     * Set by setShippingEntries when any entry ships everywhere, which disables the everywhere
     * item.
     */
    public boolean shipsEverywhere;
    public CountryUtil.EverywhereCountry everywhereItem;
    public Country selectedCountry;
    public List<Country> countries;
    public List<Region> regions;
    /**
     * One slot per item, reallocated by rebuildItems to getCount(): 0 means not yet computed, 1
     * header, 2 no header. buildItemView indexes it by position, so its length must match the item
     * count.
     */
    public int[] sectionTypes = new int[0];
    /**
     * Destinations already covered by shipping entries, matched through Country and Region
     * equality.
     */
    public Set<Country> disabledCountries;
    public Set<Region> disabledRegions;
    public int spinnerLayoutRes;
    /**
     * One view reused for every closed-spinner render, whatever convertView is passed.
     */
    public View spinnerView;
    /**
     * The shared static set from CountryUtil. A country whose ISO code is in it belongs to the
     * labelled countries section, and the first country outside it after one inside starts a new
     * section.
     */
    public Set<String> countryIds;
    /**
     * Defaults to false and is read only by rebuildItems. Since the constructor already rebuilds,
     * changing it later takes effect on the next setSelectedCountry.
     */
    public boolean showEverywhereItem;

    @Deprecated
    public ShippingDestinationAdapter(Context context,
            List<Country> countries,
            List<Region> regions,
            Country selectedCountry)
    {
        this(context, countries, regions, selectedCountry, false);
    }

    public ShippingDestinationAdapter(Context context,
            List<Country> countries,
            List<Region> regions,
            Country selectedCountry,
            final boolean noPadding)
    {
        super(context, R.layout.list_item_with_header);
        this.noPadding = noPadding;
        if (noPadding) {
            this.spinnerLayoutRes = R.layout.spinner_item_dark_grey_no_padding;
        }
        else {
            this.spinnerLayoutRes = R.layout.spinner_item_dark_grey;
        }
        this.disabledCountries = new HashSet<Country>();
        this.disabledRegions = new HashSet<Region>();
        // countryIdSet is static and filled only while empty, so the configured codes are read by
        // the first adapter built and reused by every later one.
        if (CountryUtil.countryIdSet.isEmpty()) {
            String[] ids = AppConfig.getInstance().configMap.getStringArray(ConfigKeys2.countryCodes);
            CountryUtil.countryIdSet.addAll(Arrays.asList(ids));
        }
        this.countryIds = CountryUtil.countryIdSet;
        this.everywhereItem =
                new CountryUtil.EverywhereCountry(context.getString(R.string.shipping_everywhere_else));
        this.selectedCountry = selectedCountry;
        this.countries = countries;
        this.regions = regions;
        // Runs last because it needs countries, regions and selectedCountry set. A subclass
        // override runs here, before that subclass's own constructor body.
        this.rebuildItems();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inside a spinner the closed display reuses spinnerView for every position and changes
        // only its text1 label. Any other parent gets a full row with a header.
        if (parent instanceof AbsSpinner) {
            if (this.spinnerView == null) {
                this.spinnerView = LayoutInflater.from(this.getContext())
                        .inflate(this.spinnerLayoutRes, parent, false);
            }
            Object item = this.getItem(position);
            if (item instanceof Region) {
                ((TextView) this.spinnerView.findViewById(android.R.id.text1))
                        .setText(((Region) item).getRegionName());
            }
            else if (item instanceof Country) {
                ((TextView) this.spinnerView.findViewById(android.R.id.text1))
                        .setText(((Country) item).getName());
            }
            return this.spinnerView;
        }
        return this.buildItemView(position, convertView, parent, this.noPadding);
    }

    public final View buildItemView(int position,
            View convertView,
            ViewGroup parent,
            boolean noPadding)
    {
        View view = convertView;
        HeaderViewHolder holder;
        // Inflates and tags a HeaderViewHolder on first use; recycled views get it back from the
        // tag.
        if (view == null) {
            LayoutInflater lInflater =
                    LayoutInflater.from(this.getContext());
            view = lInflater.inflate(R.layout.list_item_with_header, parent, false);
            holder = new HeaderViewHolder();

            holder.label = (TextView) view.findViewById(R.id.item_label);
            holder.divider = (TextView) view.findViewById(R.id.item_divider_label);
            // setOnClickListener makes the divider clickable even with a null listener, so taps on
            // the header are consumed by it rather than selecting the row.
            holder.divider.setOnClickListener(null);
            if (noPadding) {
                // Only the left padding is zeroed; top, right and bottom keep the layout's values.
                holder.label.setPadding(0, holder.label.getPaddingTop(), holder.label.getPaddingRight(), holder.label.getPaddingBottom());
                holder.divider.setPadding(0, holder.divider.getPaddingTop(), holder.divider.getPaddingRight(), holder.divider.getPaddingBottom());
            }
            view.setTag(holder);
        }
        else {
            holder = (HeaderViewHolder) view.getTag();
        }
        int itemCount = this.getCount();
        boolean showHeader = false;
        // Clamps into the valid index range, e.g. position 7 with 5 items reads item 4.
        int index = Math.max(0, Math.min(position, itemCount - 1));
        Object item = this.getItem(index);
        if (item instanceof Country) {
            holder.label.setText(((Country) item).getName());
        }
        else if (item instanceof Region) {
            holder.label.setText(((Region) item).getRegionName());
        }
        holder.label.setEnabled(this.isEnabled(position));

        // 1 = section header shown, 2 = no header, 0 = not computed yet
        switch (this.sectionTypes[position]) {
            case 1:
                showHeader = true;
                break;
            case 2:
                showHeader = false;
                break;
            default:
                // The first row gets a header only when the list starts with a region.
                if (position == 0) {
                    if (this.getItem(position) instanceof Region) {
                        this.sectionTypes[position] = 1;
                        showHeader = true;
                    }
                    else {
                        this.sectionTypes[position] = 2;
                        showHeader = false;
                    }
                }
                else {
                    Object current = this.getItem(position);
                    Object previous = this.getItem(position - 1);
                    // A header appears wherever the list switches between regions and countries,
                    // in either direction.
                    if ((current instanceof Region) && (previous instanceof Country)) {
                        this.sectionTypes[position] = 1;
                        showHeader = true;
                    }
                    else if ((current instanceof Country) && (previous instanceof Region)) {
                        this.sectionTypes[position] = 1;
                        showHeader = true;
                    }
                    else if (current instanceof CountryUtil.EverywhereCountry) {
                        this.sectionTypes[position] = 2;
                        showHeader = false;
                    }
                    else if ((current instanceof Country) &&
                            (previous instanceof Country))
                    {
                        // For countries A, B and C where only A's code is in countryIds, B gets a
                        // header and C does not.
                        if (this.countryIds.contains((((Country) previous).getIsoCountryCode())) &&
                                !this.countryIds.contains(((Country) current).getIsoCountryCode())) {
                            this.sectionTypes[position] = 1;
                            showHeader = true;
                        }
                        else {
                            this.sectionTypes[position] = 2;
                            showHeader = false;
                        }
                    }
                    else {
                        this.sectionTypes[position] = 2;
                        showHeader = false;
                    }
                }
                break;
        }

        if (showHeader) {
            holder.divider.setVisibility(View.VISIBLE);
            // Regions get the regions label. A country gets the countries label only if its code
            // is in countryIds, so the header before the first country outside the set is shown
            // with empty text.
            if (item instanceof Region) {
                holder.divider.setText(R.string.regions);
            }
            else if (item instanceof Country) {
                if (this.countryIds
                        .contains(((Country) item).getIsoCountryCode()))
                {
                    holder.divider.setText(R.string.countries);
                }
                else {
                    holder.divider.setText("");
                }
            }
        }
        else {
            holder.divider.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Dropdown rows always keep the layout padding. A disabled row is made clickable so it
        // absorbs the tap and is not selected; enabled rows leave the click to the list.
        View view = this.buildItemView(position, convertView, parent, false);
        view.setEnabled(this.isEnabled(position));
        view.setClickable(!this.isEnabled(position));
        view.findViewById(R.id.item_label).setEnabled(this.isEnabled(position));
        return view;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False makes the list consult isEnabled per position instead of treating every
        // destination as selectable.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        Object item = this.getItem(position);
        // Checked before the Country branch, so the everywhere item is governed only by
        // shipsEverywhere.
        if (item instanceof CountryUtil.EverywhereCountry) {
            return !this.shipsEverywhere;
        }
        else if (item instanceof Country) {
            return !this.disabledCountries.contains(item);
        }
        else if (item instanceof Region) {
            return !this.disabledRegions.contains(item);
        }
        return super.isEnabled(position);
    }


    @Override
    public void add(Object object) {
        // The public mutators all throw, so the contents change only through rebuildItems, which
        // uses the superclass methods or addInternal.
        throw new UnsupportedOperationException(
                "This adapter is not configured to add or remove " +
                        "data after initialization");
    }

    /**
     * @return the position of an "Everywhere else" item, if any
     */
    public int getEverywherePosition() {
        // ArrayAdapter.getPosition returns -1 when the item is absent, e.g. when
        // showEverywhereItem was false at the last rebuild.
        return super.getPosition(this.everywhereItem);
    }

    /**
     * Bypasses the throwing add override so subclasses can insert items during rebuildItems, as
     * ShippingCountryAdapter does with its placeholder.
     */
    public void addInternal(Object object) {
        super.add(object);
    }

    @Override
    public void addAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException(
                "This adapter is not configured to add or remove " +
                        "data after initialization");
    }

    @Override
    public void addAll(Object... items) {
        throw new UnsupportedOperationException(
                "This adapter is not configured to add or remove " +
                        "data after initialization");
    }

    @Override
    public void remove(Object object) {
        throw new UnsupportedOperationException(
                "This adapter is not configured to add or remove " +
                        "data after initialization");
    }

    /**
     * A null list changes nothing; otherwise the previous state is cleared and rebuilt from the
     * entries. Each entry counts once, checked in this order: ships everywhere, then region, then
     * country. The items are only redrawn, not rebuilt.
     */
    public void setShippingEntries(List<EditableShippingTemplateEntry> shippingEntries) {
        if (shippingEntries != null) {
            this.shipsEverywhere = false;
            this.disabledCountries.clear();
            this.disabledRegions.clear();
            for (ShippingTemplateEntry entry : shippingEntries) {
                if (entry.shipsEverywhere()) {
                    this.shipsEverywhere = true;
                }
                else if (entry.isDestinationRegionSet()) {
                    this.disabledRegions.add(entry.getDestinationRegion());
                }
                else if (entry.isDestinationCountrySet()) {
                    this.disabledCountries.add(entry.getDestinationCountry());
                }
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * The old selection goes back into countries before rebuildItems removes the new one, so it
     * reappears in the sorted section. clear() must come first because rebuildItems appends to the
     * current contents.
     */
    public void setSelectedCountry(Country selectedCountry) {
        if (this.selectedCountry != null && this.countries != null) {
            this.countries.add(this.selectedCountry);
        }
        this.selectedCountry = selectedCountry;
        this.clear();
        this.rebuildItems();
    }

    public void rebuildItems() {
        // Removes the selected country from countries so it appears once, at the top. This changes
        // the same list object passed to the constructor.
        if (this.selectedCountry != null && this.countries != null) {
            countries.remove(this.selectedCountry);
        }

        if (this.selectedCountry != null) {
            super.add(this.selectedCountry);
        }
        if (this.showEverywhereItem) {
            super.add(this.everywhereItem);
        }
        if (this.regions != null) {
            // Both lists are sorted in place, by the natural ordering of Region and Country.
            Collections.sort(this.regions);
            super.addAll(this.regions);
        }
        if (this.countries != null) {
            Collections.sort(this.countries);
            super.addAll(this.countries);
        }

        // A fresh zeroed cache sized to the new count, so every header decision is recomputed.
        this.sectionTypes = new int[this.getCount()];
        this.notifyDataSetChanged();
    }

    public static class HeaderViewHolder {
        public TextView label;
        public TextView divider;
    }
}
