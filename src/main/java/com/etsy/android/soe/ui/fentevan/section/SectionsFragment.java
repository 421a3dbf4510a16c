/*
 * Shows the shop's sections in a RecyclerView and lets rows be deleted: each row is removed from
 * the list at once and a deletion request is then run. Each deletion gets a loader id from
 * mOperationCount, starting at 1 because id 0 is used by loadSections, and the section-to-id pair
 * is recorded in mDeletedSections. The section list, the counter and the map are all written to
 * saved state. On recreation, any section whose loader is still started goes through removeSection
 * again, which reruns its request under the same id. onActivityResult applies edits made on
 * another screen under request code 2000 and sets the hosting activity's result to 1.
 */
package com.etsy.android.soe.ui.fentevan.section;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.etsy.di.BaseApplication;
import app.listing.gallery.ActivityRecyclerAdapter;
import app.listing.gallery.ItemListAdapter;
import app.sync.SoeHelpers;
import app.ui.nav.Navigator;

import com.etsy.android.lib.core.http.request.EtsyApiV2Request;
import com.etsy.android.lib.models.EmptyResult;
import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.ui.core.NetworkBaseDialogFragment;
import com.etsy.android.uikit.viewholder.ItemDividerDecoration;

import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

/**
 * Fragment for displaying listing shop sections
 */
