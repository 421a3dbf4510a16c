/*
 * Edits one production partner, or creates one when no partner arrives in the arguments. All form
 * state lives in a ProductionPartnerPresenter. Each widget writes its edits into that presenter
 * and calls invalidateOptionsMenu, so onPrepareOptionsMenu can enable Save from
 * presenter.isValid(). Saving posts PartnerIdle to the view model's LiveData, then runs an update
 * or create request on the io scheduler and delivers the outcome on the main thread. The observer
 * set up in onCreateView turns those events into a progress dialog, an error snackbar, or an OK
 * result followed by a back press. The presenter is parceled on save and restored in onCreate, so
 * edits survive recreation.
 */
package com.etsy.android.soe.ui.fentevan.partners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.etsy.android.lib.models.apiv3.GenonameAutosuggest;
import com.etsy.android.lib.models.apiv3.editable.ProductionPartner;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.partners.question.ProductionPartnerChoice;
import com.etsy.android.soe.ui.fentevan.partners.question.ProductionPartnerQuestion;
import com.etsy.android.uikit.ui.core.TrackingBaseDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.config.ConfigKeys;
import app.etsy.di.BaseApplication;
import app.di.network.ViewModelFactoryImpl;
import app.data.util.ProviderUtils;
import app.sync.ShopInfoCache;
import app.sync.SoeHelpers;
import app.ui.nav.Navigator;
import app.ui.text.TextWatcherAdapter;
import app.listing.edit.fields.CreatedProductionPartnerMapper;
import app.listing.edit.fields.PartnerSpecs;
import app.listing.edit.fields.ProductionPartnerMapper;
import app.listing.edit.fields.PartnersRepository;
import app.listing.partners.GeonameSuggestRepository;
import app.listing.partners.GeonameSuggestionMapper;
import app.listing.partners.PartnerErrorConsumer;
import app.listing.partners.PartnerErrorHandler;
import app.listing.partners.PartnerEvent;
import app.listing.partners.PartnerSavedConsumer;
import app.listing.partners.PartnerSavedHandler;
import app.listing.partners.PartnerViewModel;

import androidx.appcompat.app.AlertDialog;

import net.melsatia.Marker;

import org.parceler.Parcels;

/**
 * The public fields are read by the static helpers and inner classes below. viewModelFactory and
 * geonameRepository are never assigned in this class, so they must be set before onCreate and
 * before the first location lookup.
 */
public class ShopPartnerFragment extends TrackingBaseDialogFragment implements Marker {

    public ProductionPartnerPresenter presenter;
    public ProductionPartner partner;

    /**
     * Holds only the latest progress dialog; each PartnerIdle event replaces it, and the error,
     * saved and destroy paths dismiss whichever one it holds.
     */
    public Dialog savingDialog;
    public View descriptiveContainer;

    public ViewModelFactoryImpl viewModelFactory;
    public GeonameSuggestRepository geonameRepository;

    public PartnerViewModel viewModel;

    /**
     * Called by the LiveData observer on PartnerIdle, which savePartner posts just before it
     * starts the request.
     */
    public static void showSavingDialog(final ShopPartnerFragment fragment) {
        fragment.savingDialog = ProviderUtils.createDialog(fragment.getActivity(), fragment.getString(R.string.saving));
        fragment.savingDialog.show();
    }

    public static void saveFromDialog(final ShopPartnerFragment fragment) {
        fragment.savePartner();
    }

    /**
     * Returns whether the unsaved-changes warning was shown, which happens only when the presenter
     * differs from one built fresh from the original partner.
     */
    @Override
    public boolean shouldCloseOnBack() {
        return confirmUnsavedChanges();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_production_partner, container, false);
        TextView disclaimer = (TextView) v.findViewById(R.id.add_production_partner_policy);
        // The policy string is formatted with the presenter's link and parsed as HTML, and
        // LinkMovementMethod makes the resulting anchors tappable.
        disclaimer.setText(Html.fromHtml(getContext().getString(R.string.production_partner_policy, presenter.policyInfoLink)));
        disclaimer.setMovementMethod(LinkMovementMethod.getInstance());

        TextView privateTag = (TextView) v.findViewById(R.id.private_tag);
        // The private tag uses INVISIBLE rather than GONE, so it keeps its space and the layout
        // does not shift when the toggle flips.
        privateTag.setVisibility(presenter.isPublic ? View.INVISIBLE : View.VISIBLE);

