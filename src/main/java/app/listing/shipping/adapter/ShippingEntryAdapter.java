/*
 * Shows the entries of a shipping template as list rows, each with a destination spinner, primary
 * and secondary cost fields with currency affixes, a delete button and a help link. A parallel
 * entries list is kept in step with the base adapter's items through the overridden add, insert,
 * remove and clear methods, and that list is handed to every spinner's destination adapter.
 * Country and region loads report back through the callback methods, and only when both have
 * finished does refreshSpinners reload every spinner. Focus listeners write edited costs back into
 * each entry, and the click listeners handle deleting a row and opening help.
 */
package app.listing.shipping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.etsy.android.lib.models.Country;
import com.etsy.android.lib.models.Region;
import com.etsy.android.lib.models.editable.EditableShippingTemplateEntry;
import com.etsy.android.lib.util.CountryUtil;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.view.ZeroSpinner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.util.CurrencyUtil;
import app.data.util.DeviceUtils;
import app.data.util.ProviderUtils;
import app.listing.gallery.ContextArrayAdapter;
import app.listing.gallery.ShippingDestinationAdapter;
import app.log.ActionHandler;
import p.h.a.g.v.n.l.shipping.ShippingTemplateMarker;

/**
 * List adapter for the entries of a shipping template. Each row holds a destination spinner
 * and the cost fields of an {@link EditableShippingTemplateEntry entry}.
 */
