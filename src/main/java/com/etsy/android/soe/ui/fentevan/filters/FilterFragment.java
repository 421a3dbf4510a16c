/*
 * Builds the listings filter screen: status rows, shop section rows, a featured-only toggle and a
 * sort spinner, all of which reflect and edit the shared ListingFilterState singleton. Sections
 * are read from the local content provider through a CursorLoader, and the first time they are
 * populated a network fetch of the shop's sections starts, with its result handed to
 * ShopSectionsWriter. The toolbar gains a clear button, which resets the state and marks the All
 * rows, and a go button, which stores the sort position, sets result 1051 and finishes the
 * activity. Because the instance is retained, its loaded flag and disposables survive
 * configuration changes.
 */
package com.etsy.android.soe.ui.fentevan.filters;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.ui.SOEFragment;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.config.ConfigKeys;
import net.melsatia.Marker;
import app.convo.factory.SchedulerProvider;
import app.db.table.SectionTable;
import app.listing.filter.ApplyFilterClickListener;
import app.listing.filter.ListingFilterState;
import app.listing.filter.SelectFilterClickListener;
import app.listing.filter.ShopSectionsDependencies;
import app.listing.filter.ShopSectionsListMapper;
import app.listing.filter.ShopSectionsMapper;
import app.listing.filter.ShopSectionsWriter;
import app.ui.nav.Navigator;
import app.shopedit.about.MemberViewHolder;
import app.sync.ShopInfoCache;
import app.builder.AppBarHelper;
import app.builder.BaseActivity;
import app.ui.click.SafeClickListener;

/**
 * A fragment that generates and displays filters, used in the listings manager to manage which
 * listings should be displayed
 */
