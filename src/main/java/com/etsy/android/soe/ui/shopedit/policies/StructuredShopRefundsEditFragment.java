/*
 * Edits a shop's structured refunds policy (returns, exchanges, cancellations, the return-window
 * days and the items that cannot be returned) and posts it as form parameters. onCreate reads the
 * live `refunds` model from the fragment arguments and keeps a separate `originalState` baseline,
 * which is restored from saved state when the fragment is recreated. onViewCreated binds switches,
 * spinners and checkboxes whose listeners write straight into `refunds` and then call refreshViews
 * and validateDaysOrder. validateDaysOrder sets `hasDaysError`, which disables the save menu item.
 * save and hasUnsavedChanges first copy the checkbox rows back into `refunds`, and buildFormBody
 * then turns `refunds` into request parameters.
 */
package com.etsy.android.soe.ui.shopedit.policies;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import com.etsy.android.lib.core.http.body.FormBody;
import com.etsy.android.lib.models.apiv3.NonRefundableItem;
import com.etsy.android.lib.models.apiv3.StructuredShopRefunds;
import com.etsy.android.lib.requests.HttpUtil;
import com.etsy.android.soe.R;
import com.fasterxml.jackson.core.JsonProcessingException;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.core.common.lib.util.JsonHelper;
import net.melsatia.Marker;
import app.log.Logger;
import shared.mobile.common.lib.policies.EuropePolicyLink;
import shared.mobile.common.lib.policies.NonePolicyLink;
import app.data.util.ProviderUtils;
import app.shop.edit.NonRefundableCheckListener;
import app.shop.edit.RefundDays;
import com.annimon.stream.function.Function;
import com.annimon.stream.iterator.LazyIterator;
import com.annimon.stream.operator.ObjMap;
import app.shop.edit.RefundDaysAdapter;
import app.sync.SoeHelpers;
import org.parceler.Parcels;

public class StructuredShopRefundsEditFragment extends StructuredShopSectionEditFragment implements Marker {

    /**
     * Argument key read once in onCreate, defaulting to false. When true, buildFormBody adds two
     * extra flags, the conditions-of-return section stays hidden, the promo banner can show, and
     * save records that the banner has been seen.
     */
    public static final String ADDING_ONLY_STRUCTURED_REFUNDS = "adding_only_structured_refunds";
    /**
     * Saved-state key for `originalState`, so the baseline used by hasUnsavedChanges survives
     * recreation of the fragment.
     */
    protected static final String ORIGINAL_STATE = "original_state";
    /**
     * Preference written as true by save in adding-only mode and read in onViewCreated; once it is
     * set, the promo banner stays hidden.
     */
    protected static final String PREF_HAS_SEEN_POLICY_PROMO_BANNER =
            "has_seen_unstructured_policy_promo_banner";

    // options for the contact-seller spinner
    public static ArrayList<Integer> contactDayOptions = new ArrayList<Integer>(
            Arrays.asList(3, 5, 7, 14, 21, 30, 45, 60, 90));

    // options for the return-items spinner
    public static ArrayList<Integer> returnDayOptions = new ArrayList<Integer>(
            Arrays.asList(7, 14, 21, 30, 45, 60, 90));

    /**
     * Set only in onCreate; refreshViews, buildFormBody, save and the banner check all read it.
     */
    public boolean addingOnly;
    /**
     * Working copy that every switch, spinner and checkbox listener writes to; buildFormBody
     * serialises it.
     */
    public StructuredShopRefunds refunds;
    /**
     * Baseline compared with `refunds` by equals in hasUnsavedChanges; onCreate builds it as a
     * separate instance so that edits to `refunds` are not made to it.
     */
    public StructuredShopRefunds originalState;
    /**
     * Holds one inflated row per non-refundable item, each with a checkbox whose tag is the item;
     * collectNonRefundableItems reads the items back from these tags.
     */
    public ViewGroup nonRefundableContainer;
    public View returnsExchangesLayout;
    public View cancellationLayout;
    public View nonReturnableLayout;
    public View conditionsOfReturnLayout;

