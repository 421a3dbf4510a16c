/*
 * A dialog fragment that edits a shop's seller details: the name, the address, the country, VAT
 * number, email and phone. In onCreate it takes the details from saved state or arguments. In
 * onViewCreated it binds the views and calls loadSellerDetails, which fetches the details and
 * country list when they are missing; populateForm fills the form once both are present. The form
 * is either the localized AddressInputForm or the individual address fields with a country
 * spinner, chosen by a config flag. Save and delete post to the shop endpoint through the view
 * model, and the outcomes come back as SellerDetailsState values handled by onStateChanged, which
 * finishes the host activity with a result or shows an error. The sellerDetails field is the one
 * working copy: populateForm reads it, while readFormIntoDetails, onSaveInstanceState and
 * finishWithResult write or send it.
 */
package com.etsy.android.soe.ui.shopedit.policies;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import com.etsy.android.lib.models.Country;
import com.etsy.android.lib.models.apiv3.SellerDetails;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.util.CountryUtil;
import com.etsy.android.localization.addresses.AddressFieldType;
import com.etsy.android.localization.addresses.AddressInputForm;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEDialogFragment;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

import androidx.appcompat.app.AlertDialog;
import androidx.loader.content.Loader;

import io.reactivex.Single;

import org.parceler.Parcels;

import app.config.AddressConfigKeys;
import app.config.AppConfig;
import app.config.ConfigKeys2;
import app.config.StructuredPoliciesSoe;
import net.melsatia.Marker;
import app.di.network.ViewModelFactoryImpl;
import app.data.util.ProviderUtils;
import app.sync.SoeHelpers;
import shared.core.mobile.app.util.UiHelpers;
import app.address.form.AddressData;
import app.listing.gallery.ShippingCountryAdapter;
import app.ui.animation.ViewAnimation;
import app.ui.animation.ViewAnimationTracker;
import app.ui.listeners.SafeClickListener;
import app.shop.edit.SellerDetailsDeleteMapper;
import app.shop.edit.EditSellerDetailsSpecs;
import app.shop.edit.SellerDetailsLoadMapper;
import app.shop.edit.SellerDetailsSaveMapper;
import app.shop.edit.SellerDetailsCountryListener;
import app.shop.edit.SellerDetailsRefreshErrorConsumer;
import app.shop.edit.SellerDetailsRefreshedConsumer;
import app.shop.edit.SellerDetailsDialogClickListener;
import app.shop.edit.SellerDetailsFetchErrorConsumer;
import app.shop.edit.SellerDetailsFetchedConsumer;
import app.shop.edit.ShopEditRequestBuilder;
import app.shop.edit.SellerDetailsUpdateErrorConsumer;
import app.shop.edit.SellerDetailsUpdatedConsumer;
import app.shop.edit.SellerDetailsState;
import app.shop.edit.SellerDetailsViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.loader.app.LoaderManager;

/**
 * DialogFragment for editing shop seller details (section inside shop policies)
 */
public class ShopEditSellerDetailsFragment extends SOEDialogFragment implements Marker {
    /**
     * Loader ids looked up in onCreate. When LoaderManager reports a started loader under one of
     * these ids, the matching save or delete is issued again.
     */
    private static final int SAVE_SELLER_DETAILS_ID = 2;
    private static final int DELETE_SELLER_DETAILS_ID = 0;

    /**
     * Has one entry per layout whose text has changed at least once, mapped to whether the text is
     * within its limit. A layout the user never edited has no entry and counts as valid in
     * onPrepareOptionsMenu.
     */
    @NonNull
    public HashMap<TextInputLayout, Boolean> lengthValidityByLayout = new HashMap<>();
    public SellerDetailsViewModel viewModel;
    @Inject
    public ViewModelFactoryImpl viewModelFactory;

    /**
     * Null until saved state, arguments or the fetch supply it; populateForm returns early and the
     * save item stays hidden while it is null.
     */
    public SellerDetails sellerDetails;
    /**
     * Read once in onCreate. When true, AddressInputForm replaces the plain address fields and the
     * country spinner, and no country list is needed.
     */
    public Boolean useLocalizedAddressForm;
    public View contentView;
    public View loadingView;
    public View noInternetView;
    public Dialog progressDialog;