public class ShippingEntryAdapter extends ContextArrayAdapter
        implements CountryUtil.RegionCallback, CountryUtil.CountryCallback {

    /**
     * Caches a row's child views in the row's tag, so a recycled row skips the findViewById
     * lookups.
     */
    public static class ViewHolder {
        public ZeroSpinner spinner;
        public EditText priceEdit;
        public TextView priceBeforeText;
        public TextView priceAfterText;
        public EditText anotherPriceEdit;
        public TextView anotherPriceBeforeText;
        public TextView anotherPriceAfterText;
        public View deleteButton;
        public View anotherItemHelp;
    }

    /**
     * Read by DeleteEntryClickListener, which does nothing when this is null.
     */
    public final ShippingTemplateMarker callbacks;
    /**
     * Every spinner created in getView, in creation order. setCountry, refreshSpinners and the
     * selection listener walk this list to update all rows at once.
     */
    public final List<ZeroSpinner> spinners = new ArrayList<ZeroSpinner>();

    /**
     * Country given to each newly built spinner adapter. setCountry replaces it and pushes it to
     * the existing spinners.
     */
    public Country destinationCountry;
    /**
     * Overwritten in the constructor: true on phones and false on tablets, as DeviceUtils.isTablet
     * reports.
     */
    public boolean showAnotherItemHelp = true;

    /**
     * Set when the region load and the country load finish, whether they succeed or fail.
     * refreshSpinners acts only when both flags are true. For example, regions arriving first do
     * nothing, and countries arriving next rebuild every spinner.
     */
    public boolean regionsLoaded = false;
    public boolean countriesLoaded = false;

    public ShippingEntryAdapter(FragmentActivity activity, ShippingTemplateMarker callbacks,
            Country country) {
        super(activity, R.layout.list_item_shipping_entry, null);
        this.callbacks = callbacks;
        this.destinationCountry = country;
        showAnotherItemHelp = !DeviceUtils.isTablet(getActivity());
    }

    @Override
    public void onError(String error) {
        // Marks the region load as finished even on error, so a later successful country load
        // still gets past the check in refreshSpinners. Then a toast is shown.
        regionsLoaded = true;
        ProviderUtils.showToastResId(getContext(), R.string.country_whoops);
    }

    @Override
    public void onCountriesLoaded(ArrayList<Country> loadedCountries) {
        countriesLoaded = true;
        refreshSpinners();
    }

    @Override
    public void onLoadFailed() {
        // Marks the country load as finished so it no longer blocks refreshSpinners, then shows
        // the same toast as the region error.
        countriesLoaded = true;
        ProviderUtils.showToastResId(getContext(), R.string.country_whoops);
    }

    @Override
    public void onRegionsLoaded(List<Region> regions) {
        regionsLoaded = true;
        refreshSpinners();
    }

    @Override
    public void add(Object entry) {
        // Each mutator updates the base adapter first, then mirrors the change in entries, so the
        // list handed to the spinner adapters matches the rows.
        super.add(entry);
        entries.add((EditableShippingTemplateEntry) entry);
    }

    @Override
    public void addAll(Object[] entries) {
        super.addAll(entries);
        // The array must be an EditableShippingTemplateEntry[] at runtime. A plain Object[]
        // holding entries throws ClassCastException at this cast.
        Collections.addAll(this.entries, (EditableShippingTemplateEntry[]) entries);
    }

    @Override
    public void clear() {
        super.clear();
        entries.clear();
    }

    public void addEntry(EditableShippingTemplateEntry entry) {
        // Calls super.add rather than this.add, so the entry is appended to entries exactly once.
        super.add(entry);
        entries.add(entry);
    }

    public void removeEntry(EditableShippingTemplateEntry entry) {
        // Calls super.remove rather than this.remove, so entries.remove runs only once.
        super.remove(entry);
        entries.remove(entry);
    }

    public void setCountry(Country country) {
        // A null country is ignored, and the current destination stays.
        if (country == null) {
            return;
        }

        destinationCountry = country;
        for (ZeroSpinner spinner : spinners) {
            ShippingDestinationAdapter spinnerAdapter
                    = (ShippingDestinationAdapter) spinner.getAdapter();
            spinnerAdapter.setSelectedCountry(country);
        }
        // Rebinding makes getView reselect each spinner against its updated adapter.
        notifyDataSetChanged();
    }

    public final void refreshSpinners() {
        // Each spinner adapter gets fresh cached countries and regions, rebuilds its items and
        // receives the current entries. The spinner is then enabled, because getView disables
        // spinners whose adapters were still empty. notifyDataSetChanged reruns getView, so rows
        // that showed a prompt now select real positions.
        if (regionsLoaded && countriesLoaded) {
            // Refresh the spinners with the new regions and countries
            for (ZeroSpinner spinner : spinners) {
                ShippingDestinationAdapter adapter =
                        (ShippingDestinationAdapter) spinner.getAdapter();
                List<Region> regions = CountryUtil.getRegions();
                adapter.countries = CountryUtil.getCachedCountries();
                adapter.regions = regions;
                adapter.clear();
                adapter.rebuildItems();
                adapter.setShippingEntries(entries);
                spinner.setEnabled(true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Although declared below the methods, this is initialised before the constructor body runs,
     * so the overrides can use it.
     */
    public List<EditableShippingTemplateEntry> entries =
            new ArrayList<EditableShippingTemplateEntry>();
    /**
     * One listener shared by all spinners. It finds the entry through the tag that getView sets on
     * each spinner.
     */
    public AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            EditableShippingTemplateEntry entry =
                    (EditableShippingTemplateEntry) adapterView.getTag();
            // Clamps the position into 0..count-1. For example, with 5 items a position of 7 reads
            // item 4.
            Object obj = adapterView.getAdapter()
                    .getItem(ProviderUtils.clampInt(
                            position, 0, adapterView.getAdapter().getCount() - 1));

            // Skips updating when there is no item or entry, or when the spinner reports no
            // selection, so a row showing only its prompt leaves its entry alone.
            if (obj == null || entry == null || !((ZeroSpinner) adapterView).hasSelection()) {
                return;
            }

            // Store the selected country / region in the appropriate entry object
            if (obj instanceof CountryUtil.EverywhereCountry) {
                entry.setDestinationRegion(null);
                entry.setDestinationCountry(null);
            } else if (obj instanceof Region) {
                entry.setDestinationRegion((Region) obj);
                entry.setDestinationCountry(null);
            } else {
                entry.setDestinationCountry((Country) obj);
                entry.setDestinationRegion(null);
            }

            // Refresh all spinners to reflect the selected country / region
            for (ZeroSpinner spinner : spinners) {
                ShippingDestinationAdapter spinnerAdapter =
                        ((ShippingDestinationAdapter) spinner.getAdapter());
                spinnerAdapter.setShippingEntries(entries);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            // Do nothing
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // A new row is built only when there is no view to recycle. The spinner is created in code
        // and placed inside the inflated layout.
        if (view == null) {
            LayoutInflater inflater = getInflater();
            view = inflater.inflate(layoutRes, parent, false);
            holder = new ViewHolder();

            // Set up the spinner
            Context ctx = getActivity();

            LinearLayout spinnerLayout = (LinearLayout) view.findViewById(
                    R.id.shipping_entry_destination_layout);
            // Spinner mode 1 when the width_600 resource is true and the device is not in
            // landscape, otherwise mode 0.
            boolean shouldUseDropdown = ctx.getResources().getBoolean(R.bool.width_600)
                    && !DeviceUtils.isLandscape(ctx);
            ZeroSpinner spinner = new ZeroSpinner(ctx, shouldUseDropdown ? 1 : 0);
            spinner.setPromptTextViewResource(R.layout.spinner_item_dark_grey);
            spinner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // Inserted at child index 1 of the destination layout, after its first child.
            spinnerLayout.addView(spinner, 1);
            holder.spinner = spinner;

            // Built from whatever countries and regions are cached now. These may be empty until
            // the loads finish and refreshSpinners fills them in.
            ShippingDestinationAdapter adapter = new ShippingDestinationAdapter(
                    ctx,
                    CountryUtil.getCachedCountries(),
                    CountryUtil.getRegions(),
                    destinationCountry);
            adapter.showEverywhereItem = true;
            adapter.clear();
            adapter.rebuildItems();
            holder.spinner.setAdapter(adapter);
            holder.spinner.setOnItemSelectedListener(itemSelectedListener);

            holder.priceEdit =
                    (EditText) view.findViewById(R.id.shipping_entry_price);
            holder.priceBeforeText =
                    (TextView) view.findViewById(R.id.shipping_entry_price_before_sibling);
            holder.priceAfterText =
                    (TextView) view.findViewById(R.id.shipping_entry_price_after_sibling);
            holder.anotherPriceEdit =
                    (EditText) view.findViewById(R.id.shipping_entry_another_item_price);
            holder.anotherPriceBeforeText =
                    (TextView) view.findViewById(
                            R.id.shipping_entry_another_item_price_before_sibling);
            holder.anotherPriceAfterText =
                    (TextView) view.findViewById(R.id.shipping_entry_another_item_price_after_sibling);
            holder.deleteButton =
                    view.findViewById(R.id.shipping_entry_delete_button);
            holder.anotherItemHelp =
                    view.findViewById(R.id.shipping_entry_another_item_help);

            // A spinner is registered only when its row is inflated, so recycling a row never adds
            // it twice.
            spinners.add(holder.spinner);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Everything from here runs for both new and recycled rows and binds the row to the entry
        // at this position.
        EditableShippingTemplateEntry entry
                = (EditableShippingTemplateEntry) getItemAt(position);

        // Refresh the country / region of the spinner
        ZeroSpinner spinner = holder.spinner;
        ShippingDestinationAdapter adapter
                = (ShippingDestinationAdapter) spinner.getAdapter();
        // An empty adapter has nothing to select, so each branch below shows the destination's
        // name as the prompt instead.
        boolean collectionPopulated = !adapter.isEmpty();
        if (entry.getDestinationRegion() != null) {
            if (collectionPopulated) {
                int index =
                        adapter.getPosition(entry.getDestinationRegion());
                spinner.setSelection(index);
                spinner.setPrompt(null);
            } else {
                spinner.setPrompt(entry.getDestinationRegion().getRegionName());
            }
        } else if (entry.getDestinationCountry() != null) {
            if (collectionPopulated) {
                spinner.setSelection(adapter.getPosition(entry.getDestinationCountry()));
                spinner.setPrompt(null);
            } else {
                spinner.setPrompt(entry.getDestinationCountry().getName());
            }
        } else {
            // A result of -1 means there is no "everywhere" item, so the row falls back to the
            // "everywhere else" prompt text.
            int everywhereElsePos = adapter.getEverywherePosition();
            if (collectionPopulated && everywhereElsePos > -1) {
                spinner.setSelection(everywhereElsePos);
                spinner.setPrompt(null);
            } else {
                spinner.setPrompt(getContext().getResources().getString(
                        R.string.shipping_everywhere_else));
            }
        }
        // Reset on every bind because a recycled spinner may have belonged to another entry. The
        // shared selection listener relies on this tag.
        spinner.setTag(entry);
        // The spinner stays disabled while its adapter has no items.
        spinner.setEnabled(spinner.getAdapter().getCount() > 0);

        // Refresh the entry price and additional cost
        holder.priceEdit.setText(entry.getPrimaryCost());
        holder.anotherPriceEdit.setText(entry.getSecondaryCost());

        // Refresh the currency symbol
        SparseArrayCompat<String[]> affixes = CurrencyUtil.getCurrencyAffixes(
                Currency.getInstance(entry.getCurrencyCode()));
        holder.priceBeforeText.setText(affixes.get(0)[0]);
        holder.priceAfterText.setText(affixes.get(0)[1]);
        holder.anotherPriceBeforeText.setText(affixes.get(0)[0]);
        holder.anotherPriceAfterText.setText(affixes.get(0)[1]);

        // Set up the listeners for each of the entry components
        holder.priceEdit.setOnFocusChangeListener(
                new PrimaryCostFocusListener(this, entry));
        holder.anotherPriceEdit.setOnFocusChangeListener(
                new SecondaryCostFocusListener(this, entry));

        // Delete is only available for entries after the first
        if (position == 0) {
            holder.deleteButton.setOnClickListener(null);
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(
                    new DeleteEntryClickListener(this, new ActionHandler[]{entry}, entry));
        }

        // Hidden on tablets, as showAnotherItemHelp was set in the constructor.
        holder.anotherItemHelp.setVisibility(showAnotherItemHelp ? View.VISIBLE : View.GONE);
        holder.anotherItemHelp.setOnClickListener(
                new AnotherItemHelpClickListener(this, new ActionHandler[]{entry}));

        return view;
    }

    @Override
    public void insert(Object object, int index) {
        // The base adapter places the object at index, and entries receives it too.
        super.insert(object, index);
        entries.add((EditableShippingTemplateEntry) object);
    }

    @Override
    public void remove(Object object) {
        super.remove(object);
        entries.remove((EditableShippingTemplateEntry) object);
    }

    @Override
    public void addAll(Collection collection) {
        super.addAll(collection);
        // This generic cast is unchecked, so non-entry elements are added anyway and fail only
        // when later read as entries.
        entries.addAll((Collection<EditableShippingTemplateEntry>) collection);
    }
}