    /**
     * Spinner adapter of cancel-window hours. Each option is labelled by bindText: 0 as "before
     * shipped", values up to 24 as hours, and larger values as whole days.
     */
    public static class CancelHoursAdapter extends ArrayAdapter<Integer> {
        // hour options shown in the dropdown; 0 means before shipped
        public ArrayList<Integer> hourOptions = new ArrayList<Integer>(
                Arrays.asList(0, 1, 2, 3, 4, 5, 6, 12, 24, 48, 72, 96, 120, 144, 168));

        /**
         * `hourOptions` is an instance field, so inserting a saved value changes only this
         * adapter's list. For example, a saved 10 is appended and sorting places it between 6 and
         * 12. A value of 0 or less is never added; 0 is already present.
         */
        public CancelHoursAdapter(Context context, int cancelHours) {
            super(context, R.layout.spinner_item_orange_large_no_padding);
            // if the saved value isn't already in the list, add it
            if (cancelHours > 0) {
                if (!hourOptions.contains(cancelHours)) {
                    hourOptions.add(cancelHours);
                    Collections.sort(hourOptions);
                }
            }
            // Items are added only after sorting, so adapter positions follow ascending hours and
            // getPosition(Integer) in onViewCreated finds the saved value by equals.
            addAll(hourOptions);
            setDropDownViewResource(R.layout.spinner_dropdown_item);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rv = super.getView(position, convertView, parent);
            return bindText(position, rv);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View rv = super.getDropDownView(position, convertView, parent);
            return bindText(position, rv);
        }

        /**
         * Shared by the closed spinner view and its dropdown rows so both show the same label; a
         * row view that is not a TextView is returned unchanged.
         */
        public View bindText(int position, View rv) {
            if (rv instanceof TextView) {
                Integer hours = getItem(position);
                if (hours == 0) {
                    ((TextView) rv).setText(rv.getResources().getString(
                            R.string.structured_refunds_before_shipped));
                } else if (hours > 24) {
                    // Integer division drops partial days: 48 gives 2 days, but 36 gives 1 day. A
                    // saved non-multiple of 24 above 24 is therefore shown rounded down while its
                    // real hour value is kept.
                    Integer days = hours / 24;
                    ((TextView) rv).setText(rv.getResources().getQuantityString(
                            R.plurals.structured_refunds_day_options, days, days));
                } else {
                    ((TextView) rv).setText(rv.getResources().getQuantityString(
                            R.plurals.structured_refunds_hour_options, hours, hours));
                }
            }
            return rv;
        }
    }

    public TextView returnsToggleState;
    public TextView cancellationsToggleState;
    public TextView exchangesToggleState;
    /**
     * Set only by validateDaysOrder. While it is true, onPrepareOptionsMenu disables save and
     * hasUnsavedChanges reports no changes.
     */
    public boolean hasDaysError;
    public View noneWarning;
    public View europeWarning;