    /**
     * Both limits come from config in onCreate, before onViewCreated uses them for the length
     * counters and the localized form.
     */
    public int maxTextFieldLength;
    public int maxZipFieldLength;

    // SellerDetails fields
    public TextView firstNameView;
    public TextView lastNameView;
    public TextView addressLine1View;
    public TextView addressLine2View;
    public TextView cityView;
    public TextView postalCodeView;
    public TextView stateView;
    public Spinner countrySpinner;
    public TextView vatView;
    public TextView emailView;
    public TextView phoneView;
    public Button deleteButton;

    public TextInputLayout firstNameLayout;
    public TextInputLayout lastNameLayout;
    public TextInputLayout addressLine1Layout;
    public TextInputLayout addressLine2Layout;
    public TextInputLayout cityLayout;
    public TextInputLayout postalCodeLayout;
    public TextInputLayout stateLayout;
    public TextInputLayout vatLayout;
    public TextInputLayout emailLayout;
    public TextInputLayout phoneLayout;

    public AddressInputForm addressInputForm;

    public EtsyId shopId;

    /**
     * Controls whether the delete button is shown. It is restored from saved state rather than
     * recomputed, so it reflects the details as first supplied, not the form contents that
     * onSaveInstanceState writes back into sellerDetails.
     */
    public boolean hasExistingDetails;

    /**
     * Collects animators and view animations; onDestroyView cancels and clears them.
     */
    public ViewAnimationTracker viewAnimationTracker;

