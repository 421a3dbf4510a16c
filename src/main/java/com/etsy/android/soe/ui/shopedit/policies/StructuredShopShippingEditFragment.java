/*
 * Editor for a shop's structured shipping estimates, with one row per estimate plus a header and a
 * footer. onCreate restores or builds a working copy, a snapshot of the original and a list of
 * regions taken from region-type estimates. onViewCreated starts the country load, and
 * onCountriesLoaded builds EstimatesAdapter and gives its item list to the working copy, so rows
 * added or removed in the adapter change what hasUnsavedChanges compares and buildFormBody
 * serializes. The footer's add button hides once the row count reaches cached countries plus
 * regions. A failed load shows a retry view that starts the load again.
 */
package com.etsy.android.soe.ui.shopedit.policies;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.iconsy.views.IconView;
import com.etsy.android.lib.core.http.body.FormBody;
import com.etsy.android.lib.models.Country;
import com.etsy.android.lib.models.Region;
import com.etsy.android.lib.models.apiv3.StructuredShopShipping;
import com.etsy.android.lib.models.apiv3.StructuredShopShippingEstimate;
import com.etsy.android.lib.requests.HttpUtil;
import com.etsy.android.lib.util.CountryUtil;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.view.ShippingPicker;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import app.config.AppConfig;
import app.config.StructuredPoliciesSoe;
import app.log.Logger;
import app.etsy.di.EtsyApiMapper;
import net.melsatia.Marker;
import app.ui.nav.Navigator;
import app.shop.edit.ShippingEstimateClickListener;
import app.listing.gallery.ContextBaseAdapter;
import app.listing.cards.PlaceholderViewHolder;
import app.ui.click.SafeClickListener;

public class StructuredShopShippingEditFragment extends StructuredShopSectionEditFragment implements CountryUtil.CountryCallback, Marker {

    /**
     * Working copy that the adapter edits and that buildFormBody serializes.
     */
    public StructuredShopShipping shipping;
    /**
     * Snapshot taken once in onCreate through the copy constructor, or restored from saved state;
     * only equals() compares it with the working copy.
     */
    public StructuredShopShipping originalShipping;
    public RecyclerView estimatesRecyclerView;
    /**
     * Regions gathered from region-type estimates before unset ones are filtered out; restored
     * from saved state so the gathering runs only once, and its size counts toward the footer's
     * row limit.
     */
    public ArrayList<Region> regionsCopy;