public class FilterFragment extends SOEFragment
        implements LoaderManager.LoaderCallbacks<Cursor>,
        Marker {

    public Spinner sortSpinner;
    public LinearLayout statusList;
    public LinearLayout sectionsList;
    /**
     * Wraps the featured row; when it is tapped, its checkmark visibility is read as the current
     * toggle state.
     */
    public MemberViewHolder featuredFilter;
    public View sectionsTitle;

    public ShopSectionsDependencies sectionsRepository;
    public SchedulerProvider schedulers;

    /**
     * Holds the section fetch. onDestroy disposes it.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Filter values in the order of the status rows, so row i stands for STATUS_VALUES[i]. The
     * item_status_filters labels must follow the same order and be no longer. Index 0 is the All
     * row that clear selects.
     */
    public static final String[] STATUS_VALUES = {"ALL", "active", "draft", "expired", "sold_out", "inactive"};

    @Override
    public String getTrackingName() {
        return "filter_your_listings";
    }

    @Override
    public void onDestroy() {
        // Cancels the section fetch if it is still running; with a retained instance this happens
        // only when the fragment is really destroyed, not on rotation.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Stores the holder as the view's tag so later code can recover it with getTag; the click
     * listener sits on the label only.
     */
    public final View createCheckmarkRow(LayoutInflater inflater, String label, Object tag, View.OnClickListener clickListener) {
        final View view = inflater.inflate(R.layout.list_item_checkmark_row_light, null);
        final MemberViewHolder vh = new MemberViewHolder(view);
        vh.setLabel(label);
        vh.tag = tag;
        vh.label.setOnClickListener(clickListener);
        view.setTag(vh);
        return view;
    }

    public void populateSections(Cursor data) {

        final LayoutInflater inflater = getActivity().getLayoutInflater();
        // Rows are rebuilt from scratch each time the loader delivers a cursor.
        sectionsList.removeAllViews();
        // The All row is always added first, so index 0 of sectionsList is All, which
        // clearListener relies on.
        final View allRow = createCheckmarkRow(
                    inflater,
                    getString(R.string.all),
                    "ALL",
                    new SelectFilterClickListener(FilterFragment.this, "ALL", ""));
        sectionsList.addView(allRow);
        // A null or empty cursor leaves only the All row. Column 1 is used as the section id and
        // tag, and column 2 as the label.
        if (data != null && data.moveToFirst()) {
            do {
                final String id = data.getString(1);
                final String title = data.getString(2);
                final View view = createCheckmarkRow(
                        inflater,
                        title,
                        id,
                        new SelectFilterClickListener(FilterFragment.this, id, title));
                sectionsList.addView(view);
            } while (data.moveToNext());
        }

        // More than one child means at least one real section; an empty cursor gives one child and
        // hides both the title and the list.
        if (sectionsList.getChildCount() > 1) {
            sectionsTitle.setVisibility(View.VISIBLE);
            sectionsList.setVisibility(View.VISIBLE);
        } else {
            sectionsTitle.setVisibility(View.GONE);
            sectionsList.setVisibility(View.GONE);
        }

        // Fetch the shop's sections only once per fragment instance
        if (!sectionsLoaded) {
            // The flag is set right after subscribing rather than on success, so this instance
            // does not retry a failed fetch.
            final ShopSectionsDependencies repository = sectionsRepository;
            final String shopId = ShopInfoCache.getInstance().shopId.toString();
            Single specs;
            // The config flag picks either the v3 endpoint, which needs the shop id, or the older
            // endpoint, and each result goes through its own mapper before being written.
            if (repository.getConfigMap().isEnabled(ConfigKeys.Flags.LISTING_SECTIONS_V3)) {
                specs = repository.getListingSectionsV3Endpoint().getSectionsV3(shopId).map(ShopSectionsMapper.INSTANCE);
            } else {
                specs = repository.getEndpoint().getSections().map(ShopSectionsListMapper.INSTANCE);
            }
            // Only completion matters: results reach ShopSectionsWriter as a side effect and are
            // then dropped, and the success and error handlers are both empty, so failures go
            // unreported. The work runs on the io scheduler and completes on the main thread.
            Disposable disposable =
                    specs.doOnSuccess(new ShopSectionsWriter(repository)).ignoreElement()
                            .subscribeOn(schedulers.ioScheduler())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(() -> {}, e -> {});
            disposables.add(disposable);

            sectionsLoaded = true;
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Queries all section columns with no filter, ordered by sections.rank, so rows appear in
        // rank order.
        return new CursorLoader(
                getActivity(),
                SOEProvider.SectionsUri.contentUri,
                SectionTable.columns,
                null,
                null,
                "sections.rank"
        );
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        populateSections(data);
    }

    /**
     * Marks exactly the rows whose STATUS_VALUES entry equals the current state string and unmarks
     * the rest.
     */
    public final void updateStatusChecks() {
        for (int i = 0; i < statusList.getChildCount(); i++) {
            final View v = statusList.getChildAt(i);
            final MemberViewHolder viewHolder = (MemberViewHolder)v.getTag();
            final String status = STATUS_VALUES[i];
            if (ListingFilterState.getInstance().state.equals(status)) {
                viewHolder.showSelected();
            } else {
                viewHolder.hideCheckmark();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the rows and spinner exist; each control is set from the
        // shared state.
        updateStatusChecks();
        if (ListingFilterState.getInstance().featuredOnly) {
            featuredFilter.showSelected();
        } else {
            featuredFilter.hideCheckmark();
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getActivity(),
                R.layout.spinner_item_light,
                getResources().getStringArray(R.array.listing_sort_orders));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sortSpinner.setAdapter(adapter);
        // The spinner position comes from sortIndex, which only goListener writes back.
        sortSpinner.setSelection(ListingFilterState.getInstance().sortIndex);
        // Starts or reconnects to the sections loader; its results arrive in onLoadFinished and go
        // to populateSections.
        LoaderManager.getInstance(this).initLoader(SECTIONS_LOADER_ID, null, this);
    }

    /**
     * Set once the network fetch has started; because the instance is retained, it stays true
     * across rotations.
     */
    public boolean sectionsLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Keeps this instance across configuration changes, preserving sectionsLoaded and the
        // pending fetch.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_filters, container, false);

        statusList = (LinearLayout) v.findViewById(R.id.item_status_list);
        sectionsTitle = v.findViewById(R.id.sections_title);
        sectionsList = (LinearLayout) v.findViewById(R.id.sections_list);
        featuredFilter = new MemberViewHolder((TextView) v.findViewById(R.id.featured_filter),
                v.findViewById(R.id.featured_filter),
                v.findViewById(R.id.featured_checkmark));
        sortSpinner = (Spinner) v.findViewById(R.id.sort_order_spinner);

        final BaseActivity baseActivity = (BaseActivity)getActivity();
        final AppBarHelper appBarHelper = baseActivity.appBarHelper;
        final View customView = inflater.inflate(R.layout.actionbar_two_buttons, new LinearLayout(baseActivity), false);
        // The title is cleared and the two-button view inserted at position 0 only when a toolbar
        // exists; the button listeners are attached either way.
        if (appBarHelper.toolbar != null) {
            appBarHelper.setTitleText(null, null);
            appBarHelper.toolbar.addView(customView, 0);
            appBarHelper.customView = customView;
        }
        customView.findViewById(R.id.action_clear).setOnClickListener(clearListener);
        customView.findViewById(R.id.action_go).setOnClickListener(goListener);

        final String[] statuses = getResources().getStringArray(R.array.item_status_filters);

        for (int i = 0; i < statuses.length; i++) {
            final String label = statuses[i];
            // Each row's tag and listener use STATUS_VALUES[i], while its label comes from the
            // resource array at the same index.
            final View view = createCheckmarkRow(inflater, label, STATUS_VALUES[i], new ApplyFilterClickListener(this, STATUS_VALUES[i], statuses[i]));
            statusList.addView(view);
        }

        featuredFilter.label.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The visible checkmark is taken as the current value, so a tap inverts it, writes
                // it to the shared state at once and redraws from that state.
                final boolean toggleOn = !(featuredFilter.checkmark.getVisibility() == View.VISIBLE);
                final ListingFilterState filters = ListingFilterState.getInstance();
                filters.featuredOnly = toggleOn;
                if (ListingFilterState.getInstance().featuredOnly) {
                    featuredFilter.showSelected();
                } else {
                    featuredFilter.hideCheckmark();
                }
            }
        });

        return v;
    }

    private static final int SECTIONS_LOADER_ID = 1;

    /**
     * Static entry point that redraws a given fragment's status checkmarks from the shared state.
     */
    public static void refreshStatusChecks(FilterFragment fragment) {
        fragment.updateStatusChecks();
    }

    public View.OnClickListener clearListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            // After the shared state is reset, index 0 of each list, the All row, is marked, and
            // every later row and the featured toggle are unmarked.
            ListingFilterState.reset();
            final MemberViewHolder allStatus = (MemberViewHolder) statusList.getChildAt(0).getTag();
            allStatus.showSelected();
            final MemberViewHolder allSections = (MemberViewHolder) sectionsList.getChildAt(0).getTag();
            allSections.showSelected();
            int i;
            for (i = 1; i < statusList.getChildCount(); i++) {
                final MemberViewHolder holder = (MemberViewHolder) statusList.getChildAt(i).getTag();
                holder.hideCheckmark();
            }
            for (i = 1; i < sectionsList.getChildCount(); i++) {
                final MemberViewHolder holder = (MemberViewHolder) sectionsList.getChildAt(i).getTag();
                holder.hideCheckmark();
            }
            featuredFilter.hideCheckmark();
        }
    };

    public View.OnClickListener goListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            // Sort is the only value committed here; the featured toggle writes to the state when
            // it is tapped.
            final int sortPos = sortSpinner.getSelectedItemPosition();
            final ListingFilterState filters = ListingFilterState.getInstance();
            filters.sortIndex = sortPos;
            final Intent intent = new Intent();
            // An empty intent with result code 1051 is set before finishing.
            getActivity().setResult(1051, intent);
            Navigator.createFromContext(getActivity()).finishWithAnimation();
        }
    };
}