        TextInputEditText nameWidget = (TextInputEditText) v.findViewById(R.id.production_partner_name);
        nameWidget.setText(presenter.name);
        nameWidget.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each text watcher copies the whole field into the presenter and re-runs menu
                // preparation, so the Save item tracks validity on every keystroke.
                if (editable == null) {
                    return;
                }
                presenter.name = editable.toString();
                getActivity().invalidateOptionsMenu();
            }
        });

        SwitchCompat toggleWidget = (SwitchCompat) v.findViewById(R.id.shop_partner_private_toggle);
        toggleWidget.setChecked(presenter.isPublic);
        // A checked switch means public, and public partners hide the descriptive title. The
        // lambda reads descriptiveContainer only when it fires, which is after that field is
        // assigned a few lines below.
        toggleWidget.setOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.isPublic = isChecked;
            getActivity().invalidateOptionsMenu();

            descriptiveContainer.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });

        descriptiveContainer = v.findViewById(R.id.production_partner_descriptive_container);
        descriptiveContainer.setVisibility(presenter.isPublic ? View.GONE : View.VISIBLE);

        TextView descriptive = (TextView) v.findViewById(R.id.production_partner_descriptive_title);
        descriptive.setText(presenter.descriptiveTitle);
        descriptive.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                presenter.descriptiveTitle = editable.toString();
                getActivity().invalidateOptionsMenu();
            }
        });

        // The adapter starts empty and is filled only by its filter's results for the typed text.
        GeonameAdapter locationAdapter = new GeonameAdapter(getActivity(), android.R.layout.simple_list_item_1);
        AutoCompleteTextView location = (AutoCompleteTextView) v.findViewById(R.id.production_partner_location);
        location.setText(presenter.location);
        // Picking a suggestion goes through the presenter's listener, and the save item follows the
        // new validity. Typed text alone is only shown in the field.
        AdapterView.OnItemClickListener picked = presenter.locationSelected();
        location.setOnItemClickListener((parent, view, position, id) -> {
            picked.onItemClick(parent, view, position, id);
            getActivity().invalidateOptionsMenu();
        });
        location.setAdapter(locationAdapter);

        TextInputEditText about = (TextInputEditText) v.findViewById(R.id.production_partner_about);
        about.setText(presenter.about);
        about.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                presenter.about = editable.toString();
                getActivity().invalidateOptionsMenu();
            }
        });

        bindQuestion(ProductionPartnerQuestion.QUESTION_WHY, v.findViewById(R.id.question_why), v.findViewById(R.id.question_why_answer));
        bindQuestion(ProductionPartnerQuestion.QUESTION_YOUR_ROLE, v.findViewById(R.id.question_role), v.findViewById(R.id.question_role_answer));
        bindQuestion(ProductionPartnerQuestion.QUESTION_PARTNERS_ROLE, v.findViewById(R.id.question_partner), v.findViewById(R.id.question_partner_answer));

        return v;
    }

    /**
     * Shared by the three question rows: a tap hands the question to the presenter, and the
     * current answer label is hidden when answerWhy returns null. Only null hides it here, while
     * onActivityResult also hides an empty string.
     */
    public final void bindQuestion(final ProductionPartnerQuestion question, View whyView, TextView whyAnswer) {
        whyView.setOnClickListener(v -> presenter.clickAbout(this, question));
        String whyA = presenter.answerWhy(getContext(), question);
        whyAnswer.setText(whyA);
        whyAnswer.setVisibility(whyA == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Inner, not static, so the filter can reach the fragment's geonameRepository through
     * outerFragment().
     */
    public class GeonameAdapter extends ArrayAdapter<GenonameAutosuggest> {
        public Filter filter = new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // A null constraint leaves the results with count 0, which publishResults treats
                // the same as no matches.
                final FilterResults results = new FilterResults();
                if (constraint != null) {
                    String query = constraint.toString();
                    GeonameSuggestRepository repository = outerFragment().geonameRepository;
                    // The raw Single is mapped with GeonameSuggestionMapper and cast to a list of
                    // suggestions. An error from the request surfaces as an exception out of
                    // blockingGet.
                    Single suggestions = repository.getEndpoint().getGeonameSuggestions(query, false, true).map(GeonameSuggestionMapper.INSTANCE);
                    // Runs on the filter's worker thread, so blocking is acceptable here
                    List<GenonameAutosuggest> entries = (List<GenonameAutosuggest>) suggestions.blockingGet();
                    results.values = entries;
                    results.count = entries.size();
                }
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Old items are cleared only when new matches arrive. With zero matches the list
                // keeps its previous items and the dropdown is only invalidated.
                if (results != null && results.count > 0) {
                    clear();
                    addAll((List<GenonameAutosuggest>)results.values);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };

        public GeonameAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }

        @Override
        public Filter getFilter() {
            return filter;
        }

        final ShopPartnerFragment outerFragment() {
            return ShopPartnerFragment.this;
        }
    }

    /**
     * A non-null partner means edit mode and sends an update with its id; otherwise a create
     * request is sent. Both branches build the specs from the presenter first. They post
     * PartnerIdle so the observer shows the progress dialog before the network call starts. Each
     * disposable is added to the view model's disposables, so the request's lifetime follows the
     * view model rather than this view.
     */
    public final void savePartner() {
        if(partner != null) {
            String shopId = ShopInfoCache.getInstance().shopId.getId();
            String partnerId = partner.production_partner_id().getId();
            PartnerSpecs partnerSpecs = buildPartnerSpecs();
            viewModel.getPartnerLiveData().setValue(PartnerEvent.PartnerIdle.INSTANCE);
            PartnersRepository repository = viewModel.getPartnersRepository();
            Single updated = repository.getPartnersEndpoint()
                    .updateProductionPartner(shopId, partnerId, SoeHelpers.toParameters(partnerSpecs))
                    .map(ProductionPartnerMapper.INSTANCE);
            Single subscribed = updated.subscribeOn(viewModel.getRxSchedulers().io());
            Disposable disposable = subscribed
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PartnerSavedHandler(viewModel), new PartnerErrorHandler(viewModel));
            viewModel.getDisposables().add(disposable);
        } else {
            String shopId = ShopInfoCache.getInstance().shopId.getId();
            PartnerSpecs partnerSpecs = buildPartnerSpecs();
            viewModel.getPartnerLiveData().setValue(PartnerEvent.PartnerIdle.INSTANCE);
            PartnersRepository repository = viewModel.getPartnersRepository();
            Single created = repository.getPartnersEndpoint()
                    .createProductionPartner(shopId, SoeHelpers.toParameters(partnerSpecs))
                    .map(CreatedProductionPartnerMapper.INSTANCE);
            Single subscribed = created.subscribeOn(viewModel.getRxSchedulers().io());
            Disposable disposable = subscribed
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PartnerSavedConsumer(viewModel), new PartnerErrorConsumer(viewModel));
            viewModel.getDisposables().add(disposable);
        }
    }

    public final boolean confirmUnsavedChanges() {
        // The baseline presenter is built from the same partner with an empty link. Any difference
        // the presenter's equals detects counts as an unsaved change; for example, renaming a
        // partner from "A" to "B" makes willShow true.
        final ProductionPartnerPresenter test = new ProductionPartnerPresenter("", partner);
        boolean willShow = !presenter.equals(test);
        if (willShow) {
            AlertDialog.Builder s = new AlertDialog.Builder(getActivity());
            s.setMessage(R.string.production_partner_save_warning);
            s.setNegativeButton(R.string.discard_changes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Discarding leaves the screen without saving; the edits stay only in the
                    // presenter of the closing fragment.
                    Navigator.createFromContext(getActivity()).goBack();
                }
            });

            // Save is offered only when the form is valid, matching the menu's Save item.
            // Otherwise the positive button has no listener, so tapping it just dismisses the
            // dialog and leaves the user on the form.
            if (presenter.isValid()) {
                s.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveFromDialog(ShopPartnerFragment.this);
                    }
                });
            } else {
                s.setPositiveButton(R.string.keep_editing, null);
            }
            s.show();
        }
        return willShow;
    }

    /**
     * Expects locationId and all three answers in the presenter to be set, since each is
     * dereferenced directly. The free-text otherAnswer is sent only when the "why" answer is
     * ANSWER_OTHER; for any other choice that argument is null.
     */
    public final PartnerSpecs buildPartnerSpecs() {
        return new PartnerSpecs(
                presenter.name, presenter.isPublic,
                presenter.descriptiveTitle, presenter.locationId.getId(),
                presenter.about,
                presenter.answers.get(ProductionPartnerQuestion.QUESTION_WHY).getChoiceId(),
                ProductionPartnerChoice.ANSWER_OTHER.equals(presenter.answers.get(ProductionPartnerQuestion.QUESTION_WHY)) ? presenter.otherAnswer : null,
                presenter.answers.get(ProductionPartnerQuestion.QUESTION_YOUR_ROLE).getChoiceId(),
                presenter.answers.get(ProductionPartnerQuestion.QUESTION_PARTNERS_ROLE).getChoiceId()
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2002 carries a chosen answer back from the question picker. Every other
        // code goes to the superclass.
        if (requestCode == 2002) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                String questionId = data.getStringExtra("partner_question_id");
                String answerId = data.getStringExtra("partner_question_answer_id");
                // The answer is stored before the label is refreshed, because answerWhy reads it
                // back from the presenter.
                presenter.setAnswer(questionId, answerId);

                // Only the answer label for the returned question is refreshed; the other two rows
                // keep their text. After the switch, the menu is invalidated so Save reflects the
                // new answer.
                final ProductionPartnerQuestion question = ProductionPartnerQuestion.fromString(questionId);
                switch(question) {
                    case QUESTION_PARTNERS_ROLE: {
                        TextView tv = (TextView) getView().findViewById(R.id.question_partner_answer);
                        String a = presenter.answerWhy(getView().getContext(), question);
                        tv.setText(a);
                        tv.setVisibility((TextUtils.isEmpty(a)) ? View.GONE : View.VISIBLE);
                        break;
                    }
                    case QUESTION_WHY: {
                        TextView tv = (TextView) getView().findViewById(R.id.question_why_answer);
                        String a = presenter.answerWhy(getView().getContext(), question);
                        tv.setText(a);
                        tv.setVisibility((TextUtils.isEmpty(a)) ? View.GONE : View.VISIBLE);
                        break;
                    }
                    case QUESTION_YOUR_ROLE: {
                        TextView tv = (TextView) getView().findViewById(R.id.question_role_answer);
                        String a = presenter.answerWhy(getView().getContext(), question);
                        tv.setText(a);
                        tv.setVisibility((TextUtils.isEmpty(a)) ? View.GONE : View.VISIBLE);
                        break;
                    }
                }

                getActivity().invalidateOptionsMenu();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this fragment, so its LiveData and disposables survive
        // configuration changes along with the fragment's state.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PartnerViewModel.class);

        setHasOptionsMenu(true);
        // The unwrapped partner is the original, unedited data; it decides update versus create
        // and is the baseline for detecting changes.
        partner = Parcels.unwrap(getArguments().getParcelable("production_partner"));

        // A restored presenter keeps the user's in-progress edits. Only a first creation builds
        // one from the partner and the policy link in the config map.
        if (savedInstanceState != null) {
            presenter = (ProductionPartnerPresenter) Parcels.unwrap(savedInstanceState.getParcelable("production_presenter"));
        } else {
            String policyLink = getConfigMap().getStringValue(ConfigKeys.ProductionPartnersKeys.POLICY_LINK);
            presenter = new ProductionPartnerPresenter(policyLink, partner);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_action_bar, menu);
        // Menu icons are tinted with the application's resources after the save menu is inflated.
        SoeHelpers.tintMenuIcons(BaseApplication.getInstance().getResources(), menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed. A recreated view registers a fresh one here instead of stacking duplicates.
        viewModel.getPartnerLiveData().observe(getViewLifecycleOwner(), new Observer<PartnerEvent>() {
            @Override
            public void onChanged(PartnerEvent event) {
                if (event instanceof PartnerEvent.PartnerIdle) {
                    showSavingDialog(ShopPartnerFragment.this);
                } else if (event instanceof PartnerEvent.PartnerError) {
                    if (savingDialog != null) {
                        savingDialog.dismiss();
                    }
                    // On error the dialog is dismissed and the form stays as it is, so the user
                    // can retry Save.
                    ProviderUtils.showSnackbarResId(getView(), R.string.production_partner_save_error);
                } else if (event instanceof PartnerEvent.PartnerSaved){
                    if (savingDialog != null) {
                        savingDialog.dismiss();
                    }

                    final ProductionPartner created = ((PartnerEvent.PartnerSaved)event).getPartner();

                    // The saved partner returned by the request is handed back to the calling
                    // activity under the same "production_partner" key this fragment reads its
                    // argument from.
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        new Intent().putExtra("production_partner", Parcels.wrap(created))
                    );
                    SoeHelpers.handleBackPress(
                        requireActivity().getSupportFragmentManager(),
                        Navigator.createFromContext(getActivity())
                    );

                }

            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a progress dialog still showing, so it is not left attached to an activity
        // that is going away.
        if (savingDialog != null && savingDialog.isShowing()) {
            savingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            savePartner();
            return true;
        } else if(item.getItemId() == android.R.id.home) {

            if (!confirmUnsavedChanges()) {
                Navigator.createFromContext(getActivity()).goBack();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem save = menu.findItem(R.id.menu_save);
        // Runs after each invalidateOptionsMenu call from the listeners above, so Save stays
        // disabled until the presenter reports a valid form.
        save.setEnabled(presenter.isValid());
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Stored under the key onCreate reads, which lets the restored presenter take priority
        // over rebuilding from the arguments.
        state.putParcelable("production_presenter", Parcels.wrap(presenter));
    }
}
