/*
 * Shows the shop's production partners for one listing as a checkable list and writes the checked
 * set back to that listing's edit row in the content provider. onCreate reads the listing id and
 * the preselected partners, onViewCreated binds the views, onActivityCreated builds the adapter
 * with a leading help row and a trailing add-partner row, and onResume hooks the view model's UI
 * state to handleState and starts loadPartners. The fetch runs through the view model, whose
 * consumers publish states that handleState turns into the loading, content or no-internet view. A
 * partner picked on the partner screen comes back through onActivityResult, and the selection is
 * saved on back or from the menu.
 */
package com.etsy.android.soe.ui.fentevan.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.uikit.ui.core.TrackingBaseDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.loader.app.LoaderManager;

import app.config.ConfigKeys2;
import app.etsy.di.BaseApplication;
import net.melsatia.Marker;
import app.etsy.request.base.RequestBase;
import app.data.util.ProviderUtils;
import app.di.network.ViewModelFactoryImpl;
import app.listing.edit.fields.FetchErrorConsumer;
import app.listing.edit.fields.FetchResultsConsumer;
import app.listing.edit.fields.ListingFormViewModel;
import app.listing.edit.fields.PartnerMenuClickListener;
import app.listing.edit.fields.PartnerUiState;
import app.listing.edit.fields.PartnersRepository;
import app.util.AppHelpers;
import app.listing.edit.fields.ProductionPartnersEndpoint;
import app.listing.shoppartner.ProductionPartnerItem;
import app.listing.shoppartner.ShopPartnersAdapter;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.sync.ShopInfoCache;
import app.sync.SoeHelpers;
import app.ui.item.ClickableItem;
import app.ui.item.Item;
import app.ui.click.SafeClickListener;

import io.reactivex.Single;


import org.parceler.Parcels;

/** The fragment in charge of displaying and updating production partners */
public class PartnersEditListingFragment extends TrackingBaseDialogFragment implements Marker {
    /**
     * Filled from the "listing_id_string" argument in onCreate and used as the key of the provider
     * row that savePartners updates.
     */
    public EtsyId listingId = new EtsyId();
    /**
     * Partners to show as checked; taken from the arguments on first creation and from the saved
     * state afterwards, and matched by production partner id in showPartners.
     */
    public List<ProductionPartner> selectedPartners;
    /**
     * When set, a Loading state removes this partner's row from the adapter instead of reloading
     * the whole list.
     */
    public ProductionPartner pendingPartner;
    /**
     * Read in onCreate to build the view model, so it has to be assigned before that call.
     */
    public ViewModelFactoryImpl viewModelFactory;
    public ListingFormViewModel viewModel;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public View loadingView;
    public View noInternetView;
    /**
     * Built in onActivityCreated; its items start with the help row and end with the add-partner
     * row, an order that showPartners and onActivityResult keep.
     */
    public ShopPartnersAdapter adapter;
    public Dialog progressDialog;
    public AlertDialog alertDialog;

    @Override
    public String getTrackingName() {
        return "edit_listing_shop_partners";
    }

    /**
     * Shared by the pull-to-refresh gesture and the retry button; it goes through destroyLoader,
     * which clears loader 0 and fetches again.
     */
    public static void retry(PartnersEditListingFragment fragment) {
        fragment.destroyLoader();
    }

