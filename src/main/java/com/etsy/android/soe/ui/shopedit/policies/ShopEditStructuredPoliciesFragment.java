/*
 * Displays a shop's structured policies (shipping, payments, refunds, privacy and additional
 * terms), lets the seller open an editor for each section, and publishes or reverts the policies
 * through a form-encoded request. onCreate restores the shop context and any policies from saved
 * state or arguments. onViewCreated binds the views and fetches default policies when none were
 * supplied, and showPolicies then fills each section and wires its editor. Editors are opened with
 * request codes 1081 to 1083 and this fragment as target, and onActivityResult rebinds the
 * matching section from policies returned under result code 1084. The policies field is the shared
 * state that editors, publish, revert, back navigation and saved state all read or replace.
 * Network calls subscribe on the io scheduler, deliver on the main thread, and are held in
 * disposables until the view is destroyed.
 */
package com.etsy.android.soe.ui.shopedit.policies;

import app.util.AppHelpers;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.etsy.android.lib.models.apiv3.StructuredShopPolicies;
import com.etsy.android.lib.models.apiv3.StructuredShopPrivacy;
import com.etsy.android.lib.models.apiv3.StructuredShopShipping;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.EditStructuredPoliciesShopContext;
import com.etsy.android.uikit.view.shop.policies.StructuredShopDownloadsView;
import com.etsy.android.uikit.view.shop.policies.StructuredShopPaymentsView;
import com.etsy.android.uikit.view.shop.policies.StructuredShopPrivacyView;
import com.etsy.android.uikit.view.shop.policies.StructuredShopRefundsView;
import com.etsy.android.uikit.view.shop.policies.StructuredShopShippingView;

import java.util.List;

import androidx.appcompat.app.AlertDialog;

import app.log.AnalyticsTracker;
import com.etsy.android.lib.config.EtsyConfigKeys;
import app.data.util.ProviderUtils;
import net.melsatia.Marker;
import app.convo.factory.SchedulerProvider;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.shop.edit.PoliciesApi;
import app.shop.edit.PoliciesRepository;
import app.shop.edit.StructuredShopPoliciesLoadMapper;
import com.etsy.android.lib.core.ApiResult;
import app.shop.edit.StructuredPoliciesMapper;
import app.sync.ShopInfoCache;
import app.sync.SoeHelpers;
import app.ui.click.SafeClickListener;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;


