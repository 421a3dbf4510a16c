/*
 * Shows the shop's shipping templates as a paged list, with a header holding add and help buttons,
 * a custom empty view and a buyer promise panel. fetchShippingProfiles asks the view model's
 * repository for ten templates at a time, starting at the current offset. The resulting
 * TemplateListState changes, handled in onTemplatesStateChanged, append rows, advance the offset
 * and record the total. Delete progress arrives as SaveState through onDeleteStateChanged. The
 * instance is retained across configuration changes, so onActivityCreated reuses the existing
 * adapter and only rebinds it to the new activity.
 */
package com.etsy.android.soe.ui.fentevan.shipping;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableShippingTemplate;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEEndlessListFragment;
import com.etsy.android.soe.ui.dialog.HelpActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import app.util.AppHelpers;


import icon.font.FontIconDrawable;
import net.melsatia.Marker;
import app.di.network.ViewModelFactoryImpl;
import app.data.util.ProviderUtils;
import app.factory.usecase.PromiseState;
import app.shipping.editor.ShippingProfilesViewModel;
import okhttp3.ResponseBody;
import retrofit2.Response;
import app.shipping.editor.LoadErrorConsumer;
import app.shipping.editor.LoadSuccessConsumer;
import app.shipping.editor.SaveState;
import app.shipping.editor.ShippingLabelFormatter;
import app.shipping.editor.ShippingTemplateRepository;
import app.shipping.editor.ShippingTemplatesApi;
import app.shipping.editor.TemplateListState;
import app.listing.shipping.adapter.ShippingRowFactory;
import app.listing.shipping.adapter.ShippingTemplateAdapter;
import p.h.a.g.v.n.l.shipping.ShippingTemplateCallback;
import p.h.a.g.v.n.l.shipping.ShippingTemplateTag;
import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

import io.reactivex.Single;
import kotlin.collections.MapsKt;

/**
 * UI interface for displaying shop's shipping profiles.
 */