    @Override
    public String getTrackingName() {
        return "shop_seller_details_edit";
    }

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_seller_details, container, false);
    }

    @Override
    public void onCreateMenuItems(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.save_action_bar, menu);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Logs the discard only; no activity result is set on this path.
        getTracker().logEvent("shop_seller_details_discarded", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // viewModelFactory must already be injected at this point. Observing with the fragment as
        // owner means state changes reach onStateChanged only while the fragment is active.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SellerDetailsViewModel.class);
        // Registers once with this fragment as owner; delivery follows its lifecycle.
        viewModel.getState().observe(this, this::onStateChanged);
        useLocalizedAddressForm = AppConfig.getInstance().configMap
                .getBoolean(ConfigKeys2.LOCALIZED_ADDRESS_FORM);

        // Saved state takes priority over the arguments, so edits written back by
        // onSaveInstanceState survive recreation. If neither holds the key, sellerDetails stays
        // null and loadSellerDetails fetches it.
        if (savedInstanceState != null && savedInstanceState.containsKey("seller_details")) {
            sellerDetails = (SellerDetails) Parcels.unwrap(savedInstanceState.getParcelable("seller_details"));
        } else if (getArguments().containsKey("seller_details")) {
            sellerDetails = (SellerDetails) Parcels.unwrap(getArguments().getParcelable("seller_details"));
        }

        // The shop_id argument is required; its id string is the path parameter for every fetch,
        // save and delete request.
        shopId = (EtsyId) Parcels.unwrap(getArguments().getParcelable("shop_id"));

        if (savedInstanceState != null && savedInstanceState.containsKey("has_existing_seller_details")) {
            hasExistingDetails = savedInstanceState.getBoolean("has_existing_seller_details");
        } else {
            // Null details give false, details whose hasDetails() is false give false, and only
            // details that report having details give true.
            hasExistingDetails = (sellerDetails == null || !sellerDetails.hasDetails()) ? false : true;
        }

        maxTextFieldLength = getConfigMap()
                .getInt(AddressConfigKeys.MAX_TEXT_FIELD_LENGTH);
        maxZipFieldLength = getConfigMap()
                .getInt(AddressConfigKeys.MAX_ZIP_FIELD_LENGTH);

        viewAnimationTracker = new ViewAnimationTracker(getContext());

        // The delete is re-issued only when existing details are shown; the save check below runs
        // regardless.
        if(hasExistingDetails) {
            final Loader deleteLoader = LoaderManager.getInstance(this).getLoader(DELETE_SELLER_DETAILS_ID);
            if(deleteLoader != null && deleteLoader.isStarted()) {
                deleteSellerDetails();
            }
        }

        final Loader saveLoader = LoaderManager.getInstance(this).getLoader(SAVE_SELLER_DETAILS_ID);
        if (saveLoader != null && saveLoader.isStarted()) {
            saveSellerDetails();
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        contentView = rootView.findViewById(R.id.shop_seller_details_content);
        firstNameView = (TextView) rootView.findViewById(R.id.seller_details_first_name);
        lastNameView = (TextView) rootView.findViewById(R.id.seller_details_last_name);
        addressLine1View = (TextView) rootView.findViewById(R.id.seller_details_address_line1);
        addressLine2View = (TextView) rootView.findViewById(R.id.seller_details_address_line2);
        cityView = (TextView) rootView.findViewById(R.id.seller_details_city);
        postalCodeView = (TextView) rootView.findViewById(R.id.seller_details_postal_code);
        stateView = (TextView) rootView.findViewById(R.id.seller_details_state);
        countrySpinner = (Spinner) rootView.findViewById(R.id.seller_details_country);
        vatView = (TextView) rootView.findViewById(R.id.seller_details_vat);
        emailView = (TextView) rootView.findViewById(R.id.seller_details_email);
        phoneView = (TextView) rootView.findViewById(R.id.seller_details_phone);
        deleteButton = rootView.findViewById(R.id.seller_details_delete);

        // The name fields always get counters. The address layouts get them only in the
        // non-localized branch, because the localized form receives the limits through its own
        // setters instead.
        firstNameLayout = (TextInputLayout) rootView.findViewById(R.id.seller_details_first_name_layout);
        addLengthCounter(firstNameLayout, maxTextFieldLength);
        lastNameLayout = (TextInputLayout) rootView.findViewById(R.id.seller_details_last_name_layout);
        addLengthCounter(lastNameLayout, maxTextFieldLength);
        addressLine1Layout = (TextInputLayout) rootView.findViewById(R.id.seller_details_address_line1_layout);
        addressLine2Layout = (TextInputLayout) rootView.findViewById(R.id.seller_details_address_line2_layout);
        cityLayout = (TextInputLayout) rootView.findViewById(R.id.seller_details_city_layout);
        postalCodeLayout = (TextInputLayout) rootView.findViewById(R.id.seller_details_postal_code_layout);
        stateLayout = (TextInputLayout) rootView.findViewById(R.id.seller_details_state_layout);

        addressInputForm = (AddressInputForm) rootView.findViewById(R.id.localized_seller_details_address_input_form);
        // The localized form supplies the address and country itself, so the five plain address
        // layouts, the country hint and the spinner are hidden.
        if (useLocalizedAddressForm) {
            addressLine1Layout.setVisibility(View.GONE);
            addressLine2Layout.setVisibility(View.GONE);
            cityLayout.setVisibility(View.GONE);
            postalCodeLayout.setVisibility(View.GONE);
            stateLayout.setVisibility(View.GONE);
            rootView.findViewById(R.id.seller_details_country_hint).setVisibility(View.GONE);
            countrySpinner.setVisibility(View.GONE);

            // The name is entered in the separate first and last name fields
            AddressFieldType[] excludedTypes = {AddressFieldType.NAME};
            for (AddressFieldType type : excludedTypes) {
                addressInputForm.excludedFieldTypes.add(type);
            }
            addressInputForm.setMaxTextFieldLength(maxTextFieldLength);
            addressInputForm.setMaxZipFieldLength(maxZipFieldLength);
            addressInputForm.setOnAddressFieldChanged(new AddressInputForm.OnAddressFieldChangedListener() {});
        } else {
            addressInputForm.setVisibility(View.GONE);
            addLengthCounter(addressLine1Layout, maxTextFieldLength);
            addLengthCounter(addressLine2Layout, maxTextFieldLength);
            addLengthCounter(cityLayout, maxTextFieldLength);
            addLengthCounter(postalCodeLayout, maxZipFieldLength);
            addLengthCounter(stateLayout, maxTextFieldLength);
        }

        vatLayout = (TextInputLayout) rootView.findViewById(R.id.seller_details_vat_layout);
        addLengthCounter(vatLayout, maxTextFieldLength);
        emailLayout = (TextInputLayout) rootView.findViewById(R.id.seller_details_email_layout);
        addLengthCounter(emailLayout, maxTextFieldLength);
        phoneLayout = (TextInputLayout) rootView.findViewById(R.id.seller_details_phone_layout);
        addLengthCounter(phoneLayout, maxTextFieldLength);

        // The string resource is formatted with the configured URL and then parsed as HTML;
        // LinkMovementMethod makes the resulting link tappable.
        String euUrl = getConfigMap().getStringValue(StructuredPoliciesSoe.EU_WARNING_URL);
        TextView euMessageView = (TextView) rootView.findViewById(R.id.seller_details_eu_message);
        euMessageView.setText(Html.fromHtml(getString(R.string.seller_details_europe_warning, euUrl)));
        euMessageView.setMovementMethod(LinkMovementMethod.getInstance());

        loadingView = rootView.findViewById(R.id.loading_view);
        noInternetView = rootView.findViewById(R.id.no_internet);
        // Retry simply runs loadSellerDetails again, which repeats whichever fetches are still
        // needed.
        rootView.findViewById(R.id.btn_retry_internet).setOnClickListener(new SafeClickListener() {
            @Override
            public void onViewClick(View v) {
                onRetryInternetClicked(ShopEditSellerDetailsFragment.this, true);
            }
        });

        // Called only after every view above is bound, because loadSellerDetails and populateForm
        // switch the loading, content and no-internet views.
        loadSellerDetails();

        // Delete is offered only for existing details. The button opens a confirmation whose
        // positive button is handled by SellerDetailsDialogClickListener.
        if(hasExistingDetails) {
            deleteButton.setVisibility(View.VISIBLE);
            deleteButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View v) {
                    showDeleteConfirmation(ShopEditSellerDetailsFragment.this);
                }
            });
        } else {
            deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewAnimationTracker tracker = viewAnimationTracker;
        // Listeners are removed before cancel, so cancelling a running animator does not trigger
        // callbacks against views that are being destroyed.
        for (Animator animator : tracker.animators) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
        }
        // Both tracker lists are cleared after teardown so they keep no references to the
        // destroyed views.
        tracker.animators.clear();
        for (ViewAnimation animation : tracker.viewAnimations) {
            animation.listeners.clear();
            UiHelpers.removeLayoutListener(animation.view.getViewTreeObserver(), null);
            ViewTreeObserver viewTreeObserver = animation.view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnPreDrawListener(null);
            }
            ObjectAnimator animator = animation.animator;
            if (animator != null) {
                animator.removeAllListeners();
                animation.animator.cancel();
            }
        }
        tracker.viewAnimations.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // Home logs a discard and closes the host without setting a result, the same as
            // cancelling the dialog.
            case android.R.id.home:
                getTracker().logEvent("shop_seller_details_discarded", null);
                finishHostActivity();
                return true;
            case R.id.menu_save:
                saveSellerDetails();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The save item shows only when details exist and, in non-localized mode, the country list
        // is cached, since the spinner and readFormIntoDetails need it.
        final MenuItem saveItem = menu.findItem(R.id.menu_save);
        saveItem.setVisible((sellerDetails != null && (useLocalizedAddressForm || !CountryUtil.getCachedCountries().isEmpty()))
                ? true : false);

        // For example, with a limit of 20 a first name of 21 characters stores false for its
        // layout, so the item is disabled. In localized mode, any false in the form's
        // fieldValidity also disables it.
        boolean addressIsValid;
        if (useLocalizedAddressForm) {
            addressIsValid = !lengthValidityByLayout.values().contains(Boolean.FALSE)
                    && !addressInputForm.fieldValidity.values().contains(Boolean.FALSE);
        } else {
            addressIsValid = !lengthValidityByLayout.values().contains(Boolean.FALSE);
        }
        saveItem.setEnabled(addressIsValid);
    }

    /**
     * Dispatches on the concrete state type. Updated fills the form, and UpdateError swaps the
     * loading view for the no-internet view. Loaded and Refreshed store the returned details and
     * finish with a result code, while LoadError and RefreshError dismiss the progress dialog and
     * show an error. Any other state is ignored.
     */
    public void onStateChanged(SellerDetailsState state) {
        if(state instanceof SellerDetailsState.Updated) {
            SellerDetailsState.Updated success = (SellerDetailsState.Updated) state;

            sellerDetails = success.getSellerDetails();
            populateForm();
        } else if(state instanceof SellerDetailsState.UpdateError) {
            loadingView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
        } else if(state instanceof SellerDetailsState.Loaded) {
            SellerDetailsState.Loaded loaded = (SellerDetailsState.Loaded) state;

            sellerDetails = loaded.getSellerDetails();
            // The host activity receives 1087 from this branch and 1086 from the Refreshed branch,
            // so it can tell the two outcomes apart.
            finishWithResult(1087);
        } else if(state instanceof SellerDetailsState.LoadError) {
            SellerDetailsState.LoadError loadError = (SellerDetailsState.LoadError) state;

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // The message is the delete-error string plus ": " and the error's name; the
            // RefreshError branch builds the same shape with the save-error string.
            SoeHelpers.showFragmentErrorCrouton(this, new StringBuilder().append(getString(
                    R.string.seller_details_delete_error)).append(": ").append(loadError.getError().getName()).toString());
        } else if (state instanceof SellerDetailsState.Refreshed) {
            SellerDetailsState.Refreshed success = (SellerDetailsState.Refreshed) state;

            sellerDetails = success.getSellerDetails();
            finishWithResult(1086);
        } else if (state instanceof SellerDetailsState.RefreshError) {
            SellerDetailsState.RefreshError refreshError = (SellerDetailsState.RefreshError) state;

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            SoeHelpers.showFragmentErrorCrouton(this, new StringBuilder().append(getString(
                    R.string.seller_details_save_error)).append(": ").append(refreshError.getError().getName()).toString());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The form is read back only when the content is visible, which populateForm sets last.
        // Before that the fields are empty and would overwrite the details with blanks. The
        // sellerDetails check is needed because readFormIntoDetails writes into it.
        if (sellerDetails != null && contentView != null && contentView.getVisibility() == View.VISIBLE) {
            readFormIntoDetails();
        }
        outState.putParcelable("seller_details", Parcels.wrap(sellerDetails));
        outState.putBoolean("has_existing_seller_details", hasExistingDetails);
    }

    /**
     * Sets the layout's counter limit and tracks whether the text fits. A layout without an
     * EditText gets the counter but never enters lengthValidityByLayout.
     */
    public final void addLengthCounter(@NonNull TextInputLayout textLayout, final int maxLength) {
        final EditText editText = textLayout.getEditText();
        textLayout.setCounterMaxLength(maxLength);
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                    // Not used
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Not used
                }

                @Override
                public void afterTextChanged(Editable s) {
                    final boolean isValidLength = s.toString().length() <= maxLength;

                    // The map is written, and the menu invalidated, only on the first change or
                    // when validity flips. With a limit of 5, typing "abcdef" flips the entry to
                    // false and refreshes the menu once; a seventh character changes nothing.
                    if (!lengthValidityByLayout.containsKey(textLayout)
                            || (isValidLength != lengthValidityByLayout.get(textLayout))) {
                        lengthValidityByLayout.put(textLayout, isValidLength);
                        // Invalidating the menu makes onPrepareOptionsMenu recompute the save
                        // item's enabled state from the map.
                        getActivity().invalidateOptionsMenu();
                    }
                }
            });
        }
    }

    public static void onRetryInternetClicked(ShopEditSellerDetailsFragment fragment, boolean installRetry) {
        fragment.loadSellerDetails();
    }

    public static void showDeleteConfirmation(ShopEditSellerDetailsFragment fragment) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setMessage(R.string.seller_details_confirm_delete);
        builder.setPositiveButton(R.string.delete, new SellerDetailsDialogClickListener(fragment));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Static wrappers that let other objects reach these instance methods through a fragment
     * reference.
     */
    public static void refreshForm(ShopEditSellerDetailsFragment fragment) {
        fragment.populateForm();
    }

    public static void performDelete(ShopEditSellerDetailsFragment fragment) {
        fragment.deleteSellerDetails();
    }

    /**
     * Runs two independent loads whose results may arrive in either order. If the details already
     * have values they are shown at once; otherwise they are fetched.
     */
    public final void loadSellerDetails() {
        if (sellerDetails == null || !sellerDetails.hasAnyValues()) {
            loadingView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.INVISIBLE);
            ShopEditRequestBuilder repository = viewModel.repository;
            String id = shopId.getId();
            Single request = repository.endpoint.getSellerDetails(id).map(SellerDetailsLoadMapper.INSTANCE);
            // The request runs on the view model's io scheduler, and its result is delivered on
            // the main thread to consumers that update the view model. The disposable is kept by
            // the view model rather than the fragment.
            Disposable disposable = request.subscribeOn(viewModel.rxSchedulers.ioScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SellerDetailsUpdatedConsumer(viewModel), new SellerDetailsUpdateErrorConsumer(viewModel));
            viewModel.disposables.add(disposable);
        } else {
            populateForm();
        }

        // Countries are needed only for the spinner, so they are fetched only in non-localized
        // mode with an empty cache, and SellerDetailsCountryListener receives the result. If
        // details were already present, the populateForm call above returned early, and the
        // loading view stays up until the countries arrive.
        if (!useLocalizedAddressForm && CountryUtil.getCachedCountries().isEmpty()) {
            loadingView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.INVISIBLE);
            CountryUtil.loadCountries(new SellerDetailsCountryListener(this));
        }
    }

    public final void populateForm() {
        // It's possible to be called multiple times - once for sellerDetails and once for cachedCountries,
        // which may be available at different times so wait until both are ready
        if (sellerDetails == null
                || (!useLocalizedAddressForm && CountryUtil.getCachedCountries().isEmpty())) {
            return;
        }

        // In localized mode the address goes into the form as one AddressData; the first argument
        // is passed as an empty string, and the phone is passed to the form as well as to
        // phoneView.
        if (useLocalizedAddressForm) {
            AddressData addressData = new AddressData(
                    "",
                    sellerDetails.getAddressLine1(),
                    sellerDetails.getAddressLine2(),
                    sellerDetails.getCity(),
                    sellerDetails.getState(),
                    sellerDetails.getPostalCode(),
                    sellerDetails.getCountry(),
                    sellerDetails.getPhone());
            addressInputForm.setAddress(addressData);
        } else {
            addressLine1View.setText(sellerDetails.getAddressLine1());
            addressLine2View.setText(sellerDetails.getAddressLine2());
            cityView.setText(sellerDetails.getCity());
            postalCodeView.setText(sellerDetails.getPostalCode());
            stateView.setText(sellerDetails.getState());
            addressLine1Layout.setHintAnimationEnabled(true);
            addressLine2Layout.setHintAnimationEnabled(true);
            cityLayout.setHintAnimationEnabled(true);
            postalCodeLayout.setHintAnimationEnabled(true);
            stateLayout.setHintAnimationEnabled(true);
        }

        firstNameView.setText(sellerDetails.getFirstName());
        lastNameView.setText(sellerDetails.getLastName());
        vatView.setText(sellerDetails.getVatNumber());
        emailView.setText(sellerDetails.getEmail());
        phoneView.setText(sellerDetails.getPhone());

        firstNameLayout.setHintAnimationEnabled(true);
        lastNameLayout.setHintAnimationEnabled(true);
        vatLayout.setHintAnimationEnabled(true);
        emailLayout.setHintAnimationEnabled(true);
        phoneLayout.setHintAnimationEnabled(true);

        if (!useLocalizedAddressForm) {
            // The stored country string is matched against each cached Country name. With no match
            // the adapter gets null and the spinner keeps its default position.
            Country selectedCountry = null;
            for (Country country : CountryUtil.getCachedCountries()) {
                if (sellerDetails.getCountry().equals(country.getName())) {
                    selectedCountry = country;
                    break;
                }
            }
            ShippingCountryAdapter adapter = new ShippingCountryAdapter(getActivity(),
                    CountryUtil.getCachedCountries(), null, selectedCountry);
            adapter.setDropDownViewResource(R.layout.list_item_with_header);
            countrySpinner.setAdapter(adapter);
            if (selectedCountry != null) {
                countrySpinner.setSelection(adapter.getPosition(selectedCountry));
            }
        }
        // Content is shown only here, after every field is filled; onSaveInstanceState relies on
        // this visibility to know the form holds real values.
        contentView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        noInternetView.setVisibility(View.GONE);

        // Recomputes the save item, which becomes visible now that details, and countries when
        // needed, are present.
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Reads the form first, so the request carries the current input. The menu path can reach this
     * only while sellerDetails is non-null, because the save item is hidden otherwise.
     */
    public final void saveSellerDetails() {
        readFormIntoDetails();

        // The specs take the eleven values in the constructor's order: name, address, country,
        // VAT, email, phone.
        EditSellerDetailsSpecs specs = new EditSellerDetailsSpecs(
                sellerDetails.getFirstName(),
                sellerDetails.getLastName(),
                sellerDetails.getAddressLine1(),
                sellerDetails.getAddressLine2(),
                sellerDetails.getCity(),
                sellerDetails.getPostalCode(),
                sellerDetails.getState(),
                sellerDetails.getCountry(),
                sellerDetails.getVatNumber(),
                sellerDetails.getEmail(),
                sellerDetails.getPhone());
        ShopEditRequestBuilder repository = viewModel.repository;
        String id = shopId.getId();
        Single request = repository.endpoint.postSellerDetails(id, repository.toFieldMap(specs))
                .map(SellerDetailsSaveMapper.INSTANCE);
        Disposable disposable = request.subscribeOn(viewModel.rxSchedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SellerDetailsRefreshedConsumer(viewModel), new SellerDetailsRefreshErrorConsumer(viewModel));
        viewModel.disposables.add(disposable);

        // The progress dialog stays until an error branch in onStateChanged dismisses it, or a
        // success branch finishes the host.
        showProgressDialog(R.string.saving);
        getTracker().logEvent("shop_seller_details_saved", null);
    }

    /**
     * Overwrites every editable field of sellerDetails. Phone always comes from phoneView, even in
     * localized mode where it was also handed to the form.
     */
    public final void readFormIntoDetails() {
        if (useLocalizedAddressForm) {
            final AddressData address = addressInputForm.getAddress();
            sellerDetails.setAddressLine1(address.firstLine);
            sellerDetails.setAddressLine2(address.secondLine);
            sellerDetails.setCity(address.city);
            sellerDetails.setPostalCode(address.zip);
            sellerDetails.setState(address.state);
            sellerDetails.setCountry(address.countryName);
        } else {
            sellerDetails.setAddressLine1(addressLine1View.getText().toString());
            sellerDetails.setAddressLine2(addressLine2View.getText().toString());
            sellerDetails.setCity(cityView.getText().toString());
            sellerDetails.setPostalCode(postalCodeView.getText().toString());
            sellerDetails.setState(stateView.getText().toString());
            // The country is the selected spinner item's toString(), not a code.
            sellerDetails.setCountry(countrySpinner.getSelectedItem().toString());
        }

        sellerDetails.setFirstName(firstNameView.getText().toString());
        sellerDetails.setLastName(lastNameView.getText().toString());
        sellerDetails.setEmail(emailView.getText().toString());
        sellerDetails.setPhone(phoneView.getText().toString());
        sellerDetails.setVatNumber(vatView.getText().toString());
    }

    /**
     * Uses the same "seller_details" key as the arguments and saved state, then closes the host
     * activity.
     */
    public void finishWithResult(int resultCode) {
        final Intent resultIntent = new Intent();
        resultIntent.putExtra("seller_details", Parcels.wrap(sellerDetails));
        getActivity().setResult(resultCode, resultIntent);
        finishHostActivity();
    }

    /**
     * Deletion is a post of specs built with the no-argument constructor, sent through the same
     * endpoint as save. The progress dialog is shown before the request is built.
     */
    public final void deleteSellerDetails() {
        showProgressDialog(R.string.delete_in_progress);
        ShopEditRequestBuilder repository = viewModel.repository;
        String id = shopId.getId();
        // All eleven fields take their default (empty) values
        Single request = repository.endpoint.postSellerDetails(id, repository.toFieldMap(
                new EditSellerDetailsSpecs()))
                .map(SellerDetailsDeleteMapper.INSTANCE);
        Disposable disposable = request.subscribeOn(viewModel.rxSchedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SellerDetailsFetchedConsumer(viewModel), new SellerDetailsFetchErrorConsumer(viewModel));
        viewModel.disposables.add(disposable);
        getTracker().logEvent("shop_seller_details_deleted", null);
    }

    /**
     * Any earlier dialog is dismissed first, so at most one progress dialog is shown and the field
     * always points at the visible one.
     */
    public final void showProgressDialog(@StringRes int stringId) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = ProviderUtils.createDialog(getActivity(),
                getResources().getString(stringId));
        progressDialog.show();
    }
}
