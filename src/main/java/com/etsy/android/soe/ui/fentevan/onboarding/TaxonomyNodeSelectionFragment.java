/*
 * Onboarding page for choosing a taxonomy category at a given depth; the arguments give the depth
 * and whether the choice is optional. Each visit reads the node already picked one level up in the
 * OnboardingItem and shows that node's sorted children. With no such node it shows the top-level
 * taxonomy, taken from the repository's cache or fetched and then mapped through a TaxonomyMapper
 * built on the repository. Fetches run on the IO scheduler and deliver on the main thread. They
 * are tracked in a CompositeDisposable that is cleared when the view is destroyed.
 */
package com.etsy.android.soe.ui.fentevan.onboarding;

import android.os.Bundle;

import com.etsy.android.lib.config.EtsyConfigKey;
import com.etsy.android.lib.models.CategoryOrTaxonomyNode;
import com.etsy.android.lib.models.TaxonomyNode;
import com.etsy.android.lib.models.taxonomy.Taxonomy;
import com.etsy.android.lib.requests.EtsyRequest;
import com.etsy.android.soe.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.util.AppHelpers;


import app.config.ConfigKeys;
import net.melsatia.Marker;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.convo.factory.SchedulerProvider;
import app.fentevan.adapter.TaxonomyNodeAdapter;
import app.fentevan.adapter.TaxonomyNodeComparator;
import app.listing.onboarding.TaxonomyMapper;
import app.listing.onboarding.TaxonomyNodeMapper;
import app.listing.onboarding.TaxonomyNodesExtractor;
import app.listing.onboarding.TaxonomyParentUpdater;
import app.listing.onboarding.TaxonomyRepository;

/**
 * A fragment for helping the user make onboarding selections
 */
public class TaxonomyNodeSelectionFragment extends OnboardingCommonFragment implements Marker {

    /**
     * Both this and schedulerProvider are read on the top-level load path, so they have to be
     * assigned before that path runs.
     */
    public TaxonomyRepository taxonomyRepository;
    public SchedulerProvider schedulerProvider;

    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public TaxonomyNodeAdapter taxonomyAdapter;

    /**
     * Depth of this page. For example, depth 2 lists the children of the node chosen at depth 1,
     * and falls back to the top-level nodes if nothing was chosen there.
     */
    public int categoryDepth;
    public boolean optionalSelection;
    public TaxonomyNode currentNode;

    public final TaxonomyNodeAdapter.TaxonomyAdapterListener itemListener = new TaxonomyListener(this);

    /**
     * The adapter's listener as its row click reads it: the page whose activity moves on.
     */
    public static class TaxonomyListener implements TaxonomyNodeAdapter.TaxonomyAdapterListener {
        public final TaxonomyNodeSelectionFragment fragment;