public class ShippingProfilesFragment extends SOEEndlessListFragment
    implements ShippingTemplateCallback, ShippingTemplateTag, Marker {

    /**
     * Passed to the ShippingTemplateAdapter when onActivityCreated first creates it.
     */
    public ShippingLabelFormatter labelFormatter;
    public ShippingTemplateAdapter adapter;
    public ShippingProfilesViewModel viewModel;
    /**
     * Set by the host before navigation and otherwise left as an empty EtsyId. It is sent with
     * click analytics and marks the selected template row.
     */
    public EtsyId shippingId = new EtsyId();
    public EtsyId listingId = new EtsyId();
    /**
     * Created when a delete enters the Saving state and dismissed on Saved or Failed.
     */
    public Dialog progressDialog;
    public View headerView;
    public View emptyShippingView;

    /**
     * Factory used in onCreateView to obtain the fragment-scoped ShippingProfilesViewModel.
     */
    public ViewModelFactoryImpl viewModelFactory;

    public ShippingProfilesFragment() {
        super(R.layout.fragment_shipping_profiles);
    }

    /**
     * SafeClickListener runs logClickTracking to attach the listing and template ids as analytics
     * attributes, then onSafeClick routes by view id. Ids other than the info and add buttons are
     * ignored. The header and the empty view share this one instance.
     */
    public final View.OnClickListener clickListener = new SafeClickListener() {
        @Override
        public void logClickTracking() {
            setAnalyticsAttribute(AnalyticsLogAttribute.LISTING_ID, listingId);
            setAnalyticsAttribute(AnalyticsLogAttribute.SHIPPING_TEMPLATE_ID, shippingId);
        }

        @Override
        public void onSafeClick(View view) {
            switch (view.getId()) {
                case R.id.info_button:
                    showHelp(ShippingProfilesFragment.this);
                    break;
                case R.id.add_button:
                    openCreateTemplate(ShippingProfilesFragment.this);
                    break;
            }
        }
    };

    public static void showHelp(ShippingProfilesFragment fragment) {
        Navigator.createActivityNavigator(fragment.getActivity())
            .openHelp(HelpActivity.HelpTopics.PROFILES);
    }

    /**
     * Replaces the list with a new EditShippingTemplateFragment on the back stack, so back returns
     * to the list. The SHIPPING_TEMPLATES_EDIT tag is what ShippingActivity uses to forward
     * spinner events, and the tracking name rides along in the navigator's arguments.
     */
    public static void openCreateTemplate(ShippingProfilesFragment fragment) {
        FragmentNavigator navigator = Navigator.createFromContext(fragment.getActivity()).replaceFragment();
        navigator.addToBackStack = true;
        navigator.tag = "SHIPPING_TEMPLATES_EDIT";
        navigator.animationMode = FragmentNavigator.AnimationMode.SLIDING;
        Fragment editFragment = new EditShippingTemplateFragment();
        navigator.arguments.putString("TRACKING_NAME", "shipping_profile_create");
        editFragment.setArguments(navigator.arguments);
        navigator.navigate(editFragment);
    }

    /**
     * Reached through ShippingActivity when a template is created or edited; the template is added
     * to the adapter and the list is redrawn.
     */
    @Override
    public void onTemplateChanged(EditableShippingTemplate template) {
        // If adapter has been initialized.
        if (adapter != null) {
            adapter.addTemplate(template);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getTrackingName() {
        return "shipping_profiles_view_all";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its adapter and loaded templates, across configuration
        // changes. onActivityCreated relies on this to tell first creation (adapter null) apart
        // from re-creation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Both views are inflated without a parent. The empty view is swapped into the layout in
        // onActivityCreated, and the header is added to the list below.
        emptyShippingView = inflater.inflate(R.layout.partial_empty_shipping, null);

        headerView = inflater.inflate(R.layout.partial_snippet_new_button, null);

        // Initialize the view model
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ShippingProfilesViewModel.class);
        // Both observers are tied to the view's lifecycle, so they stop with the view and are
        // registered again on the next onCreateView.
        viewModel.getBuyerPromiseState().observe(getViewLifecycleOwner(), this::updateBuyerPromise);
        viewModel.getSaveState().observe(getViewLifecycleOwner(), this::onDeleteStateChanged);

        final TextView addTextView = (TextView) headerView.findViewById(R.id.snippet_new_text);
        addTextView.setText(R.string.shipping_template_new);
        setAddIcon(addTextView);
        headerView.findViewById(R.id.add_button).setOnClickListener(clickListener);
        headerView.findViewById(R.id.info_button).setOnClickListener(clickListener);

        final TextView emptyAddTextView = (TextView) emptyShippingView.findViewById(R.id.snippet_new_text);
        emptyAddTextView.setText(R.string.shipping_template_new);
        setAddIcon(emptyAddTextView);
        emptyShippingView.findViewById(R.id.add_button).setOnClickListener(clickListener);

        emptyShippingView.setVisibility(View.GONE);
        listView.addHeaderView(headerView);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Put the shipping empty view in place of the default empty view.
        View newEmptyView = emptyShippingView;
        // The new view takes the old one's index in the same parent, so the layout order is
        // unchanged. emptyView is then pointed at it so later empty-state handling uses the
        // shipping view.
        ViewGroup parent = (ViewGroup)emptyView.getParent();
        int emptyViewIndex = parent.indexOfChild(emptyView);
        parent.removeView(emptyView);
        parent.addView(newEmptyView, emptyViewIndex);
        emptyView = newEmptyView;

        if (adapter == null) {
            adapter = new ShippingTemplateAdapter(getActivity(), this, labelFormatter);
            // The first page is requested only after the adapter exists, so loaded results have
            // somewhere to go.
            fetchShippingProfiles();

            offset = 0;
            // Observed for the retained fragment's life, as its adapter is: a new view takes the
            // branch below and registers nothing.
            viewModel.getTemplateListState().observe(this, this::onTemplatesStateChanged);
        } else {
            // On re-creation the retained adapter still refers to the old activity, so its weak
            // reference and row factory are moved to the new one. An empty adapter shows the empty
            // view at once, since no fetch is issued on this branch.
            FragmentActivity activity = getActivity();
            adapter.activityRef = new WeakReference<>(activity);
            adapter.rowFactory.setActivity(activity);
            if (adapter.isEmpty()) {
                showEmpty();
            }
        }

        ((ShippingRowFactory) adapter.rowFactory).refreshSizes();
        ((ShippingRowFactory) adapter.rowFactory).maxDisplayedEntries =
            ((ShippingRowFactory) adapter.rowFactory).resources.getInteger(R.integer.shipping_country_display_count);
        ((ShippingRowFactory) adapter.rowFactory).selectedTemplateId = shippingId;

        // On both branches, row sizes, the number of countries displayed per template and the
        // selected template are set on the row factory before the adapter is attached.
        setListAdapter(adapter);

        // Row count is entries divided by columns, rounded up: 7 entries in 2 columns gives
        // ceil(3.5) = 4 rows. The list is therefore shown whenever any entry exists and the column
        // count is positive.
        if((int) Math.ceil((float) adapter.entries.size() / adapter.rowFactory.getColumnCount()) > 0) {
            showList();
        }

        hostActivity.setTitle(R.string.shipping_profiles);
    }

    @Override
    public void onLoadMore() {
        fetchShippingProfiles();
    }

    @Override
    public void onRetryClicked() {
        fetchShippingProfiles();
    }

    /**
     * Reports endless loading only while the adapter holds no entries, or before the adapter
     * exists.
     */
    @Override
    public boolean isEndless() {
        if (adapter != null) {
            return adapter.isEmpty();
        }
        return true;
    }

    /**
     * First marks the list state Idle, which onTemplatesStateChanged turns into the loading
     * indicator, then requests one page. With offset 20, the query carries limit=10, offset=20 and
     * an includes list asking for each template's entries with their origin and destination
     * countries and regions.
     */
    public final void fetchShippingProfiles() {
        ShippingProfilesViewModel model = viewModel;
        int currentOffset = offset;
        model.getTemplateListState().setValue(TemplateListState.Idle.INSTANCE);
        io.reactivex.disposables.CompositeDisposable disposables = model.disposables;
        ShippingTemplateRepository repository = model.repository;
        ShippingTemplatesApi endpoint = repository.endpoint;
        Pair[] params = new Pair[3];
        params[0] = new Pair<>("limit", String.valueOf(10));
        params[1] = new Pair<>("offset", String.valueOf(currentOffset));
        params[2] = new Pair<>("includes",
                "Entries,Entries/OriginCountry,Entries/DestinationCountry,Entries/DestinationRegion");
        // The app's API key goes with every request.
        Single request = endpoint.fetchShippingTemplates(MapsKt.mapOf(params),
                AppHelpers.getApiKey())
                .map(response -> AppHelpers.resolveAndRegister((Response<ResponseBody>) response, EditableShippingTemplate.class));
        // The raw response is resolved into EditableShippingTemplate objects. The request runs on
        // the model's io scheduler, while the success and error consumers, which receive the
        // model, run on the main thread. The subscription is kept in the model's composite
        // disposable.
        Disposable disposable = request.subscribeOn(model.schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoadSuccessConsumer(model), new LoadErrorConsumer(model));
        disposables.add(disposable);
    }

    /**
     * Called when the state of a template deletion changes.
     * Shows a progress dialog while deleting and removes the template
     * from the adapter once it is deleted.
     */
    public void onDeleteStateChanged(SaveState state) {
        if(state instanceof SaveState.Failed) {
            // Close progress dialog and show toast
            progressDialog.dismiss();
            ProviderUtils.showToastText(requireContext(), ((SaveState.Failed)state).getErrorMessage());
        } else if(state instanceof SaveState.Saved) {
            // Close progress dialog and remove from adapter.
            progressDialog.dismiss();
            adapter.removeTemplate(((SaveState.Saved)state).getTemplate());
            updateEndlessState();
        } else if(state instanceof SaveState.Saving) {
            // Show progress dialog
            progressDialog = ProviderUtils.createDialog(getActivity(),
                hostActivity.getString(R.string.deleting_convo));
            // The null check covers createDialog returning no dialog.
            if(progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    /**
     * Becomes true on an Idle state and false on every other state; showLoadingIfPending is called
     * each time it turns true.
     */
    public boolean loadingPending = false;
    public void onTemplatesStateChanged(TemplateListState state) {
        if(state instanceof TemplateListState.Loaded) {
            // Add the loaded templates
            loadingPending = false;

            // offset advances by the number of results received, and maxCount takes the server's
            // total. For example, a first page of 10 out of 23 moves offset from 0 to 10 with
            // maxCount 23, so the next fetch asks for offset 10.
            TemplateListState.Loaded templateState = (TemplateListState.Loaded)state;
            adapter.addAll(templateState.getResults());
            addOffset(templateState.getResults().size());
            maxCount = templateState.getCount();
            updateEndlessState();
        } else if(state instanceof TemplateListState.Idle) {
            // Show a loader
            loadingPending = true;
            showLoadingIfPending();
        } else if(state instanceof TemplateListState.Empty) {
            // Completed and no templates found
            loadingPending = false;
            // Setting offset equal to maxCount marks paging as finished before the endless state
            // is recomputed.
            offset = maxCount;
            updateEndlessState();
        } else {
            // Any other state is an error
            loadingPending = false;
            // Errors are handed to loadMore from the base list class rather than shown here.
            loadMore();
        }
    }

    /**
     * Builds a white plus font icon of size 24 and sets it as the left compound drawable; it is
     * used on both add buttons.
     */
    public final void setAddIcon(TextView textView) {
        final FontIconDrawable.FontIconBuilder fontIconBuilder = FontIconDrawable.FontIconBuilder.create(getResources());
        fontIconBuilder.color = getResources().getColor(R.color.clg_color_white);
        fontIconBuilder.icon = EtsyFontIcons.PLUS;
        fontIconBuilder.size = 24F;
        textView.setCompoundDrawablesWithIntrinsicBounds(fontIconBuilder.build(), null, null, null);
    }

    /**
     * Updates the views in the header to show the promise state of the shop.
     */
    public void updateBuyerPromise(PromiseState state) {
        // Looked up in the fragment's view, which exists whenever this runs because the observer
        // follows the view lifecycle. If the layout has no panel, nothing changes.
        View enrolledContainer = getView().findViewById(R.id.view_buyer_promise_enrolled);
        TextView enrolledTextView = (TextView) getView().findViewById(R.id.txt_buyer_promise_txt);

        if (enrolledContainer != null) {
            // Disabled hides the panel, Available shows it with the US amount text, and
            // Unavailable shows it with the international text. Any other state leaves the panel
            // as it was.
            if (state.equals(PromiseState.Disabled.INSTANCE)) {
                enrolledContainer.setVisibility(View.GONE);
            } else if (state.equals(PromiseState.Available.INSTANCE)) {
                enrolledContainer.setVisibility(View.VISIBLE);
                enrolledTextView.setText(R.string.buyer_promise_enroll_us_amount);
            } else if (state.equals(PromiseState.Unavailable.INSTANCE)) {
                enrolledContainer.setVisibility(View.VISIBLE);
                enrolledTextView.setText(R.string.buyer_promise_enroll_intl_amount);
            }
        }
    }
}
