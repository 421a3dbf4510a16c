/*
 * Edits one text field of a listing draft, chosen by the "type" argument: 0 title, 1 details, 2
 * price, 3 quantity, 9 title override, 10 details override. The override types edit the title or
 * description stored for the custom-shops sales channel. onCreate reads the length limits and
 * whether input is numeric. onActivityCreated sets up the hint, help text and keyboard, loads the
 * venue overrides and fills the field with the stored value. onHelpButtonClicked validates the
 * text, writes it to the draft row for listingId and dismisses the fragment.
 */
package com.etsy.android.soe.ui.fentevan.edit;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.apiv3.VenueOverrides;
import com.etsy.android.lib.models.enums.SalesChannels;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.uikit.ui.core.TextEditFragment;

import java.util.Currency;
import java.util.List;
import app.util.AppHelpers;

import androidx.collection.SparseArrayCompat;

import com.etsy.android.lib.util.CurrencyUtil;

import app.config.ConfigKeys;
import net.melsatia.Marker;
import app.currency.CurrencyFormatter;
import app.currency.CurrencyProvider;
import app.currency.MoneyFactory;
import app.factories.LocaleProvider;
import app.log.Logger;
import app.cleanup.ListingDraftHelper;
import app.listing.edit.fields.CharacterLimitTextWatcher;
import app.listing.edit.fields.HelpDialogClickListener;

public class EditListingFieldFragment extends TextEditFragment implements Marker {
    public String listingId;
    public int type;
    public int maxLength;
    public String titleSetting;
    public int maxQuantity;
    public MoneyFactory priceParser;
    public CurrencyFormatter currencyFormatter;
    public LocaleProvider locale;
    public CurrencyProvider currencyProvider;

    public String titleText;
    public String descriptionText;
    public List<VenueOverrides> venueOverrides;
    public VenueOverrides venueOverride;

    /**
     * Despite its name, this method validates the current input and saves it. If price or quantity
     * validation fails, it shows an error and returns without writing or dismissing.
     */
    @Override
    public void onHelpButtonClicked() {
        ContentValues values = new ContentValues();
        String text = getInputText();
        String column = "";

        switch (type) {
            case 0: // title
                column = "title";
                break;
            case 1: // details
                column = "details";
                break;
            case 2: // price
                column = "price";
                boolean isError = false;

                // A price that parses to zero or less is refused; for example, "0.00" shows the
                // price-too-low error.
                if (priceParser.create(text, currencyProvider.getCurrency()).compareTo(0) <= 0) {
                    showError(getString(R.string.price_too_low));
                    isError = true;
                }

                if (isError) {
                    return;
                }

                break;
            case 3: // quantity
                column = "quantity";
                isError = false;
                int quantity = 0;
                // Text that cannot be parsed leaves quantity at 0, which then fails the "less than
                // 1" check below.
                try {
                    quantity = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    Logger.DEFAULT.logWarningWithCause("Number format bad for text " + text, e);
                }

                // For example, with maxQuantity 999, "1000" shows the too-high error and "0" shows
                // the too-low error.
                if (quantity > maxQuantity) {
                    showError(String.format(getString(R.string.quantity_too_high), String.valueOf(maxQuantity)));
                    isError = true;
                } else if (quantity < 1) {
                    showError(getString(R.string.quantity_too_low));
                    isError = true;
                }

                if (isError) {
                    return;
                }

                break;
            case 10: // details venue override
                column = "venue_overrides";
                break;
            case 9: // title venue override
                column = "venue_overrides";
                break;
            default:
                break;
        }

        // The override types change the shared venueOverride object, which is an element of
        // venueOverrides. They then serialize and store the whole list, so overrides for other
        // channels are kept.
        if (type == 9) {
            venueOverride.setTitle(text);
            values.put(column, VenueOverrides.serialize(venueOverrides));
        } else if (type == 10) {
            venueOverride.setDesc(text);
            values.put(column, VenueOverrides.serialize(venueOverrides));
        } else {
            values.put(column, text);
        }

        getActivity().getContentResolver().update(SOEProvider.EditListingUri.contentUri,
                values, "listing_id = ?", new String[]{ listingId });

        dismiss();
    }

    public String initialText;

    /**
     * The column order matters: the price query reads price at index 0 and currency at index 1.
     */
    public final String[] priceAndCurrencyColumns = new String[] { "price", "currency" };