    /**
     * Saves the selected partners.
     */
    @Override
    public boolean shouldCloseOnBack() {
        // Saving comes first, and the value from super is not used: this always returns false.
        savePartners();
        super.shouldCloseOnBack();
        return false;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_baserecyclerview, container, false);
    }

    /**
     * Switches to the loading view, then asks the partners endpoint for every production partner
     * of the current shop.
     */
    public void loadPartners() {
        if (this.recyclerView != null) {
            // The views are null before onViewCreated, hence the checks.
            this.recyclerView.setVisibility(View.GONE);
        }
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.VISIBLE);
        }
        if (this.noInternetView != null) {
            this.noInternetView.setVisibility(View.GONE);
        }
        ListingFormViewModel listingFormViewModel = this.viewModel;
        // The shop id comes from the shared ShopInfoCache; if it is missing, requireNonNull throws
        // a NullPointerException with the message "shopId" before any request is made.
        EtsyId etsyId = ShopInfoCache.getInstance().shopId;
        java.util.Objects.requireNonNull(etsyId, "shopId");
        if (listingFormViewModel == null) {
            throw null;
        }
        io.reactivex.disposables.CompositeDisposable q02 = listingFormViewModel.disposables;
        PartnersRepository partnersRepository = listingFormViewModel.repository;
        if (partnersRepository == null) {
            throw null;
        }
        ProductionPartnersEndpoint partnersEndpoint = partnersRepository.getPartnersEndpoint();
        String id = etsyId.getId();
        // Each response is mapped through AppHelpers.resolveAndRegister into ProductionPartner
        // objects before it reaches the consumers.
        Single n = partnersEndpoint.getAllProductionPartners(id).map(response -> AppHelpers.resolveAndRegister(response, ProductionPartner.class));
        // The request runs on the view model's IO scheduler, and results are observed on the main
        // thread so the consumers can publish UI state.
        Single q = n.subscribeOn(listingFormViewModel.rxSchedulers.ioScheduler());
        if (listingFormViewModel.rxSchedulers == null) {
            throw null;
        }
        // Both consumers receive the view model, not this fragment, so results reach this screen
        // only through the UI state that onResume observes; the subscription sits in the view
        // model's CompositeDisposable, so disposing that container cancels it.
        q02.add(q.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FetchResultsConsumer<>(listingFormViewModel), new FetchErrorConsumer<>(listingFormViewModel)));
    }

    /**
     * Maps each UI state to a view change; a state of none of the four kinds changes nothing.
     */
    public void handleState(PartnerUiState uiState) {
        String str;
        if (uiState instanceof PartnerUiState.Loading) {
            this.progressDialog.dismiss();
            // With no pending partner the whole list is fetched again; otherwise only that
            // partner's row is dropped.
            if (this.pendingPartner == null) {
                destroyLoader();
            } else {
                this.adapter.removePartner(this.pendingPartner);
            }
        } else if (uiState instanceof PartnerUiState.Error) {
            this.progressDialog.dismiss();
            RequestBase requestBase = ((PartnerUiState.Error) uiState).getHandledError();
            // A SizedRequest supplies its own name as the message; any other error falls back to
            // the generic delete-error text.
            if (requestBase instanceof RequestBase.SizedRequest) {
                str = ((RequestBase.SizedRequest) requestBase).getName();
            } else {
                str = getString(R.string.production_partner_delete_error);
            }
            ProviderUtils.showSnackbar(getView(), str);
        } else if (uiState instanceof PartnerUiState.Loaded) {
            showContent();
            showPartners(((PartnerUiState.Loaded) uiState).getResults());
        } else if (uiState.equals(PartnerUiState.Idle.INSTANCE)) {
            showNoInternet();
        }
    }

    /** Removes loader 0 from the loader manager, then loads the partners again. */
    public final void destroyLoader() {
        // The loader manager checks that no loader is being created and that this runs on the
        // main thread. Only the entry with id 0 is touched.
        LoaderManager.getInstance(this).destroyLoader(0);
        // Fetching right after the loader is removed is what makes retry show the loading view and
        // request the list again.
        loadPartners();
    }

    /**
     * Serializes the adapter's checked partners to JSON in the "partners" column of the
     * edit-listing row whose listing_id matches, then sets RESULT_OK on the host activity. It
     * expects the fragment to be attached and the adapter to be built.
     */
    public final void savePartners() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("partners", ProductionPartner.getProductionPartnersJson(this.adapter.getSelectedPartners()));
        getActivity().getContentResolver().update(SOEProvider.EditListingUri.contentUri, contentValues, "listing_id = ?", new String[]{this.listingId.getId()});
        getActivity().setResult(Activity.RESULT_OK);
    }

    /** Keeps the first and last items and rebuilds the partner rows between them. */
    public final void showPartners(List<ProductionPartner> partners) {
        // Expects the list to hold at least the two fixed rows; with exactly those two, the result
        // is help row, partner rows, add row.
        ArrayList<Item> arrayList = this.adapter.items;
        Item item = arrayList.get(0);
        Item item2 = arrayList.get(arrayList.size() - 1);
        arrayList.clear();
        arrayList.add(item);
        // Example: partners A, B (deleted) and C with only A selected give help, A checked, C
        // unchecked, add. The inner loop stops at the first id match; reaching the end without one
        // adds the row unchecked.
        for (final ProductionPartner partner : partners) {
            if (!partner.is_deleted()) {
                Iterator<ProductionPartner> it = this.selectedPartners.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (partner.production_partner_id().equals(it.next().production_partner_id())) {
                            arrayList.add(new ProductionPartnerItem(partner, true, new PartnerMenuClickListener(this, partner)));
                            break;
                        }
                    } else {
                        arrayList.add(new ProductionPartnerItem(partner, false, new PartnerMenuClickListener(this, partner)));
                        break;
                    }
                }
            }
        }
        arrayList.add(item2);
        // A full refresh is used because the middle of the list can change size.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Stops the refresh spinner and shows only the list.
     */
    public final void showContent() {
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setRefreshing(false);
        }
        if (this.recyclerView != null) {
            this.recyclerView.setVisibility(View.VISIBLE);
        }
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
        if (this.noInternetView != null) {
            this.noInternetView.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the refresh spinner and shows only the no-internet view.
     */
    public final void showNoInternet() {
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setRefreshing(false);
        }
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
        if (this.recyclerView != null) {
            this.recyclerView.setVisibility(View.GONE);
        }
        if (this.noInternetView != null) {
            this.noInternetView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built here, and its first two items become the fixed rows: id 0 first and
        // id 1 after it, so later inserts land before id 1.
        this.adapter = new ShopPartnersAdapter(getActivity(), lifecycleDelegate.requestTracker);
        this.adapter.addItem(new ClickableItem(0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the address stored under the partners help config key with ACTION_VIEW.
                String url = PartnersEditListingFragment.this.getConfigMap().getString(ConfigKeys2.Partners.HELP_URL);
                PartnersEditListingFragment.this.getActivity()
                        .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }));
        this.adapter.addItem(new ClickableItem(1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNavigator navigator = Navigator.createFromContext(PartnersEditListingFragment.this.getActivity()).createActivityNavigatorWithReferrer();
                PartnersEditListingFragment fragment = PartnersEditListingFragment.this;
                // Request code 2001 with this fragment as the target routes the picked partner
                // back to onActivityResult here; openShopPartner is called with null.
                navigator.requestCode = 2001;
                navigator.targetFragment = fragment;
                navigator.openShopPartner(null);
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other codes, and cancelled results, go to super.
        if (requestCode != 2001 || resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (this.adapter != null) {
            // A picked partner is always added as checked. Its row replaces an existing row with
            // the same partner id in place; otherwise it goes just before the last row.
            ProductionPartner partner = (ProductionPartner) Parcels.unwrap(data.getParcelableExtra("production_partner"));
            ShopPartnersAdapter shopPartnersAdapter = this.adapter;
            ProductionPartnerItem newPartnerItem = new ProductionPartnerItem(partner, true, new PartnerMenuClickListener(this, partner));
            if (shopPartnersAdapter != null) {
                EtsyId production_partner_id = newPartnerItem.partner.production_partner_id();
                int i = -1;
                Iterator<Item> it = shopPartnersAdapter.items.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Item next = it.next();
                        if ((next instanceof ProductionPartnerItem) && production_partner_id.equals(((ProductionPartnerItem) next).partner.production_partner_id())) {
                            i = shopPartnersAdapter.items.indexOf(next);
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (i == -1) {
                    ArrayList<Item> arrayList = shopPartnersAdapter.items;
                    // Example: items help, A, add (size 3); the new row goes in at index 2, size
                    // becomes 4, and size - 2 = 2 is the index reported as inserted.
                    arrayList.add(arrayList.size() - 1, newPartnerItem);
                    shopPartnersAdapter.notifyItemInserted(shopPartnersAdapter.items.size() - 2);
                    return;
                }
                // Replacing at the same index keeps the row's position and refreshes only that
                // item.
                shopPartnersAdapter.items.remove(i);
                shopPartnersAdapter.items.add(i, newPartnerItem);
                shopPartnersAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The keys differ: the initial selection is read from "selected_production_partners", a
        // restored one from "selected_partners", which onSaveInstanceState writes.
        this.listingId.setId(getArguments().getString("listing_id_string"));
        if (savedInstanceState == null) {
            this.selectedPartners = (List) Parcels.unwrap(getArguments().getParcelable("selected_production_partners"));
        } else {
            this.selectedPartners = (List) Parcels.unwrap(savedInstanceState.getParcelable("selected_partners"));
        }
        // The view model is scoped to this fragment, so it is kept across configuration changes
        // together with the fragment.
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(ListingFormViewModel.class);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_action_bar, menu);
        // Menu icons are tinted with the application's resources after inflation.
        SoeHelpers.tintMenuIcons(BaseApplication.getInstance().getResources(), menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs still on screen are dismissed so none outlives the fragment.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (this.alertDialog != null && this.alertDialog.isShowing()) {
            this.alertDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item and the other accepted id are handled; both save and then go back,
        // and any other item returns false for other handlers.
        if (item.getItemId() != R.id.menu_save && item.getItemId() != 16908332) {
            return false;
        }
        savePartners();
        SoeHelpers.handleBackPress(getActivity().getSupportFragmentManager(), Navigator.createFromContext(getActivity()));
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observers from earlier resumes are removed first; each this::handleState is a new
        // observer object, so without this every resume would add another and each state would be
        // handled several times.
        this.viewModel.getUiStateLiveData().removeObservers(this);
        this.viewModel.getUiStateLiveData().observe(this, this::handleState);
        ShopPartnersAdapter shopPartnersAdapter = this.adapter;
        // The adapter exists only after onActivityCreated and the list only after onViewCreated;
        // when both are there, every resume attaches the adapter and fetches the list again.
        if (shopPartnersAdapter != null && this.recyclerView != null) {
            this.recyclerView.setAdapter(this.adapter);
            loadPartners();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the user's current checks, not the original argument list, so recreation restores
        // what was on screen.
        outState.putParcelable("selected_partners", Parcels.wrap(this.adapter.getSelectedPartners()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the pull-to-refresh gesture and the retry button lead to retry, which clears loader
        // 0 and reloads.
        this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PartnersEditListingFragment.retry(PartnersEditListingFragment.this);
            }
        });
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.loadingView = view.findViewById(R.id.loading_view);
        this.noInternetView = view.findViewById(R.id.no_internet);
        view.findViewById(R.id.btn_retry_internet).setOnClickListener(new SafeClickListener() {
            @Override
            public void onViewClick(View v) {
                PartnersEditListingFragment.retry(PartnersEditListingFragment.this);
            }
        });
    }
}