public class SectionsFragment extends NetworkBaseDialogFragment {
    public RecyclerView mRecyclerView;
    public SectionAdapter mAdapter;
    public List<ShopSection> mSections;
    /**
     * Maps each section with a deletion under way to the loader id its request runs under.
     */
    public HashMap<ShopSection, Integer> mDeletedSections = new HashMap<>();
    /**
     * Holds the last id handed out. It is pre-incremented, so the first deletion gets 1.
     */
    public int mOperationCount = 0;
    public View mLoadingView;
    public View mNoInternetView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            mSections = Parcels
                    .unwrap(savedInstanceState.getParcelable("sections"));
            mOperationCount = savedInstanceState.getInt("operation");
            mDeletedSections = Parcels.unwrap(savedInstanceState.getParcelable("delete_sections"));
        }
        // mSections is null on a first launch or when nothing was saved, so the loading view is
        // shown and a fetch starts.
        if (mSections == null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            loadSections();
        } else {
            showSections(mSections);
            // Remove again the pending deleted sections whose request loader is flagged
            for (ShopSection section : mDeletedSections.keySet()) {
                Loader<?> loader =
                        LoaderManager.getInstance(this).getLoader(mDeletedSections.get(section));
                if (loader != null && loader.isStarted()) {
                    // removeSection finds the id already in the map, so it reuses it. If the
                    // section is no longer in the list or adapter, only the request is sent.
                    removeSection(section);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that the home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("sections", Parcels.wrap(mSections));
        outState.putInt("operation", mOperationCount);
        outState.putParcelable("delete_sections", Parcels.wrap(mDeletedSections));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            SoeHelpers.handleBackPress(getActivity().getSupportFragmentManager(), Navigator.createFromContext(getActivity()));
            return true;
        }

        // Any other item is left unhandled by returning false.
        return false;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_baserecyclerview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        ItemDividerDecoration divider =
                new ItemDividerDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.list_divider),
                        ItemDividerDecoration.DEFAULT_STRATEGY,
                        BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.sk_space_4));
        mRecyclerView.addItemDecoration(divider);
        //disable pull to refresh
        view.findViewById(R.id.swipe_refresh_layout).setEnabled(false);
        mLoadingView = view.findViewById(R.id.loading_view);
        mNoInternetView = view.findViewById(R.id.no_internet);
        // The retry listener is handed the fragment.
        view.findViewById(R.id.btn_retry_internet).setOnClickListener(new SectionRetryClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // Rows report clicks and delete taps through DeleteListener. Here that is
        // SectionAdapterListener, bound to this fragment.
        mAdapter = new SectionAdapter(getActivity(), new SectionAdapterListener(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    public final void loadSections() {
        EtsyApiV2Request request = new EtsyApiV2Request.ApiV2Builder<>(ShopSection.class,
                "/shops/__SELF__" + "/sections")
                .buildWithApiKey();

        // Loader id 0 is reserved for this load. Deletion ids start at 1, so the two never
        // collide.
        runRequest(0, request, new LoadSectionsCallback(this));
    }

    public final void showSections(List<ShopSection> sections) {
        mLoadingView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // mSections and adapter.items are separate lists that must be kept in step, which
        // removeSection and onActivityResult do by removing from both.
        mSections = sections;
        // Clearing first makes this a full replacement rather than an append.
        mAdapter.items.clear();
        mAdapter.items.addAll(sections);
        // notify the adapter's observers that the whole data set changed
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Remove section from the list and send the request that deletes it
     *
     * @param section ShopSection to remove
     */
    public final void removeSection(final ShopSection section) {
        if (!mDeletedSections.containsKey(section)) {
            // Only the first removal of a section assigns an id. For example, deleting A gives 1
            // and then B gives 2; removing A again reuses 1.
            mDeletedSections.put(section, ++mOperationCount);
        }
        mSections.remove(section);
        int index = mAdapter.items.indexOf(section);
        // The index is -1 when the row is already gone from the adapter, for example after
        // restoration. In that case the adapter is left untouched.
        if (index != -1) {
            mAdapter.removeItemAt(index);
        }

        //delete section
        EtsyApiV2Request request = ((EtsyApiV2Request.ApiV2Builder<EmptyResult>) new EtsyApiV2Request.ApiV2Builder<EmptyResult>(EmptyResult.class,
                "/shops/__SELF__/sections/" + section.getShopSectionId()).setRequestMethod(3)).buildWithApiKey();
        // The id from the map is the one checked in onActivityCreated after recreation.
        runRequest(mDeletedSections.get(section), request, new RemoveSectionCallback(this, section));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 2000 that carry data are handled. Any other result is
        // ignored.
        if (requestCode == 2000
                && data != null) {
            ShopSection section = Parcels.unwrap(data.getParcelableExtra("shop_section"));
            // Code 3 means a title edit. Sections are matched by shop section id because the
            // returned section is a separate unwrapped object, and the matching entry's title is
            // updated in place before its row is refreshed.
            if (resultCode == 3) {
                ShopSection prevSection = null;
                //Update shop section titles
                for (ShopSection currentSection : mSections) {
                    if (currentSection.getShopSectionId().equals(section.getShopSectionId())) {
                        prevSection = currentSection;
                        break;
                    }
                }
                if (prevSection != null) {
                    prevSection.setTitle(section.getTitle());
                    mAdapter.notifyItemChanged(mAdapter.items.indexOf(prevSection));
                }
            } else if (resultCode == 2) {
                ShopSection prevSection = null;
                //Remove the deleted shop section
                for (ShopSection currentSection : mSections) {
                    if (currentSection.getShopSectionId().equals(section.getShopSectionId())) {
                        prevSection = currentSection;
                        break;
                    }
                }
                if (prevSection != null) {
                    mSections.remove(prevSection);
                    int index = mAdapter.items.indexOf(prevSection);
                    if (index != -1) {
                        mAdapter.removeItemAt(index);
                    }
                }
            }
            // Set for every handled result, including result codes other than 2 and 3.
            getActivity().setResult(1);
        }
    }

    /**
     * A list adapter that has only one delegate, which draws ShopSection rows.
     */
    public static class SectionAdapter extends ItemListAdapter {

        public SectionAdapter(FragmentActivity activity,
                                           SectionRowDelegate.DeleteListener listener) {
            super(activity, null);
            pageSource.addDelegate(new SectionRowDelegate(activity, listener));
        }
    }

    public static class SectionRowDelegate
            extends ActivityRecyclerAdapter {

        /**
         * Receives row clicks and delete taps.
         */
        public final DeleteListener listener;

        public SectionRowDelegate(Activity activity,
                                                DeleteListener listener) {
            super(activity);
            this.listener = listener;
        }

        @Override
        public boolean isForViewType(Object item, List items, int position) {
            // Claims every ShopSection item, whatever its position.
            return item instanceof ShopSection;
        }

        @Override
        public void onBindViewHolder(Object item,
                                      RecyclerView.ViewHolder viewHolder) {
            ShopSection section = (ShopSection) item;
            SectionRowViewHolder holder = (SectionRowViewHolder) viewHolder;

            holder.title.setText(section.getTitle());
            // Listeners are created again on each bind and get the holder. Because the holder's
            // section was just set, a reused row acts on its current section.
            holder.section = section;
            holder.itemView.setOnClickListener(new SectionClickListener(this, holder));

            holder.deleteButton.setOnClickListener(
                    new SectionDeleteClickListener(this, holder));
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater,
                                                          ViewGroup parent) {
            return new SectionRowViewHolder(layoutInflater
                    .inflate(R.layout.list_item_shop_section_row, parent, false));
        }

        public static class SectionRowViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public View deleteButton;
            /** The section last bound to the row; its click listeners act on it. */
            public ShopSection section;

            public SectionRowViewHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.title);
                deleteButton = view.findViewById(R.id.delete_button);
            }
        }

        /**
         * Callbacks for a row tap and for its delete button.
         */
        public interface DeleteListener {
            void onSectionClick(ShopSection section);

            void onSectionDelete(ShopSection section);
        }
    }
}