    @NonNull
    @Override
    public View createContentView(@NonNull LayoutInflater layoutInflater,
            ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_shop_edit_structured_policies_returns, container, false);
    }

    /**
     * Each flag and number is posted as its String.valueOf text, for example "true" or "30".
     * Returns null after logging a warning and showing a toast if the item list cannot be written
     * as JSON.
     */
    @Override
    @Nullable
    public FormBody.FormBodyBuilder buildFormBody() {
        FormBody.FormBodyBuilder formBody = new FormBody.FormBodyBuilder();
        HttpUtil.addQueryParamAsList(formBody.params, "accepts_returns",
                String.valueOf(refunds.acceptsReturns()));
        HttpUtil.addQueryParamAsList(formBody.params, "exchanges",
                String.valueOf(refunds.acceptsExchanges()));
        HttpUtil.addQueryParamAsList(formBody.params, "accepts_cancellations",
                String.valueOf(refunds.acceptsCancellations()));
        HttpUtil.addQueryParamAsList(formBody.params, "contact_seller_within_days",
                String.valueOf(refunds.contactSellerWithinDays()));
        HttpUtil.addQueryParamAsList(formBody.params, "return_items_within_days",
                String.valueOf(refunds.returnItemsWithinDays()));
        HttpUtil.addQueryParamAsList(formBody.params, "cancel_within_hours",
                String.valueOf(refunds.cancelWithinHours()));
        HttpUtil.addQueryParamAsList(formBody.params, "cancellation_window_type",
                String.valueOf(refunds.getCancellationType()));

        // Sent only when the fragment was opened in adding-only mode.
        if (addingOnly) {
            HttpUtil.addQueryParamAsList(formBody.params, "accept", "true");
            HttpUtil.addQueryParamAsList(formBody.params, "simple_returns", "true");
        }

        // Only checked items are sent, as a JSON array of their type strings; when none are
        // checked the value is "[]". save refreshes this list from the checkboxes before calling
        // super.save().
        List<String> nonRefundableItems = new ArrayList<String>();
        for (NonRefundableItem item : refunds.getNonRefundableItems()) {
            if (item.isNonRefundable()) {
                nonRefundableItems.add(item.getType());
            }
        }
        try {
            String nonRefundablesAsJson = JsonHelper.getInstance().objectMapper.writeValueAsString(nonRefundableItems);
            HttpUtil.addQueryParamAsList(formBody.params, "non_refundable_items", nonRefundablesAsJson);
            return formBody;
        } catch (JsonProcessingException e) {
            Logger.DEFAULT.logWarningWithCause("Failed to parse shop structured policy to Json", e);
            Toast.makeText(getActivity(), R.string.structured_policies_save_failed, Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    @Override
    public void discardChanges() {
        // The host activity is finished first; the discard event is then tracked.
        finishHostActivity();
        getTracker().trackEvent("structured_policies_returns_discarded", null);
    }

    @Override
    public boolean hasUnsavedChanges() {
        // a days error makes the state unsaveable
        collectNonRefundableItems();
        // Collecting first makes checkbox changes count in the comparison. This needs
        // `nonRefundableContainer`, so it only works after onViewCreated.
        return !hasDaysError && !originalState.equals(refunds);
    }

    @Override
    public void save() {
        // Must run before super.save() so that the non-refundable list reflects the current
        // checkboxes.
        collectNonRefundableItems();
        super.save();
        getTracker().trackEvent("structured_policies_returns_saved", null);
        // Marking the banner as seen after an adding-only save keeps it hidden the next time
        // onViewCreated runs.
        if (addingOnly) {
            ProviderUtils.storeBooleanPref(getContext(), PREF_HAS_SEEN_POLICY_PROMO_BANNER, true);
        }
    }

    @NonNull
    @Override
    public String getTrackingName() {
        return "structured_policies_returns_edit";
    }

    public final String formatDays(int days) {
        // The plural form is chosen by `days`, and String.format then fills the resource's
        // placeholder with the number as text; for example, 14 selects the plural form for 14 with
        // "14" inserted.
        return String.format(getResources().getQuantityString(R.plurals.structured_refunds_days, days), String.valueOf(days));
    }

    /**
     * Builds one RefundDays per option in sorted order, sets the adapter on the spinner, and
     * returns it so that the selection listener can map a position back to its day value.
     */
    public final ArrayAdapter<RefundDays> setupSpinner(int days, AppCompatSpinner spinner, ArrayList<Integer> options) {
        // A saved value missing from the options is appended and the list re-sorted, so 10 lands
        // between 7 and 14. A copy is changed, so the list passed in stays as it was.
        options = new ArrayList<Integer>(options);
        if (options.indexOf(days) == -1) {
            options.add(days);
            Collections.sort(options);
        }
        RefundDays selectedRefundDay = new RefundDays(formatDays(days), days);
        // ObjMap applies toRefundDay to each option lazily as next() is called; the while loop
        // drains it into a concrete list for the adapter.
        LazyIterator<Integer> optionsIterator = new LazyIterator<>(options);
        Function<Integer, RefundDays> toRefundDay = value -> new RefundDays(formatDays(value), value);
        ObjMap<Integer, RefundDays> refundDayIterator = new ObjMap<>(optionsIterator, toRefundDay);
        List<RefundDays> refundDays = new ArrayList<RefundDays>();
        while (refundDayIterator.hasNext()) {
            refundDays.add((RefundDays) refundDayIterator.next());
        }
        RefundDaysAdapter adapter = new RefundDaysAdapter(getContext(),
                R.layout.spinner_item_orange_large_no_padding,
                R.layout.spinner_dropdown_item,
                refundDays);
        spinner.setAdapter(adapter);
        // indexOf uses equals. selectedRefundDay is a new instance, so it is found only if
        // RefundDays compares by value.
        spinner.setSelection(adapter.getPosition(selectedRefundDay));
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the framework to call onPrepareOptionsMenu on this fragment.
        setHasOptionsMenu(true);

        // getArguments() must be non-null here, and `refunds` is re-read from the arguments on
        // every creation, including after recreation.
        addingOnly = getArguments().getBoolean(ADDING_ONLY_STRUCTURED_REFUNDS, false);
        refunds = (StructuredShopRefunds) Parcels.unwrap(
                getArguments().getParcelable("structured_policies_refunds"));
        // On recreation, the baseline comes from the saved state rather than from a fresh copy, so
        // it stays the one taken when the fragment was first created.
        if (savedInstanceState != null) {
            originalState = (StructuredShopRefunds) Parcels
                    .unwrap(savedInstanceState.getParcelable(ORIGINAL_STATE));
        } else {
            originalState = new StructuredShopRefunds(refunds);
        }

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs again each time validateDaysOrder invalidates the options menu, so the save item
        // follows `hasDaysError`. The menu is expected to contain R.id.menu_save.
        MenuItem item = menu.findItem(R.id.menu_save);
        item.setEnabled(!hasDaysError);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the baseline is stored; onCreate takes `refunds` from the arguments again.
        super.onSaveInstanceState(outState);
        outState.putParcelable(ORIGINAL_STATE, Parcels
                .wrap(originalState));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View promotionBanner = view.findViewById(R.id.structured_policies_refunds_banner);
        boolean pref = ProviderUtils.getBooleanPref(
                getContext(), PREF_HAS_SEEN_POLICY_PROMO_BANNER, false);
        // Visible only in adding-only mode and before any adding-only save has stored the
        // preference.
        promotionBanner.setVisibility(addingOnly && !pref ? View.VISIBLE : View.GONE);


        returnsExchangesLayout = view.findViewById(R.id.returns_exchanges_layout);
        cancellationLayout = view.findViewById(R.id.cancellation_layout);
        nonReturnableLayout = view.findViewById(R.id.structured_returns_nonreturnable_layout);
        conditionsOfReturnLayout = view.findViewById(R.id.conditions_of_return_layout);

        noneWarning = view.findViewById(R.id.structured_returns_none_warning);
        europeWarning = view.findViewById(R.id.structured_returns_europe_warning);

        cancellationsToggleState = (TextView) view.findViewById(R.id.textview_cancellations_toggle_state);
        returnsToggleState = (TextView) view.findViewById(R.id.textview_returns_toggle_state);
        exchangesToggleState = (TextView) view.findViewById(R.id.textview_exchanges_toggle_state);
        SwitchCompat acceptsReturnsSwitch = (SwitchCompat) view.findViewById(R.id.accepts_returns);
        SwitchCompat acceptsExchangesSwitch = (SwitchCompat) view.findViewById(R.id.accepts_exchanges);
        SwitchCompat acceptsCancellationsSwitch = (SwitchCompat) view
                .findViewById(R.id.accepts_cancellations);
        AppCompatSpinner contactSpinner = (AppCompatSpinner) view.findViewById(R.id.contact_spinner);
        AppCompatSpinner returnsSpinner = (AppCompatSpinner) view.findViewById(R.id.returns_spinner);
        AppCompatSpinner cancellationSpinner =
                (AppCompatSpinner) view.findViewById(R.id.cancellations_spinner);

        // The checked state is set before the listener is attached, so loading the saved value
        // does not run the listener or refreshViews.
        acceptsReturnsSwitch.setChecked(refunds.acceptsReturns());
        acceptsReturnsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refunds.setAcceptsReturns(isChecked);
                refreshViews(StructuredShopRefundsEditFragment.this);
            }
        });

        acceptsExchangesSwitch.setChecked(refunds.acceptsExchanges());
        acceptsExchangesSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refunds.setAcceptsExchanges(isChecked);
                refreshViews(StructuredShopRefundsEditFragment.this);
            }
        });

        acceptsCancellationsSwitch.setChecked(refunds.acceptsCancellations());
        acceptsCancellationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refunds.setAcceptsCancellations(isChecked);
                refreshViews(StructuredShopRefundsEditFragment.this);
            }
        });
        // The contact listener also calls refreshViews, because the Europe warning depends on the
        // contact days; the returns listener below only revalidates the day order.
        final ArrayAdapter<RefundDays> contactAdapter = setupSpinner(refunds.contactSellerWithinDays(),
                contactSpinner, contactDayOptions);

        contactSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                RefundDays refundDays = contactAdapter.getItem(pos);
                if (refundDays != null) {
                    refunds.setContactWithinDays(refundDays.getDays());
                    refreshViews(StructuredShopRefundsEditFragment.this);
                    // Changing either day spinner can create or clear the rule that return days
                    // must exceed contact days.
                    validateDaysOrder(StructuredShopRefundsEditFragment.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        final ArrayAdapter<RefundDays> returnsAdapter = setupSpinner(refunds.returnItemsWithinDays(),
                returnsSpinner, returnDayOptions);

        returnsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                RefundDays refundDays = returnsAdapter.getItem(pos);
                if (refundDays != null) {
                    refunds.setReturnItemsWithinDays(refundDays.getDays());
                    validateDaysOrder(StructuredShopRefundsEditFragment.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // 0 stands for "before shipped"
        int initialCancelSetting =
                "hours".equals(refunds.getCancellationType()) ?
                        refunds.cancelWithinHours() :
                        0;
        // Any cancellation type other than "hours" maps to 0, so the "before shipped" row is
        // selected; a saved positive hour count missing from the options is inserted by the
        // adapter.
        final CancelHoursAdapter cancelHoursAdapter = new CancelHoursAdapter(getActivity(), initialCancelSetting);
        cancellationSpinner.setAdapter(cancelHoursAdapter);
        // The int is boxed to Integer and matched by equals against the sorted hour options.
        cancellationSpinner.setSelection(cancelHoursAdapter.getPosition(initialCancelSetting));
        cancellationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Integer hoursFromSpinner = cancelHoursAdapter.getItem(position);
                // Position 0 of the sorted list is the 0-hour entry, which switches the model to
                // before-shipped instead of storing 0 hours.
                if (hoursFromSpinner == 0) {
                    refunds.setCancelBeforeShipped();
                } else {
                    refunds.setCancelWithinHours(hoursFromSpinner);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        nonRefundableContainer = (ViewGroup)view.findViewById(R.id.structured_returns_nonreturnable_container);
        // Clearing leaves only the rows inflated below. collectNonRefundableItems treats every
        // child as a row and reads its checkbox tag.
        nonRefundableContainer.removeAllViews();
        for (NonRefundableItem item : refunds.getNonRefundableItems()) {
            final View itemView = LayoutInflater.from(nonRefundableContainer.getContext()).inflate(
                    R.layout.list_item_structured_policies_dont_accept_return,
                    nonRefundableContainer,
                    false);
            nonRefundableContainer.addView(itemView);
            CheckBox excludedItemCheckbox =
                    (CheckBox)itemView.findViewById(R.id.checkbox_structured_return_exclusions);
            // The tag carries the model item itself, so collectNonRefundableItems can rebuild the
            // list in row order without looking anything up.
            excludedItemCheckbox.setTag(item);
            excludedItemCheckbox.setText(item.getName());
            if (item.isNonRefundable()) {
                excludedItemCheckbox.setChecked(true);
            }
            // One listener instance is created per row, each given this fragment.
            excludedItemCheckbox.setOnCheckedChangeListener(new NonRefundableCheckListener(this));
        }

        // The formatted link is inserted as HTML into the string resource; LinkMovementMethod
        // makes the link inside the text respond to taps.
        String europePolicyLinkHtml = policyHelper().format(EuropePolicyLink.INSTANCE);
        TextView europePolicyCta = (TextView)view.findViewById(R.id.refunds_europe_message);
        europePolicyCta.setText(Html.fromHtml(getString(R.string.structured_refunds_europe_warning,
                europePolicyLinkHtml)));
        europePolicyCta.setMovementMethod(LinkMovementMethod.getInstance());

        // Same pattern as the Europe message, using the link for the no-returns case.
        String nonePolicyLinkHtml = policyHelper().format(NonePolicyLink.INSTANCE);
        TextView nonePolicyCta = (TextView)view.findViewById(R.id.refunds_none_message);
        nonePolicyCta.setText(Html.fromHtml(getString(R.string.structured_refunds_none_message,
                nonePolicyLinkHtml)));
        nonePolicyCta.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Static and driven only by `fragment.refunds` and `addingOnly`, so it can be re-run after any
     * change. All view fields must already be bound by onViewCreated.
     */
    public static void refreshViews(StructuredShopRefundsEditFragment fragment) {
        if (fragment.refunds.acceptsExchanges() || fragment.refunds.acceptsReturns()) {
            fragment.noneWarning.setVisibility(View.GONE);
        } else {
            fragment.noneWarning.setVisibility(View.VISIBLE);
        }
        // The returns, non-returnable and conditions sections appear when either returns or
        // exchanges are accepted; conditions of return additionally stays hidden in adding-only
        // mode.
        if (fragment.refunds.acceptsExchanges() || fragment.refunds.acceptsReturns()) {
            fragment.returnsExchangesLayout.setVisibility(View.VISIBLE);
            fragment.nonReturnableLayout.setVisibility(View.VISIBLE);
            fragment.conditionsOfReturnLayout.setVisibility(fragment.addingOnly ? View.GONE : View.VISIBLE);
        } else {
            fragment.returnsExchangesLayout.setVisibility(View.GONE);
            fragment.nonReturnableLayout.setVisibility(View.GONE);
            fragment.conditionsOfReturnLayout.setVisibility(View.GONE);
        }
        if (fragment.refunds.acceptsCancellations()) {
            fragment.cancellationLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.cancellationLayout.setVisibility(View.GONE);
        }
        // The Europe warning is hidden only when returns are accepted with at least 14 contact
        // days. For example, returns with 7 days, or exchanges alone, show it.
        if (fragment.refunds.acceptsReturns() && fragment.refunds.contactSellerWithinDays() >= 14) {
            fragment.europeWarning.setVisibility(View.GONE);
        } else {
            fragment.europeWarning.setVisibility(View.VISIBLE);
        }

        // Each label states the current switch value in words; the three checks are independent.
        if (fragment.refunds.acceptsExchanges()) {
            fragment.exchangesToggleState.setText(R.string.structured_refunds_i_accept_exchanges);
        } else {
            fragment.exchangesToggleState.setText(R.string.structured_refunds_i_dont_accept_exchanges);
        }

        if (fragment.refunds.acceptsCancellations()) {
            fragment.cancellationsToggleState.setText(R.string.structured_refunds_i_accept_cancellations);
        } else {
            fragment.cancellationsToggleState.setText(R.string.structured_refunds_i_dont_accept_cancellations);
        }

        if (fragment.refunds.acceptsReturns()) {
            fragment.returnsToggleState.setText(R.string.structured_refunds_i_accept_returns);
        } else {
            fragment.returnsToggleState.setText(R.string.structured_refunds_i_dont_accept_returns);
        }
    }

    /**
     * Return days must be strictly greater than contact days. For example, contact 30 with return
     * 30 is an error, while contact 14 with return 21 is valid. The activity must be attached,
     * because the method ends by invalidating its options menu.
     */
    public static void validateDaysOrder(StructuredShopRefundsEditFragment fragment) {
        if (fragment.refunds.returnItemsWithinDays() <= fragment.refunds.contactSellerWithinDays()) {
            SoeHelpers.showFragmentErrorCrouton(
                    fragment,
                    fragment.getString(R.string.structured_refunds_days_error));
            fragment.hasDaysError = true;
        } else {
            // Clearing every crouton removes the day-order error when the order becomes valid
            // again.
            Crouton.cancelAllCroutons();
            fragment.hasDaysError = false;
        }
        fragment.getActivity().invalidateOptionsMenu();
    }

    /**
     * Rebuilds the list from the row tags in container order, including unchecked items, and
     * replaces the model's list. buildFormBody later keeps only the items whose isNonRefundable()
     * is true.
     */
    public final void collectNonRefundableItems() {
        List<NonRefundableItem> nonreturnables = new ArrayList<NonRefundableItem>();
        for (int i = 0; i < nonRefundableContainer.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox)nonRefundableContainer.getChildAt(i).findViewById(
                    R.id.checkbox_structured_return_exclusions);
            nonreturnables.add((NonRefundableItem)checkBox.getTag());
        }
        refunds.setNonRefundableItems(nonreturnables);
    }

}