    public final String getListingValue(String field) {
        return ListingDraftHelper.getDraftString(getActivity().getContentResolver(),
                listingId, field);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Price sets no maxLength, so it stays at 0 and gets no length filter.
        if (maxLength > 0) {
            InputFilter filter = new InputFilter.LengthFilter(maxLength);
            editText.setFilters(new InputFilter[] { filter });
        }

        switch (type) {
            case 0:
            case 9:
                editText.setHint(R.string.item_title_hint);

                CharacterLimitTextWatcher characterLimitTextWatcher = new CharacterLimitTextWatcher(this);
                editText.addTextChangedListener(characterLimitTextWatcher);

                String dialogTitle = getString(R.string.title);
                String dialogText = getString(R.string.title_help_dialog_text);
                HelpDialogClickListener helpDialogClickListener =
                        new HelpDialogClickListener(this, AnalyticsLogAttribute.LISTING_ID, listingId, dialogTitle, dialogText);
                helpButton.setVisibility(View.VISIBLE);
                helpButton.setOnClickListener(helpDialogClickListener);
                break;

            case 1:
            case 10:
                editText.setHint(R.string.item_details_hint);
                break;

            case 2:
                String helpMsg = getString(R.string.price_help_text_equation);
                showHelp(helpMsg);
                break;

            case 3:
                String limit = getConfigMap().getString(ConfigKeys.QUANTITY_HELP_LIMIT);
                String helpQuestion = String.format(getString(R.string.quantity_help_text_question), limit);
                showHelp(helpQuestion);

                // Show number input
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setGravity(Gravity.CENTER_HORIZONTAL);
                break;

            default:
                break;
        }

        // If the draft has no override for the custom-shops channel, a new one is created from the
        // listing's title and details and appended to the list. This way, saving a type 9 or 10
        // edit always has an entry to change. An existing override falls back to the listing's own
        // title or details when its field is empty.
        venueOverrides = VenueOverrides.deserialize(getListingValue("venue_overrides"));
        venueOverride = VenueOverrides.getVenueOverrideForChannel(venueOverrides, SalesChannels.CUSTOM_SHOPS);
        if (venueOverride == null) {
            venueOverride = new VenueOverrides();
            venueOverride.setChannelId(SalesChannels.CUSTOM_SHOPS.channelInt);

            titleText = getListingValue("title");
            descriptionText = getListingValue("details");

            venueOverrides.add(venueOverride);
        } else {
            titleText = TextUtils.isEmpty(venueOverride.getTitle()) ? getListingValue("title") : venueOverride.getTitle();
            descriptionText = TextUtils.isEmpty(venueOverride.getDesc()) ? getListingValue("details") : venueOverride.getDesc();
        }

        // The field is filled only while initialText is unset, so a later pass does not overwrite
        // what the user has typed.
        if (initialText == null) {
            switch (type) {
                case 0:
                    initialText = getListingValue("title");
                    break;
                case 1:
                    initialText = getListingValue("details");
                    break;
                case 2:

                    Cursor priceAndCurrencyCursor = null;
                    try {
                        priceAndCurrencyCursor = getActivity().getContentResolver().query(SOEProvider.EditListingUri.contentUri,
                                priceAndCurrencyColumns,
                                "listing_id = ?",
                                new String[] { listingId },
                                null);

                        // With no draft row, the price field starts empty. Otherwise the
                        // currency's affixes go around the input, or the default symbol is used
                        // when no currency code is stored. The price is then shown without a
                        // currency symbol, using the currency's default number of fraction digits.
                        if (priceAndCurrencyCursor != null && priceAndCurrencyCursor.getCount() > 0) {
                            priceAndCurrencyCursor.moveToFirst();
                            String priceText = priceAndCurrencyCursor.getString(0);
                            String currencyCode = priceAndCurrencyCursor.getString(1);

                            if (currencyCode != null) {
                                SparseArrayCompat<String[]> formattedValues = CurrencyUtil.getCurrencyAffixes(Currency.getInstance(currencyCode));
                                beforeDecimalText.setText(((String[]) formattedValues.get(0))[0]);
                                afterDecimalText.setText(((String[]) formattedValues.get(0))[1]);
                            } else {
                                beforeDecimalText.setText(CurrencyUtil.getDefaultCurrencySymbol());
                            }

                            initialText = priceParser.create(priceText, currencyCode).formatAsNonCurrencyWithDefaultCurrencyFractionDigits();
                        } else {
                            initialText = "";
                        }

                    } finally {
                        // The cursor is closed in finally, so it is released even if parsing or
                        // formatting throws.
                        if (priceAndCurrencyCursor != null) {
                            priceAndCurrencyCursor.close();
                        }
                    }
                    break;
                case 3:
                    initialText = getListingValue("quantity");
                    break;
                case 9:
                    initialText = titleText;
                    break;
                case 10:
                    initialText = descriptionText;
                    break;
                default:
                    break;
            }

            setInputText(initialText);
        }

        AppHelpers.showKeyboardDelayed(editText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = getArguments().getInt("type");
        listingId = getArguments().getString("listing_id_string");
        switch (type) {
            case 0:
            case 9:
                titleSetting = getConfigMap().getString(ConfigKeys.TITLE_SETTING);
                maxLength = getConfigMap().getInt(ConfigKeys.LISTING_TITLE_MAX_LENGTH);
                numeric = false;
                break;

            case 1:
            case 10:
                maxLength = getConfigMap().getInt(ConfigKeys.DESCRIPTION_MAXLENGTH);
                numeric = false;
                break;

            case 2:
                numeric = true;
                break;

            case 3:
                // The digit limit comes from the length of the configured maximum as text; for
                // example, "999" gives a 3-character limit, and maxQuantity takes the same key as
                // an int.
                maxLength = getConfigMap().getString(ConfigKeys.QUANTITY_MAXIMUM).length();
                maxQuantity = getConfigMap().getInt(ConfigKeys.QUANTITY_MAXIMUM);
                numeric = true;
                break;
        }
    }
}