    public View loadingView;
    public View noInternetView;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_baserecyclerview, container, false);
    }

    /**
     * Called by CountryUtil after loadCountries, both on first show and on retry.
     */
    @Override
    public void onCountriesLoaded(ArrayList<Country> countries) {
        loadingView.setVisibility(View.GONE);
        estimatesRecyclerView.setVisibility(View.VISIBLE);

        EstimatesAdapter adapter = new EstimatesAdapter(getActivity(), shipping.getEstimates(), regionsCopy,
            new EstimatesAdapter.EstimateActionListener() {
                @Override
                public void onCustomsInfoClicked() {
                    // Opens the customs duties modal with an empty bundle.
                    Navigator.createActivityNavigator(getActivity()).openDialogLauncher(StructuredShopShippingModalFragment.class, R.string.structured_shipping_customs_duties_fees, new Bundle());
                }
            }, shipping.getProcessingTimeText());

        estimatesRecyclerView.setAdapter(adapter);
        // Replaces the working copy's estimates with the adapter's item list, the same list that
        // addItem and onEstimateRemoved change.
        shipping.setEstimates(adapter.items);
    }

    @Override
    public void onLoadFailed() {
        loadingView.setVisibility(View.GONE);
        noInternetView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean hasUnsavedChanges() {
        // The answer depends entirely on StructuredShopShipping.equals over the working copy and
        // the snapshot.
        return !originalShipping.equals(shipping);
    }

    @Override
    public FormBody.FormBodyBuilder buildFormBody() {
        FormBody.FormBodyBuilder formBody = new FormBody.FormBodyBuilder();
        try {
            // The estimates list is written as one snake_case JSON array and sent in a single
            // "estimates" form field.
            String estimatesJson = EtsyApiMapper.INSTANCE.snakeMapper.writeValueAsString(shipping.getEstimates());
            HttpUtil.addQueryParamAsList(formBody.params, "estimates", estimatesJson);
        } catch (JsonProcessingException jsonProcessingException) {
            Logger.DEFAULT.logWarningWithCause("Failed to parse shop structured policy to Json", jsonProcessingException);
            Toast.makeText(getActivity(), R.string.structured_policies_save_failed, Toast.LENGTH_SHORT).show();
            // Returning null makes save() dismiss its progress dialog and send nothing, after the
            // warning is logged and a toast is shown.
            return null;
        }
        return formBody;
    }

    @Override
    public void discardChanges() {
        closeFragment();
        // The editor is closed before the discard event is logged.
        getTracker().logEvent("structured_policies_shipping_discarded", null);
    }

    @Override
    public void save() {
        super.save();
        // Logged after super.save() returns, whether or not a body was built and a request sent.
        getTracker().logEvent("structured_policies_shipping_saved", null);
    }

    @Override
    public String getTrackingName() {
        return "structured_policies_shipping_edit";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        Bundle args = getArguments();

        shipping = (StructuredShopShipping) Parcels.unwrap(args.getParcelable("structured_policies_shipping"));

        // On recreation the saved working copy, snapshot and regions replace the values just read
        // from the arguments, so edits in progress survive.
        if (savedInstanceState != null) {
            shipping = (StructuredShopShipping) Parcels.unwrap(savedInstanceState.getParcelable("shipping_state"));
            originalShipping = (StructuredShopShipping) Parcels.unwrap(savedInstanceState.getParcelable("original_state"));
            regionsCopy = (ArrayList<Region>) savedInstanceState.getSerializable("regions");
        }

        // Without saved regions, collect them from the estimates and keep only the estimates that are set
        if (regionsCopy == null) {
            regionsCopy = new ArrayList<>();
            ArrayList<StructuredShopShippingEstimate> filteredEstimates = new ArrayList<>();
            for (StructuredShopShippingEstimate estimate : shipping.getEstimates()) {
                if (estimate.isSet()) {
                    filteredEstimates.add(estimate);
                }

                if ("region".equals(estimate.getType())) {
                    regionsCopy.add(estimate.toRegion());
                }
            }
            shipping.setEstimates(filteredEstimates);
        }

        // The snapshot is taken after filtering, so dropping unset estimates alone never counts as
        // an unsaved change.
        if (originalShipping == null) {
            originalShipping = new StructuredShopShipping(shipping);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("shipping_state", Parcels.wrap(shipping));
        outState.putParcelable("original_state", Parcels.wrap(originalShipping));
        // Regions go in as a Serializable ArrayList and come back through getSerializable in
        // onCreate.
        outState.putSerializable("regions", regionsCopy);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        estimatesRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        View refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh is switched off; reloading happens only through the retry button.
        refreshLayout.setEnabled(false);
        loadingView = view.findViewById(R.id.loading_view);
        noInternetView = view.findViewById(R.id.no_internet);

        // Retry swaps the no-internet view for the loading view and loads again; CountryUtil then
        // calls onCountriesLoaded or onLoadFailed.
        View.OnClickListener clickListener = new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                noInternetView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                CountryUtil.loadCountries(StructuredShopShippingEditFragment.this);
            }
        };

        view.findViewById(R.id.btn_retry_internet).setOnClickListener(clickListener);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        estimatesRecyclerView.setLayoutManager(layoutManager);

        // If we don't have country list yet and its being loaded, show a spinner
        if (!CountryUtil.hasCachedCountries()) {
            loadingView.setVisibility(View.VISIBLE);
            estimatesRecyclerView.setVisibility(View.GONE);
        }

        // Called even when countries are cached; onCountriesLoaded then shows the list and hides
        // the loading view either way.
        CountryUtil.loadCountries(this);
    }

    /**
     * Data items sit after one header row, so data index i is at adapter position
     * getLeadingCount() + i and the footer follows the last item. The row limit is the number of
     * cached countries plus regions.
     */
    public static class EstimatesAdapter extends ContextBaseAdapter<StructuredShopShippingEstimate> {
        public final EstimateActionListener listener;
        public final String processingTimeText;
        public final List<Region> regions;

        public EstimatesAdapter(FragmentActivity activity, List estimates, List<Region> regions, EstimateActionListener listener, String processingTimeText) {
            super(activity, null);
            this.listener = listener;
            this.processingTimeText = processingTimeText;
            this.regions = regions;

            // The estimates are added through addAllItems before the header and footer rows are
            // set up.
            addAllItems(estimates);
            addLeadingPlaceholder(500);
            addTrailingPlaceholder(501);
        }

        /**
         * The previous last row is rebound because the "last estimate" flag moves to the new row.
         * For example, with 3 cached countries and 2 regions the limit is 5; adding the fifth
         * estimate makes the count 5, so the footer is rebound and its add button hides.
         */
        @Override
        public void addItem(StructuredShopShippingEstimate item) {
            boolean footerRemoved = false;
            if (getDataCount() > 0) {
                // Refresh the previously last estimate
                notifyItemChanged(getLeadingCount() + getDataCount() - 1);
            }

            super.addItem(item);

            if (getDataCount() >= CountryUtil.getCachedCountries().size() + regions.size()) {
                footerRemoved = true;
            }

            if (footerRemoved) {
                notifyItemChanged(getLeadingCount() + getDataCount());
            }
        }

        /**
         * The limit is checked before removal, since a full list is the only case where the add
         * button was hidden. With a limit of 5 and 5 estimates, removing one leaves 4 and the
         * footer is rebound to show the button. indexOf matches by equals, and an unmatched
         * estimate removes nothing but still rebinds the last row.
         */
        public void onEstimateRemoved(StructuredShopShippingEstimate estimate) {
            boolean footerAdded = false;
            if (getDataCount() >= CountryUtil.getCachedCountries().size() + regions.size()) {
                footerAdded = true;
            }

            int position = items.indexOf(estimate);
            if (position != -1) {
                removeItemAt(position);
            }

            // Refresh the estimate that is now last
            if (getDataCount() > 0) {
                notifyItemChanged(getLeadingCount() + getDataCount() - 1);
            }

            if (footerAdded) {
                notifyItemChanged(getLeadingCount() + getDataCount());
            }
        }

        @Override
        public void bindTrailingItem(RecyclerView.ViewHolder holder, int position) {
            // Hides the add button once the count reaches the limit, so no more rows can be added
            // than countries and regions together.
            if (getDataCount() >= CountryUtil.getCachedCountries().size() + regions.size()) {
                ((FooterViewHolder)holder).addButton.setVisibility(View.GONE);
            } else {
                ((FooterViewHolder)holder).addButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void bindContentItem(RecyclerView.ViewHolder holder, int position) {
            EstimateViewHolder estimateHolder = (EstimateViewHolder)holder;
            StructuredShopShippingEstimate estimate = getDataItem(position);
            // Each bind hands the picker the current cached countries.
            estimateHolder.shippingPicker.countries = CountryUtil.getCachedCountries();
            estimateHolder.shippingPicker.setEstimate(estimate, estimateHolder.adapter.regions);
            // Marks the row as last when its position equals that of the final data item, and
            // passes the whole list with it.
            estimateHolder.shippingPicker.setLastEstimate(position == estimateHolder.adapter.getLeadingCount() + estimateHolder.adapter.getDataCount() - 1, estimateHolder.adapter.items);
            estimateHolder.deleteButton.setOnClickListener(new ShippingEstimateClickListener(estimateHolder, estimate));
        }

        @Override
        public RecyclerView.ViewHolder createLeadingViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.structured_shipping_header, parent, false);
            TextView processingTime = (TextView)view.findViewById(R.id.structured_shipping_processing_time);
            processingTime.setText(processingTimeText);

            return new PlaceholderViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
            ViewGroup view = (ViewGroup)inflater.inflate(R.layout.shipping_picker, parent, false);
            return new EstimateViewHolder(view, this);
        }

        @Override
        public int getContentViewType(int position) {
            // All estimate rows share one view type.
            return 0 ;
        }

        @Override
        public RecyclerView.ViewHolder createTrailingViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.structured_shipping_footer, parent, false);

            view.findViewById(R.id.add_shipping_estimate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blank estimate goes through the overridden addItem, so the last-row and
                    // footer refreshes still run.
                    addItem(new StructuredShopShippingEstimate());
                }
            });

            view.findViewById(R.id.custom_info_layout).setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    listener.onCustomsInfoClicked();
                }
            });

            TextView shippingEuropeMessageView = (TextView) view.findViewById(R.id.shipping_europe_info_message);
            // The Europe help link from the app config is put into the string, rendered as HTML,
            // and LinkMovementMethod makes it tappable.
            String europeHelpCenterLink = AppConfig.getInstance().configMap.getString(StructuredPoliciesSoe.EUROPE_INFO);
            shippingEuropeMessageView.setText(Html.fromHtml(context.getString(R.string.structured_shipping_europe_warning, europeHelpCenterLink)));
            shippingEuropeMessageView.setMovementMethod(LinkMovementMethod.getInstance());

            return new FooterViewHolder(view);
        }

        public interface EstimateActionListener {
            void onCustomsInfoClicked();
        }

        /**
         * Keeps the add button so bindTrailingItem can show or hide it.
         */
        public static class FooterViewHolder extends RecyclerView.ViewHolder {
            public View addButton;

            public FooterViewHolder(View view) {
                super(view);
                addButton = view.findViewById(R.id.add_shipping_estimate);
            }
        }

        /**
         * Holds the adapter so binding can read its regions, items and counts.
         */
        public static class EstimateViewHolder extends RecyclerView.ViewHolder {
            public final ShippingPicker shippingPicker;
            public final IconView deleteButton;

            public final EstimatesAdapter adapter;

            public EstimateViewHolder(View view, EstimatesAdapter adapter) {
                super(view);
                this.adapter = adapter;
                shippingPicker = (ShippingPicker)view.findViewById(R.id.shipping_picker);
                deleteButton = (IconView)view.findViewById(R.id.estimate_delete);
            }
        }
    }
}
