/*
 * Binds ReceiptShipping items into a RecyclerView row that shows the payment method, the in-person
 * purchase location, the recipient name, the shipping address, the shipping method and the address
 * verification state. isForViewType claims the item, createViewHolder inflates the row and caches
 * its views, and onBindViewHolder fills them from the item's receipt. Several sections depend on
 * config flags read from two sources: the tracker's config provider and the app-wide config
 * instance. Because view holders are reused, each branch sets visibility explicitly, except the
 * verification views when their flag is off.
 */
package app.orders.adapters.v1;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.config.ConfigKeys2;
import app.config.ConfigMap;
import app.etsy.image.ImageLoaderHelper;
import app.log.AnalyticsTracker2;
import app.data.util.ProviderUtils;
import app.data.util.TextUtils2;
import app.account.BuildInfo;
import app.listing.gallery.ActivityRecyclerAdapter;

import com.etsy.android.lib.models.Country;
import com.etsy.android.lib.models.Receipt;
import com.etsy.android.localization.addresses.AddressFieldType;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.orders.presentation.ReceiptShipping;

import java.util.HashMap;
import java.util.List;

public class ReceiptShippingAdapter extends ActivityRecyclerAdapter {

    /**
     * Config map taken from the tracker, used for the shipping method and address verification
     * flags.
     */
    public final ConfigMap configReader;
    public final androidx.fragment.app.FragmentActivity activity;
    /**
     * Loads the in-person map image into its view.
     */
    public final ImageLoaderHelper imageLoader;

    public ReceiptShippingAdapter(Activity activity, AnalyticsTracker2 tracker, ImageLoaderHelper imageLoader) {
        super(activity);
        // The activity passed in must also be an androidx.fragment.app.FragmentActivity, or this cast throws.
        this.activity = (androidx.fragment.app.FragmentActivity) activity;
        this.configReader = tracker.getConfigProvider();
        this.imageLoader = imageLoader;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return item instanceof ReceiptShipping;
    }