import org.parceler.Parcels;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopEditStructuredPoliciesFragment extends SOEFragment implements Marker {
    /**
     * Both fetchPolicies and acceptStructuredPolicies reach the network through this repository's
     * endpoint API.
     */
    public PoliciesRepository endpoint;
    /**
     * Supplies the shop id for accept requests, while fetches and editors take theirs from
     * shopContext.
     */
    public ShopInfoCache shopInfo;
    /**
     * Supplies the io scheduler that both network calls subscribe on.
     */
    public SchedulerProvider schedulerProvider;

    /**
     * Restored in onCreate. When it is null the activity is finished and onViewCreated returns
     * early. Its flags decide which sections, headers and buttons are shown.
     */
    public EditStructuredPoliciesShopContext shopContext;
    /**
     * Null until restored from a bundle or fetched. While it is null, showPolicies does nothing
     * and the publish item stays hidden. Editors, publish and back navigation replace it or send
     * it back.
     */
    public StructuredShopPolicies policies;

    /**
     * Holds the fetch and accept subscriptions. Clearing it in onDestroyView disposes them, so
     * their callbacks no longer touch the views.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The content, loading and no-internet views are toggled by fetchPolicies, showPolicies and
     * the retry button.
     */
    public View contentView;
    public View loadingView;
    public View noInternetView;

    public StructuredShopShippingView shippingView;
    public TextView noPhysicalListingsText;

    public View downloadsSectionTitle;
    public StructuredShopDownloadsView downloadsView;

    public StructuredShopPaymentsView paymentsView;

    public StructuredShopRefundsView refundsView;

    public StructuredShopPrivacyView privacyView;

    public View additionalTermsSection;
    /**
     * True when the shop is not yet on structured policies. It adds the publish menu item, hides
     * the revert button and picks the recommendation headers.
     */
    public boolean usesLegacyPolicies;
    /**
     * Created anew on each accept call and dismissed by whichever accept callback runs.
     */
    public Dialog progressDialog;

    /**
     * Shared by publish (accept = true, from the menu) and revert (accept = false, from the revert button).
     * The form body is "accept=true" or "accept=false". The progress dialog shown here is
     * dismissed by both onAcceptSuccess and onAcceptError.
     */
    public static void acceptStructuredPolicies(ShopEditStructuredPoliciesFragment shopEditStructuredPoliciesFragment, boolean accept) {
        // Each call builds a new dialog and overwrites the field, so the callbacks dismiss the
        // most recent one.
        shopEditStructuredPoliciesFragment.progressDialog = ProviderUtils.createDialog(shopEditStructuredPoliciesFragment.getActivity(), shopEditStructuredPoliciesFragment.getString(R.string.saving));
        shopEditStructuredPoliciesFragment.progressDialog.show();
        EtsyId etsyId = shopEditStructuredPoliciesFragment.shopInfo.shopId;
        Intrinsics.checkNotNullParameter(etsyId, "shopId");
        CompositeDisposable compositeDisposable = shopEditStructuredPoliciesFragment.disposables;
        PoliciesRepository policiesRepository = shopEditStructuredPoliciesFragment.endpoint;
        if (policiesRepository == null) {
            throw null;
        }
        PoliciesApi policiesApi = policiesRepository.endpoint;
        RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
        MediaType.Companion mediaTypeCompanion = MediaType.Companion;
        // The body is sent form-urlencoded in UTF-8. The mapper turns the response into a list,
        // and onAcceptSuccess uses only its first element. For example, publish sends accept=true
        // and revert sends accept=false to the same call.
        Single acceptRequest = policiesApi.updatePoliciesById(etsyId, requestBodyCompanion.create(MediaType.get("application/x-www-form-urlencoded; charset=UTF-8"), "accept=" + accept)).map(StructuredPoliciesMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(acceptRequest, "endpoint.acceptStructure\u2026ShopPolicies>().results }");
        Single subscribed = acceptRequest.subscribeOn(shopEditStructuredPoliciesFragment.schedulerProvider.ioScheduler());
        if (shopEditStructuredPoliciesFragment.schedulerProvider == null) {
            throw null;
        }
        // Adding the subscription to disposables ties the callback to the view's lifetime, because
        // onDestroyView clears it.
        compositeDisposable.add(subscribed.observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> shopEditStructuredPoliciesFragment.onAcceptSuccess(accept, (List) result),
                        error -> shopEditStructuredPoliciesFragment.onAcceptError((Throwable) error)));
        // The same event name is logged for publish and revert, and it is logged as soon as the
        // request is subscribed, not after it succeeds.
        shopEditStructuredPoliciesFragment.getTracker().logEvent("structured_policies_publish", null);
    }

    @Override
    public boolean shouldCloseOnBack() {
        // Each back press stores the current policies as the activity result without an accepted
        // flag, so the caller still receives edits made in the section editors.
        setResultWithPolicies(new Intent());
        return false;
    }

    @Override
    public void onCreateMenuItems(Menu menu, MenuInflater menuInflater) {
        // Only legacy shops get the publish item. onPrepareOptionsMenu then shows it once policies
        // exist.
        if (this.usesLegacyPolicies) {
            menuInflater.inflate(R.menu.publish_action_bar, menu);
        }
    }

    /**
     * Requests the default policies for the shopContext shop id. On success it stores them and
     * calls showPolicies. Callers make loadingView visible before calling it.
     */
    public final void fetchPolicies() {
        CompositeDisposable compositeDisposable = this.disposables;
        PoliciesRepository policiesRepository = this.endpoint;
        EtsyId shopId = this.shopContext.getShopId();
        Intrinsics.checkNotNullParameter(shopId, "shopId");
        if (policiesRepository == null) {
            throw null;
        }
        // The load mapper wraps the response in an ApiResult, which the subscriber checks with
        // isSuccess instead of relying on the error callback alone.
        Single<ApiResult<StructuredShopPolicies>> policiesRequest = policiesRepository.endpoint.getDefaultPolicies(shopId).map(StructuredShopPoliciesLoadMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(policiesRequest, "endpoint.getRecommendedS\u2026ructuredShopPolicies>() }");
        Single<ApiResult<StructuredShopPolicies>> subscribed = policiesRequest.subscribeOn(this.schedulerProvider.ioScheduler());
        if (this.schedulerProvider == null) {
            throw null;
        }
        // An unsuccessful result or an error switches to the no-internet view with its retry
        // button.
        compositeDisposable.add(subscribed.observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result.isSuccess()) {
                this.policies = result.getResult();
                showPolicies();
            } else {
                this.loadingView.setVisibility(View.GONE);
                this.noInternetView.setVisibility(View.VISIBLE);
            }
        }, error -> {
            this.loadingView.setVisibility(View.GONE);
            this.noInternetView.setVisibility(View.VISIBLE);
        }));
    }

    /**
     * Does nothing while policies is null, so onViewCreated can call it unconditionally and the
     * fetch success path calls it again. Each call rebinds the sections and sets their click
     * listeners again.
     */
    public final void showPolicies() {
        if (this.policies != null) {
            this.loadingView.setVisibility(View.GONE);
            this.noInternetView.setVisibility(View.GONE);
            this.contentView.setVisibility(View.VISIBLE);
            // Shops whose listings are all digital see a short message in place of the shipping
            // section and its editor.
            if (!this.shopContext.hasOnlyDigitalListings()) {
                this.shippingView.bindShipping(this.policies.getShipping(), true);
                this.shippingView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppNavigator navigator = Navigator.createActivityNavigator(ShopEditStructuredPoliciesFragment.this.getActivity());
                        ShopEditStructuredPoliciesFragment fragment = ShopEditStructuredPoliciesFragment.this;
                        // 1081 matches the onActivityResult branch that rebinds shipping.
                        navigator.requestCode = 1081;
                        navigator.targetFragment = fragment;
                        EtsyId shopId = fragment.shopContext.getShopId();
                        StructuredShopShipping shipping = ShopEditStructuredPoliciesFragment.this.policies.getShipping();
                        Bundle bundle = new Bundle();
                        // The shipping data and shop id are sent to the editor as Parcels wrappers
                        // under fixed keys.
                        bundle.putParcelable("structured_policies_shipping", Parcels.wrap(shipping));
                        bundle.putParcelable("shop_id", Parcels.wrap(shopId));
                        navigator.openDialogLauncher(StructuredShopShippingEditFragment.class, R.string.structured_shipping, bundle);
                    }
                });
                this.shippingView.setVisibility(View.VISIBLE);
                this.noPhysicalListingsText.setVisibility(View.GONE);
            } else {
                this.shippingView.setVisibility(View.GONE);
                this.noPhysicalListingsText.setVisibility(View.VISIBLE);
            }
            // With a digital listing count of zero or below, the downloads title and view are
            // hidden. Nothing here shows them again, so otherwise their visibility comes from the
            // layout.
            if (this.shopContext.getDigitalListingCount() <= 0) {
                this.downloadsSectionTitle.setVisibility(View.GONE);
                this.downloadsView.setVisibility(View.GONE);
            }
            this.paymentsView.bindPayments(this.policies.getPayments(), null);
            this.refundsView.bindRefunds(this.policies.getRefunds(), null);
            this.refundsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppNavigator navigator = Navigator.createActivityNavigator(ShopEditStructuredPoliciesFragment.this.getActivity());
                    ShopEditStructuredPoliciesFragment fragment = ShopEditStructuredPoliciesFragment.this;
                    // 1082 matches the onActivityResult branch that rebinds refunds.
                    navigator.requestCode = 1082;
                    navigator.targetFragment = fragment;
                    navigator.openRefundsEditor(fragment.shopContext, fragment.policies.getRefunds(), false);
                }
            });
            StructuredShopPrivacyView structuredShopPrivacyView = this.privacyView;
            StructuredShopPrivacy privacy = this.policies.getPrivacy();
            AnalyticsTracker analyticsTracker = getTracker();
            structuredShopPrivacyView.bindPrivacy(privacy, null);
            // The privacy editor uses request code 1083, the same as the terms editor. A 1083
            // result therefore rebinds privacy whichever of the two returned it.
            this.privacyView.setOnClickListener(this::onPrivacyClick);
            // The terms section is clickable only when the policies allow additional terms.
            // Otherwise it is hidden, and it is not shown again here.
            if (this.policies.canHaveAdditionalPolicies()) {
                this.additionalTermsSection.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        AppNavigator navigator = Navigator.createActivityNavigator(ShopEditStructuredPoliciesFragment.this.getActivity());
                        ShopEditStructuredPoliciesFragment fragment = ShopEditStructuredPoliciesFragment.this;
                        navigator.requestCode = 1083;
                        navigator.targetFragment = fragment;
                        EtsyId shopId = fragment.shopContext.getShopId();
                        String termsAndConditions = ShopEditStructuredPoliciesFragment.this.policies.getTermsAndConditions();
                        // The terms editor receives the current text, the resolution-link flag and
                        // the shop id.
                        boolean includeResolutionLink = ShopEditStructuredPoliciesFragment.this.policies.includeResolutionLink();
                        Bundle bundle = new Bundle();
                        bundle.putString("text", termsAndConditions);
                        bundle.putBoolean("include_resolution_link", includeResolutionLink);
                        bundle.putParcelable("shop_id", Parcels.wrap(shopId));
                        navigator.openDialogLauncher(StructuredShopTermsEditFragment.class, R.string.terms_and_conditions_title, bundle);
                    }
                });
            } else {
                this.additionalTermsSection.setVisibility(View.GONE);
            }
            // Rebuilds the menu so onPrepareOptionsMenu can show publish now that policies is
            // non-null.
            getActivity().invalidateOptionsMenu();
            return;
        }
    }

    /**
     * A non-empty result makes its first element the new policies, sets the activity result with
     * the accepted flag and goes up. An empty result shows an error and leaves the screen open. In
     * both cases the progress dialog is dismissed.
     */
    public void onAcceptSuccess(boolean accepted, List list) throws Exception {
        if (!list.isEmpty()) {
            this.policies = (StructuredShopPolicies) list.get(0);
            // A publish success puts accepted_structured_policies true and a revert success puts
            // false, alongside the updated policies.
            setResultWithPolicies(new Intent().putExtra("accepted_structured_policies", accepted));
            navigateUp();
        } else {
            SoeHelpers.showFragmentErrorCrouton(this, getString(R.string.structured_policies_accept_error));
        }
        this.progressDialog.dismiss();
    }

    public void onAcceptError(Throwable th) throws Exception {
        String userFriendlyErrorMessage = AppHelpers.toUserFriendlyErrorMessage(th);
        // The message is the generic accept error plus a space plus the friendly text. When no
        // friendly text exists, only the trailing space follows.
        SoeHelpers.showFragmentErrorCrouton(this, getString(R.string.structured_policies_accept_error) + " " + (userFriendlyErrorMessage == null ? "" : userFriendlyErrorMessage));
        this.progressDialog.dismiss();
    }

    /**
     * Opens the privacy editor with the whole policies object and the shop context. Its result
     * comes back under request code 1083.
     */
    public void onPrivacyClick(View view) {
        AppNavigator navigator = Navigator.createActivityNavigator(getActivity());
        navigator.requestCode = 1083;
        navigator.targetFragment = this;
        navigator.openPrivacyPolicyEditor(this.shopContext, this.policies);
    }

    /**
     * Adds the policies to the given intent and sets result code 1084, the same code
     * onActivityResult expects from the section editors.
     */
    public final void setResultWithPolicies(Intent intent) {
        getActivity().setResult(1084, intent.putExtra("structured_policies", Parcels.wrap(this.policies)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only result code 1084 carries policies. Any other code gives null and changes nothing.
        // For example, the shipping editor returning 1084 for request 1081 rebinds shipping and
        // then replaces policies.
        StructuredShopPolicies returnedPolicies = resultCode == 1084 ? (StructuredShopPolicies) Parcels.unwrap(intent.getParcelableExtra("structured_policies")) : null;
        if (returnedPolicies != null) {
            // Request codes match the editors opened from this screen
            if (requestCode == 1081) {
                this.shippingView.bindShipping(returnedPolicies.getShipping(), true);
            } else if (requestCode == 1082) {
                this.refundsView.bindRefunds(returnedPolicies.getRefunds(), null);
            } else if (requestCode == 1083) {
                StructuredShopPrivacyView structuredShopPrivacyView = this.privacyView;
                StructuredShopPrivacy privacy = returnedPolicies.getPrivacy();
                AnalyticsTracker analyticsTracker = getTracker();
                structuredShopPrivacyView.bindPrivacy(privacy, null);
            }
            // The returned object replaces all stored policies for any request code, including
            // codes not matched above.
            this.policies = returnedPolicies;
            return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        // Saved state takes precedence over the arguments. Both use the keys "shop" and
        // "structured_policies".
        if (bundle == null) {
            bundle = getArguments();
        }
        this.shopContext = (EditStructuredPoliciesShopContext) Parcels.unwrap(bundle.getParcelable("shop"));
        this.policies = (StructuredShopPolicies) Parcels.unwrap(bundle.getParcelable("structured_policies"));
        if (this.shopContext == null) {
            // Without a shop context the screen closes. onViewCreated checks for this again before
            // touching any views.
            Navigator.createFromContext(getActivity()).finishWithAnimation();
            return;
        }
        // Computed once here from the shop context and then read by the menu, the revert button
        // and the header logic.
        this.usesLegacyPolicies = !this.shopContext.isUsingStructuredPolicies();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_shop_structured_policies, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        // Pending fetch or accept callbacks are disposed before the view is torn down.
        this.disposables.clear();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Home goes up at once, publish asks for confirmation first, and any other item is left
        // unhandled by returning false.
        if (itemId == android.R.id.home) {
            navigateUp();
            return true;
        } else if (itemId != R.id.menu_publish) {
            return false;
        } else {
            // Only the positive button publishes, by calling acceptStructuredPolicies with true.
            // Cancel just closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.structured_policies_accept_warning);
            builder.setPositiveButton(R.string.publish, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i2) {
                    ShopEditStructuredPoliciesFragment.acceptStructuredPolicies(ShopEditStructuredPoliciesFragment.this, true);
                }
            });
            builder.setNegativeButton(R.string.cancel, null);
            builder.show();
            return true;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (this.usesLegacyPolicies) {
            // Hidden until policies have loaded. For non-legacy shops the item was never inflated,
            // so the lookup is skipped.
            menu.findItem(R.id.menu_publish).setVisible(this.policies != null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Each value is saved only when present. A missing policies entry leads to a fresh fetch
        // after restore.
        if (this.shopContext != null) {
            bundle.putParcelable("shop", Parcels.wrap(this.shopContext));
        }
        if (this.policies != null) {
            bundle.putParcelable("structured_policies", Parcels.wrap(this.policies));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // onCreate already finishes the screen when the shop is missing.
        if (this.shopContext == null) {
            return;
        }
        this.contentView = view.findViewById(R.id.shop_structured_policies_content);
        this.shippingView = (StructuredShopShippingView) view.findViewById(R.id.structured_policies_shipping);
        this.noPhysicalListingsText = (TextView) view.findViewById(R.id.structured_policies_no_physical_listings);
        this.downloadsSectionTitle = view.findViewById(R.id.structured_policies_downloads_section_title);
        this.downloadsView = (StructuredShopDownloadsView) view.findViewById(R.id.structured_policies_downloads);
        this.paymentsView = (StructuredShopPaymentsView) view.findViewById(R.id.structured_policies_payments);
        this.refundsView = (StructuredShopRefundsView) view.findViewById(R.id.structured_policies_refunds);
        this.privacyView = (StructuredShopPrivacyView) view.findViewById(R.id.structured_policies_privacy);
        this.additionalTermsSection = view.findViewById(R.id.additional_terms_and_conditions_section);
        Button button = (Button) view.findViewById(R.id.structured_policies_revert);
        // Revert appears only for shops already on structured policies that still have
        // unstructured ones. Confirming it calls acceptStructuredPolicies with false.
        if (this.usesLegacyPolicies || !this.shopContext.hasUnstructuredPolicies()) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ShopEditStructuredPoliciesFragment.this.getActivity());
                    builder.setMessage(R.string.structured_policies_revert_warning);
                    builder.setPositiveButton(R.string.revert, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i2) {
                            ShopEditStructuredPoliciesFragment.acceptStructuredPolicies(ShopEditStructuredPoliciesFragment.this, false);
                        }
                    });
                    builder.setNegativeButton(R.string.cancel, null);
                    builder.show();
                }
            });
        }
        this.loadingView = view.findViewById(R.id.loading_view);
        this.noInternetView = view.findViewById(R.id.no_internet);
        // Retry shows loading, hides content and fetches again. The no-internet view is changed
        // only when the new result arrives.
        view.findViewById(R.id.btn_retry_internet).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                ShopEditStructuredPoliciesFragment.this.loadingView.setVisibility(View.VISIBLE);
                ShopEditStructuredPoliciesFragment.this.contentView.setVisibility(View.GONE);
                ShopEditStructuredPoliciesFragment.this.fetchPolicies();
            }
        });
        // The configured help URL is placed into the FAQ string, which is rendered as HTML with
        // tappable links.
        String helpUrl = getConfigMap().getString(EtsyConfigKeys.StructuredPolicies.SOE.HELP_URL);
        TextView textView = (TextView) view.findViewById(R.id.shop_structured_policies_faq);
        textView.setText(Html.fromHtml(getString(R.string.structured_policies_faq, helpUrl)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Policies are fetched only when none were passed in or restored.
        if (this.policies == null) {
            this.loadingView.setVisibility(View.VISIBLE);
            this.contentView.setVisibility(View.GONE);
            fetchPolicies();
        }
        // Legacy shops with unstructured policies get the old-seller header and a banner linking
        // to the help URL. Other legacy shops get the standard header. Structured shops get
        // neither.
        if (this.usesLegacyPolicies) {
            if (this.shopContext.hasUnstructuredPolicies()) {
                view.findViewById(R.id.recommended_policies_header).setVisibility(View.GONE);
                view.findViewById(R.id.recommended_policies_header_old_seller).setVisibility(View.VISIBLE);
                TextView textView2 = (TextView) view.findViewById(R.id.structured_policies_banner_message);
                textView2.setText(Html.fromHtml(getString(R.string.structured_policies_recommendation_message_old_seller, getConfigMap().getString(EtsyConfigKeys.StructuredPolicies.SOE.HELP_URL))));
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                view.findViewById(R.id.recommended_policies_header).setVisibility(View.VISIBLE);
                view.findViewById(R.id.recommended_policies_header_old_seller).setVisibility(View.GONE);
            }
        } else {
            view.findViewById(R.id.recommended_policies_header).setVisibility(View.GONE);
            view.findViewById(R.id.recommended_policies_header_old_seller).setVisibility(View.GONE);
        }
        // Shown only for legacy shops that have private receipt info.
        view.findViewById(R.id.private_receipt_info_section).setVisibility((!this.shopContext.hasPrivateReceiptInfo() || !this.usesLegacyPolicies) ? View.GONE : View.VISIBLE);
        // Binds at once when policies are already present. Otherwise this does nothing until the
        // fetch succeeds.
        showPolicies();
    }

    @Override
    public String getTrackingName() {
        // Fixed name under which analytics records this screen.
        return "structured_policies_view";
    }
}