        public TaxonomyListener(TaxonomyNodeSelectionFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public void onBecameVisible() {
        CategoryOrTaxonomyNode nodeAtDepth = onboardingItem.getCategoryOrTaxonomyNodeForDepth(categoryDepth - 1);
        currentNode = nodeAtDepth != null ? nodeAtDepth.asTaxononmyNode() : null;

        // With a parent node, the question names it through the what-type-of string; without one,
        // the generic what-is-it question is shown.
        if (currentNode != null) {
            int title = R.string.category;
            if (optionalSelection) {
                title = R.string.optional_category;
            }
            titleView.setText(title);
            String question = String.format(getString(R.string.what_type_of), currentNode.getName());
            questionView.setText(question);
        } else {
            titleView.setText(R.string.category);
            setQuestionText(R.string.what_is_it);
        }

        // Nothing below runs until onActivityCreated has built the adapter, because the pager can
        // report visibility earlier.
        if (taxonomyAdapter != null) {
            CategoryOrTaxonomyNode nodeOrParentAtNextDepth =
                    onboardingItem.getCategoryOrTaxonomyNodeForDepth(categoryDepth - 1);
            taxonomyAdapter.showSuggestedHeader = onboardingItem.isSupply();
            if (nodeOrParentAtNextDepth == null) {
                showLoading();
                io.reactivex.Single<Taxonomy> taxonomySingle;
                Taxonomy cachedTaxonomy = taxonomyRepository.getTaxonomy();
                if (cachedTaxonomy != null) {
                    taxonomySingle = io.reactivex.Single.just(cachedTaxonomy);
                } else {
                    // Load the top level nodes from the endpoint or from a plain request, depending on config
                    io.reactivex.Single nodesSingle;
                    EtsyConfigKey taxonomyKey = ConfigKeys.ListingKeys.GET_TAXONOMY;
                    GraphiteClient graphite = taxonomyRepository.getGraphite();
                    // The config flag picks the source: the endpoint's getTaxonomy call or an
                    // APIv3 GET of /taxonomy run through the session. Either result becomes a node
                    // list, and the same counter is incremented for both. The parent updater runs
                    // on success, before the mapping into a Taxonomy.
                    if (taxonomyRepository.getConfigMap().getBoolean(taxonomyKey)) {
                        graphite.increment(AppHelpers.getNetworkModernizationRetrofitKey(taxonomyKey));
                        nodesSingle = taxonomyRepository.getEndpoint().getTaxonomy().map(TaxonomyNodeMapper.INSTANCE);
                    } else {
                        graphite.increment(AppHelpers.getNetworkModernizationRetrofitKey(taxonomyKey));
                        EtsyRequest request = new EtsyRequest<>("/taxonomy", EtsyRequest.RequestMethod.GET,
                                TaxonomyNode.class, EtsyRequest.EndpointType.APIv3);
                        nodesSingle = AppHelpers.runRequestAsSingle(taxonomyRepository.getSession(), request).map(TaxonomyNodesExtractor.INSTANCE);
                    }
                    taxonomySingle = nodesSingle.doOnSuccess(TaxonomyParentUpdater.INSTANCE).map(new TaxonomyMapper(taxonomyRepository));
                }
                // Errors from either source bring up the no-internet view. The disposable is
                // cleared in onDestroyView, so a late result does not reach a destroyed list.
                Disposable disposable =
                        taxonomySingle
                                .subscribeOn(schedulerProvider.ioScheduler())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(this::onTaxonomyLoaded, e -> showNoInternet());
                disposables.add(disposable);

            } else {
                List children = nodeOrParentAtNextDepth.asTaxononmyNode().getChildren();
                boolean showSuggested = taxonomyAdapter.showSuggestedHeader;
                // Sorting a copy leaves the node's own child list in its original order. The
                // comparator is told whether the suggested header shows, and that depends on
                // whether the item is a supply.
                ArrayList sortedNodes = new ArrayList<>(children);
                Collections.sort(sortedNodes, new TaxonomyNodeComparator(showSuggested));
                taxonomyAdapter.nodes = sortedNodes;
                // Child lists hide the other header, while the top-level list in onTaxonomyLoaded
                // shows it.
                taxonomyAdapter.showOtherHeader = false;
                taxonomyAdapter.notifyDataSetChanged();
            }
            taxonomyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Declared to throw Exception so it fits as the RxJava success consumer; showList replaces the
     * loading view shown before the fetch.
     */
    public void onTaxonomyLoaded(Taxonomy response) throws Exception {
        showList();
        List topLevelNodes = response.getTopLevelNodes();
        boolean showSuggested = taxonomyAdapter.showSuggestedHeader;
        ArrayList sortedNodes = new ArrayList<>(topLevelNodes);
        Collections.sort(sortedNodes, new TaxonomyNodeComparator(showSuggested));
        taxonomyAdapter.nodes = sortedNodes;
        taxonomyAdapter.showOtherHeader = true;
        taxonomyAdapter.notifyDataSetChanged();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (taxonomyAdapter == null) {
            taxonomyAdapter = new TaxonomyNodeAdapter(
                    getActivity(),
                    getAnalyticsTracker(),
                    R.layout.list_item_text_selection_with_header,
                    itemListener);
        }
        setListAdapter(taxonomyAdapter);
        listView.setDivider(null);
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the CompositeDisposable able to take new subscriptions if
        // the view is created again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryDepth = getArguments().getInt("category_depth");
        optionalSelection = getArguments().getBoolean("is_optional_category_selection");
    }
}