    @Override
    public void onBindViewHolder(Object type, RecyclerView.ViewHolder viewHolder) {
        ReceiptShipping shipping = (ReceiptShipping)type;
        ReceiptShippingViewHolder view = (ReceiptShippingViewHolder)viewHolder;

        Receipt receipt = shipping.getReceipt();

        // The listener is replaced on every bind, so a reused row opens help for the current
        // receipt rather than an earlier one.
        view.verificationLink.setOnClickListener(
            new ReceiptAddressHelpAction(this, receipt));

        final Context context = view.itemView.getContext();
        final String paymentMethodText = context.getString(R.string.paid_via,
                receipt.getStringForPaymentMethod(view.itemView.getResources(), true));
        view.paymentMethod.setText(paymentMethodText);
        // The label's content description holds both its own text and the payment text, and the
        // value view is hidden from accessibility, so a screen reader announces the pair once.
        view.paymentMethodLabel.setContentDescription(view.paymentMethodLabel.getText() + ", " + paymentMethodText);
        view.paymentMethod.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // In-person receipts show the location section and hide the shipping section below; all
        // other receipts do the reverse.
        if (receipt.isInPerson()) {
            view.inPersonInfoLayout.setVisibility(View.VISIBLE);
            // With a location, the title is its name, or a fallback text when the name is empty,
            // and the map is shown and loaded from the location's map URL. Without a location, a
            // no-location text is shown and the map is hidden.
            if (receipt.getLocation() != null) {
                if (!TextUtils.isEmpty(receipt.getLocation().getLocationName())) {
                    view.purchaseLocationTitle.setText(receipt.getLocation().getLocationName());
                } else {
                    view.purchaseLocationTitle.setText(R.string.ipp_no_location_name);
                }
                view.inPersonMap.setVisibility(View.VISIBLE);
                imageLoader.load(receipt.getLocation().getMapUrl(), view.inPersonMap);
            } else {
                view.purchaseLocationTitle.setText(R.string.ipp_no_location);
                view.inPersonMap.setVisibility(View.GONE);
            }
        } else {
            view.inPersonInfoLayout.setVisibility(View.GONE);
        }

        if (!receipt.isInPerson()) {
            view.shippingStatusLayout.setVisibility(View.VISIBLE);
            // The recipient name line is hidden when the name lacks meaningful text, so a reused
            // row does not show an earlier name.
            if (TextUtils2.hasMeaningfulText(receipt.getName())) {
                view.shippingName.setText(receipt.getName());
                view.shippingName.setVisibility(View.VISIBLE);
            } else {
                view.shippingName.setVisibility(View.GONE);
            }

            // This flag is read from the app-wide config, not from configReader.
            ConfigMap configMap = AppConfig.getInstance().configMap;
            StringBuilder addressBuilder = new StringBuilder();
            // Localized formatting when enabled, otherwise one address part per line.
            if (configMap.isEnabled(ConfigKeys2.LOCALIZED_ADDRESS_FORMAT)) {
                // Every field goes into the map even when empty, and a missing country becomes an
                // empty name; ProviderUtils.formatAddress decides the layout.
                HashMap<AddressFieldType, String> addressFields = new HashMap<>();
                addressFields.put(AddressFieldType.FIRST_LINE, receipt.getFirstLine());
                addressFields.put(AddressFieldType.SECOND_LINE, receipt.getSecondLine());
                addressFields.put(AddressFieldType.CITY, receipt.getCity());
                addressFields.put(AddressFieldType.STATE, receipt.getState());
                addressFields.put(AddressFieldType.ZIP, receipt.getZip());
                addressFields.put(AddressFieldType.COUNTRY_NAME, receipt.getCountry() != null ? receipt.getCountry().getName() : "");
                addressBuilder.append(ProviderUtils.formatAddress(addressFields));
            } else {
                String firstLine = receipt.getFirstLine();
                if (TextUtils2.hasMeaningfulText(firstLine)) {
                    addressBuilder.append(firstLine);
                }
                String secondLine = receipt.getSecondLine();
                if (TextUtils2.hasMeaningfulText(secondLine)) {
                    if (addressBuilder.length() > 0) {
                        addressBuilder.append("\n");
                    }
                    addressBuilder.append(secondLine);
                }
                String city = receipt.getCity();
                if (TextUtils2.hasMeaningfulText(city)) {
                    if (addressBuilder.length() > 0) {
                        addressBuilder.append("\n");
                    }
                    addressBuilder.append(city);
                }
                String state = receipt.getState();
                if (TextUtils2.hasMeaningfulText(state)) {
                    // With no city, the state starts its own line instead, or begins the text if
                    // nothing comes before it.
                    if (TextUtils2.hasMeaningfulText(city)) {
                        addressBuilder.append(", ");
                    } else if (addressBuilder.length() > 0) {
                        addressBuilder.append("\n");
                    }
                    addressBuilder.append(state);
                }
                String zip = receipt.getZip();
                if (TextUtils2.hasMeaningfulText(zip)) {
                    if (addressBuilder.length() > 0) {
                        addressBuilder.append("\n");
                    }
                    addressBuilder.append(zip);
                }
                Country country = receipt.getCountry();
                if (country != null && TextUtils2.hasMeaningfulText(country.getName())) {
                    if (addressBuilder.length() > 0) {
                        addressBuilder.append("\n");
                    }
                    addressBuilder.append(country.getName());
                }
            }
            view.shippingAddress.setText(addressBuilder.toString());

            // The shipping method and its label appear only when the flag is on and the receipt
            // has shipping details; otherwise both are hidden.
            if (configReader.isEnabled(ConfigKeys2.SHOW_SHIPPING_METHOD)) {
                if (receipt.getShippingDetails() != null) {
                    view.shippingMethod.setText(receipt.getShippingDetails().getShippingMethod());
                    view.shippingMethod.setVisibility(View.VISIBLE);
                    view.shippingMethodLabel.setVisibility(View.VISIBLE);
                } else {
                    view.shippingMethod.setVisibility(View.GONE);
                    view.shippingMethodLabel.setVisibility(View.GONE);
                }
            } else {
                view.shippingMethod.setVisibility(View.GONE);
                view.shippingMethodLabel.setVisibility(View.GONE);
            }

            BuildInfo.isInternalBuild();
            // When this flag is off, neither verification view is touched here, so both keep the
            // visibility they had from the layout or from the row's previous binding.
            if (configReader.isEnabled(ConfigKeys2.ADDRESS_VERIFICATION)) {
                // States 1, 2 and 3 show the verified message without the help link; 5 and 6 show
                // their own messages with the link; any other value hides both views.
                switch(receipt.getAddressVerificationState()) {
                    case 1:
                    case 2:
                    case 3:
                        view.verificationMessage.setText(context.getString(R.string.av_verified));
                        view.verificationMessage.setVisibility(View.VISIBLE);
                        view.verificationLink.setVisibility(View.GONE);
                        break;
                    case 5:
                        view.verificationMessage.setText(context.getString(R.string.av_unable_to_verify));
                        view.verificationMessage.setVisibility(View.VISIBLE);
                        view.verificationLink.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        view.verificationMessage.setText(context.getString(R.string.av_buyer_kept_original_address));
                        view.verificationMessage.setVisibility(View.VISIBLE);
                        view.verificationLink.setVisibility(View.VISIBLE);
                        break;
                    default:
                        view.verificationMessage.setVisibility(View.GONE);
                        view.verificationLink.setVisibility(View.GONE);
                        break;
                }
            }
        } else {
            view.shippingStatusLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ReceiptShippingViewHolder(
                inflater.inflate(R.layout.order_shipping_layout, parent, false));
    }

    /**
     * Holds the row's views, looked up once when the holder is created so that binding does not
     * search the view tree again.
     */
    public static class ReceiptShippingViewHolder extends RecyclerView.ViewHolder {
        public TextView verificationMessage;
        public TextView verificationLink;
        public View inPersonInfoLayout;
        public TextView purchaseLocationTitle;
        public ImageView inPersonMap;
        public TextView paymentMethodLabel;
        public TextView paymentMethod;
        public TextView shippingName;
        public TextView shippingAddress;
        public TextView shippingMethod;
        public View shippingMethodLabel;
        public View shippingStatusLayout;

        /**
         * The casts assume that each id in the layout names a TextView or ImageView where one is
         * cast; a layout that does not match throws here.
         */
        public ReceiptShippingViewHolder(View rootView) {
            super(rootView);
            verificationMessage = (TextView)rootView.findViewById(R.id.address_verification_state_message);
            verificationLink = (TextView)rootView.findViewById(R.id.address_verification_state_link);
            inPersonInfoLayout = rootView.findViewById(R.id.in_person_info_layout);
            purchaseLocationTitle = (TextView)rootView.findViewById(R.id.purchase_location_title);
            inPersonMap = (ImageView)rootView.findViewById(R.id.in_person_map);
            paymentMethodLabel = (TextView)rootView.findViewById(R.id.payment_method_label);
            paymentMethod = (TextView)rootView.findViewById(R.id.payment_method);
            shippingName = (TextView)rootView.findViewById(R.id.shipping_name);
            shippingAddress = (TextView)rootView.findViewById(R.id.shipping_address);
            shippingMethod = (TextView)rootView.findViewById(R.id.shipping_method);
            shippingMethodLabel = rootView.findViewById(R.id.shipping_method_label);
            shippingStatusLayout = rootView.findViewById(R.id.shipping_status_layout);
        }

    }

}
