/*
 * Turns each screen request of the app into an Intent, fills its extras, and hands it to the
 * shared navigate method, which applies animation, referrer and result-request settings before
 * starting it. The animation and flag fields belong to the base navigator, and navigate itself
 * does not reset them, so a method that sets useFade or animationMode affects that launch and
 * later ones made through the same object. Dialog-style screens go through openDialogLauncher,
 * which hosts a fragment class with a title and an argument bundle in one launcher activity. Link
 * handling in openUri tries this app first, then a second fixed package, then the in-app web
 * screen or any viewer on the device. openFeed starts a task stack directly, and the last branch
 * of openUri calls startActivity directly; neither of these launches passes through navigate.
 */
package app.ui.nav;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.etsy.android.lib.models.Receipt;
import com.etsy.android.lib.models.UserNote;
import com.etsy.android.lib.models.VariationImage;
import com.etsy.android.lib.models.apiv3.FAQ;
import com.etsy.android.lib.models.apiv3.StructuredShopPolicies;
import com.etsy.android.lib.models.apiv3.StructuredShopRefunds;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.apiv3.editable.ProductionPartner;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.lib.models.shopshare.ShareItem;
import com.etsy.android.soe.R;
import com.etsy.android.soe.localmodels.OnboardingItem;
import com.etsy.android.soe.ui.SOEWebActivity;
import com.etsy.android.soe.ui.convos.snippets.SnippetsActivity2;
import com.etsy.android.soe.ui.core.CropImageActivity;
import com.etsy.android.soe.ui.core.SOEDialogLauncherActivity;
import com.etsy.android.soe.ui.core.ShareDialogActivity;
import com.etsy.android.soe.ui.dashboard.MainActivity;
import com.etsy.android.soe.ui.dashboard.feed.FeedActivity;
import com.etsy.android.soe.ui.dashboard.feed.FeedPanelessActivity;
import com.etsy.android.soe.ui.dashboard.feed.ShopFeedFrameFragment;
import com.etsy.android.soe.ui.dashboard.stats.ShopStatsActivity;
import com.etsy.android.soe.ui.dialog.HelpActivity;
import com.etsy.android.soe.ui.fentevan.bulkedit.BulkEditDialogActivity;
import com.etsy.android.soe.ui.fentevan.bulkedit.BulkEditType;
import com.etsy.android.soe.ui.fentevan.edit.EditListingActivity;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFieldActivity;
import com.etsy.android.soe.ui.fentevan.edit.ListingImageActivity;
import com.etsy.android.soe.ui.fentevan.edit.PartnersEditListingFragment;
import com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation.InventoryPQSVariationsActivity;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.add.EditVariationsActivity;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsActivity;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsData;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionActivity;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.scales.VariationScaleSelectionData;
import com.etsy.android.soe.ui.fentevan.onboarding.OnboardingActivity;
import com.etsy.android.soe.ui.fentevan.partners.ShopPartnerFragment;
import com.etsy.android.soe.ui.fentevan.section.EditSectionFragment;
import com.etsy.android.soe.ui.fentevan.section.SectionsFragment;
import com.etsy.android.soe.ui.fentevan.shipping.ShippingActivity;
import com.etsy.android.soe.ui.orders.OrderPrivateNoteActivity;
import com.etsy.android.soe.ui.settings.AccountActionActivity;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.EditStructuredPoliciesShopContext;
import com.etsy.android.soe.ui.shopedit.policies.ShopEditFAQFragment;
import com.etsy.android.soe.ui.shopedit.policies.ShopPrivacyEditFragment;
import com.etsy.android.soe.ui.shopedit.policies.StructuredShopRefundsEditFragment;
import com.etsy.android.soe.ui.shopshare.post.SocialShareActivity;
import com.etsy.android.soe.ui.socialcontentcreator.contentcreator.SocialContentCreatorActivity;
import com.etsy.android.soe.ui.socialcontentcreator.editpost.EditPostActivity;
import com.etsy.android.uikit.image.CropImageUtil;
import com.etsy.android.uikit.nav.ActivityNavigator;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;

import java.util.Collection;
import java.util.List;

import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.FragmentActivity;

import app.data.util.DeviceUtils;
import app.data.util.TextUtils2;
import app.data.util.UrlUtils;
import app.ui.fragment.BaseDialogFragment;
import app.dashboard.DashboardDestination;
import app.stats.dashboard.filter.StatsDashboardRequest;
import app.listing.variation.scale.ScaleSelectionView;
import app.split.pane.controller.SplitPaneManager;
import app.sync.SoeHelpers;

import org.parceler.Parcels;

/**
 * Each instance is tied to the activity it was built with, and every launch starts from that
 * activity or from a target fragment.
 */
public class AppNavigator extends ActivityNavigator<AppNavigator> {

    /**
     * Slide-right is the default transition until a method or a caller changes animationMode.
     */
    public AppNavigator(FragmentActivity activity) {
        super(activity);
        animationMode = ActivityNavigator.AnimationMode.SLIDE_RIGHT;
    }

    /**
     * Starts the account-action screen as the only activity: NEW_TASK together with CLEAR_TASK
     * removes every activity of the current task first, so back cannot return to a signed-in
     * screen. The sign-out is marked as not forced, and clearAllAccounts is passed through
     * unchanged.
     */
    public void logOut(boolean clearAllAccounts) {
        Intent accountAction = new Intent(activity, AccountActionActivity.class);
        accountAction.putExtra("ACCOUNT_ACTION", AccountActionActivity.Actions.LOG_OUT);
        accountAction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        accountAction.putExtra("FORCED_SIGNOUT", false);
        accountAction.putExtra("clear_all_accounts", clearAllAccounts);
        // Read by navigate, which switches animationMode to the slow fade; navigate leaves the
        // flag set on this navigator.
        useFade = true;
        navigate(accountAction);
    }

    /**
     * The listing id travels as a string under the same key the other listing screens use, and
     * showChooser is passed as is.
     */
    public void openListingImages(String listingId, boolean showChooser) {
        Intent intent = new Intent(activity, ListingImageActivity.class);
        intent.putExtra("show_chooser", showChooser);
        intent.putExtra("listing_id_string", listingId);
        navigate(intent);
    }

    /**
     * Opens the listing's own page through its deep link, with the slow fade when fade is set;
     * without an app for the link the store page opens instead.
     */
    public void viewListing(String listingId, boolean fade) {
        useFade = fade;
        try {
            // No package is set on this intent, so any installed app that handles the listing link
            // can open it; when none can, starting it throws ActivityNotFoundException and the
            // store page opens instead.
            navigate(new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://listing/" + listingId)));
        } catch (ActivityNotFoundException e) {
            SoeHelpers.openPlayStore(activity);
        }
    }

    /**
     * The destination is optional: when it is null, no dashboard_content extra is added. Because
     * the target is MainActivity, navigate adds CLEAR_TOP, so an existing main screen in the task
     * comes back with the screens above it finished.
     */
    public void openMainActivity(boolean switchedUser, DashboardDestination dashboardDestination) {
        Intent main = new Intent(activity, MainActivity.class);
        if (dashboardDestination != null) {
            main.putExtra("dashboard_content", dashboardDestination.getRouteName());
        }
        main.putExtra("switched_user", switchedUser);
        navigate(main);
    }

    public void openSocialShare(ShareItem shareable, String shopName) {
        Intent socialShare = new Intent(activity, SocialShareActivity.class);
        socialShare.putExtra("shop_share", shareable);
        socialShare.putExtra("shop", shopName);
        useFade = true;
        navigate(socialShare);
    }

    /**
     * Clears useFade explicitly, so a fade request made earlier on this navigator does not turn
     * this launch into the slow fade; the current animationMode is used instead.
     */
    public void openSnippets(boolean isSelectMode) {
        Intent intent = new Intent(activity, SnippetsActivity2.class);
        intent.putExtra("snippet_selection_mode", isSelectMode);
        useFade = false;
        navigate(intent);
    }

    /**
     * title is a string resource id, resolved to text here. The fragment class, the title and args
     * then go to the inherited openFragment for hosting in the dialog launcher activity; args may
     * be null, as showSectionList passes.
     */
    public void openDialogLauncher(Class<? extends BaseDialogFragment> fragment, int title, Bundle args) {
        openFragment(SOEDialogLauncherActivity.class, fragment, activity.getString(title), args);
    }

    /** Opens the shop's sections list on its own dialog screen. */
    public void showSectionList() {
        openDialogLauncher(SectionsFragment.class, R.string.edit_sections, null);
    }

    /** Opens the editor of one shop section; args carry the section under "shop_section". */
    public void openEditSection(Bundle args) {
        openDialogLauncher(EditSectionFragment.class, R.string.edit_section, args);
    }

    /**
     * The selected partners are wrapped with Parcels so the list can sit in the bundle as a
     * Parcelable; the listing id goes in as a plain string.
     */
    public void openPartnersEditor(String listingId, List<ProductionPartner> selectedProductionPartners) {
        Bundle data = new Bundle();
        data.putString("listing_id_string", listingId);
        data.putParcelable("selected_production_partners", Parcels.wrap(selectedProductionPartners));
        openDialogLauncher(PartnersEditListingFragment.class, R.string.shop_partners_title, data);
    }

    /**
     * login true chooses LOG_IN, false chooses SWITCH_USER. userId must be non-null, since its id
     * is read directly. As in logOut, the task is cleared so the account screen starts a fresh
     * task.
     */
    public final void startAccountAction(boolean login, EtsyId userId, DashboardDestination destination, Intent id) {
        Intent accountAction = new Intent(activity, AccountActionActivity.class);
        accountAction.putExtra("ACCOUNT_ACTION", login ? AccountActionActivity.Actions.LOG_IN : AccountActionActivity.Actions.SWITCH_USER);
        accountAction.putExtra("USER_ID", userId.getId());
        if (destination != null) {
            accountAction.putExtra("dashboard_content", destination.getRouteName());
        }
        accountAction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        navigate(accountAction);
    }

    /**
     * Sends the receipt and its private note to the note screen with the slow fade.
     */
    public void openOrderPrivateNote(Receipt order, UserNote privateNote) {
        Intent payments = new Intent(activity, OrderPrivateNoteActivity.class);
        payments.putExtra("order_receipt", order);
        payments.putExtra("order_private_note", privateNote);
        useFade = true;
        navigate(payments);
    }

    public void openVariationOptions(VariationOptionsData data) {
        Intent optionIntent = new Intent(activity, VariationOptionsActivity.class);
        optionIntent.putExtra("variation_options_data", Parcels.wrap(data));
        navigate(optionIntent);
    }

    /**
     * The scale data and the ScaleSelectionView.ScaleNavigator are each wrapped with Parcels, so
     * both must be types Parcels can wrap.
     */
    public void openVariationScaleSelection(VariationScaleSelectionData data, ScaleSelectionView.ScaleNavigator scaleNavigator) {
        Intent scaleIntent = new Intent(activity, VariationScaleSelectionActivity.class);
        scaleIntent.putExtra("variation_scales_data", Parcels.wrap(data));
        scaleIntent.putExtra("choose_scale_navigator", Parcels.wrap(scaleNavigator));
        navigate(scaleIntent);
    }

    public void openInventoryVariations(EditableInventoryValue inventoryValues, List<VariationImage> imagesData) {
        Intent editVariations;
        // inventoryValues must be non-null. The PQS editor is used when the inventory has
        // properties, otherwise the plain variations editor.
        if (inventoryValues.getInventoryProperties() != null && !inventoryValues.getInventoryProperties().isEmpty()) {
            editVariations = new Intent(activity, InventoryPQSVariationsActivity.class);
        } else {
            editVariations = new Intent(activity, EditVariationsActivity.class);
        }
        // Both editors receive the same two extras, so the choice above changes only which
        // activity opens.
        editVariations.putExtra("inventory", Parcels.wrap(inventoryValues));
        editVariations.putExtra("variation_images", Parcels.wrap(imagesData));
        navigate(editVariations);
    }

    /**
     * Builds, but does not start, an intent for the main screen on the shop settings route. It is
     * static, so it needs only a Context and uses none of this navigator's animation or referrer
     * settings.
     */
    public static Intent createDashboardIntent(Context context) {
        Intent dashIntent = new Intent(context, MainActivity.class);
        dashIntent.putExtra("dashboard_content", DashboardDestination.ShopSettings.INSTANCE.getRouteName());
        return dashIntent;
    }

    /**
     * A null options argument is replaced with a default Options object, so the crop screen always
     * receives one. Both URIs must be non-null, since they travel as strings built with toString.
     */
    public void openCropImage(Uri srcUri, Uri imageDstUri, CropImageUtil.Options imageOptions) {
        if (imageOptions == null) {
            imageOptions = new CropImageUtil.Options();
        }
        Intent cropIntent = new Intent(activity, CropImageActivity.class);
        cropIntent.putExtra("source_uri", srcUri.toString());
        cropIntent.putExtra("dest_uri", imageDstUri.toString());
        cropIntent.putExtra("options", Parcels.wrap(imageOptions));
        navigate(cropIntent);
    }

    /**
     * The slow fade is requested before the intent is built; the listing ids are wrapped with
     * Parcels as one collection, and type is passed alongside.
     */
    public final void openBulkEdit(Collection<EtsyId> listingIds, BulkEditType type) {
        useFade = true;
        Intent bulkEdit = new Intent(activity, BulkEditDialogActivity.class);
        bulkEdit.putExtra("listing_ids", Parcels.wrap(listingIds));
        bulkEdit.putExtra("type", type);
        navigate(bulkEdit);
    }

    public void openEditListing(String listingId) {
        Intent intent = new Intent(activity, EditListingActivity.class);
        intent.putExtra("listing_id_string", listingId);
        navigate(intent);
    }

    /**
     * fieldType is an int sent under "type"; the field screen opens with the slow fade.
     */
    public void openEditListingField(String listingId, int fieldType) {
        Intent intent = new Intent(activity, EditListingFieldActivity.class);
        intent.putExtra("listing_id_string", listingId);
        intent.putExtra("type", fieldType);
        useFade = true;
        navigate(intent);
    }

    /**
     * Each call sends a newly constructed OnboardingItem.
     */
    public void openOnboarding() {
        OnboardingItem onboardingItem = new OnboardingItem();
        Intent intent = new Intent(activity, OnboardingActivity.class);
        intent.putExtra("onboarding_item", onboardingItem);
        navigate(intent);
    }

    /**
     * listingId must be non-null because it is converted with toString; shippingId is passed as
     * the object itself.
     */
    public void openShipping(EtsyId shippingId, EtsyId listingId) {
        Intent intent = new Intent(activity, ShippingActivity.class);
        intent.putExtra("shipping_id", shippingId);
        intent.putExtra("listing_id_string", listingId.toString());
        navigate(intent);
    }

    /**
     * With a null partner the bundle stays empty and the partner screen opens without one;
     * otherwise the partner is wrapped under production_partner.
     */
    public void openShopPartner(ProductionPartner partner) {
        Bundle data = new Bundle();
        if (partner != null) {
            data.putParcelable("production_partner", Parcels.wrap(partner));
        }
        openDialogLauncher(ShopPartnerFragment.class, R.string.add_shop_partner, data);
    }

    /**
     * Passes the content creator's dashboard route name under the same key used for MainActivity
     * intents above.
     */
    public void openSocialContentCreator() {
        Intent nav = new Intent(activity, SocialContentCreatorActivity.class);
        nav.putExtra("dashboard_content", DashboardDestination.SocialContentCreator.INSTANCE.getRouteName());
        navigate(nav);
    }

    /**
     * Copies every extra in data into the intent as it is.
     */
    public void openEditPost(Bundle data) {
        Intent editPost = new Intent(activity, EditPostActivity.class);
        editPost.putExtras(data);
        navigate(editPost);
    }

    /**
     * On a tablet, for a type that FeedActivity.isFeedbackOrPurchase accepts, the feed opens in
     * FeedActivity with the slow fade. Every other case, including any type on a phone, uses
     * FeedPanelessActivity sliding from the bottom. Both branches leave the chosen mode stored in
     * animationMode.
     */
    public final void openFeed(String type, String sentence, String feedId, String otherId) {
        Intent feed;
        if (DeviceUtils.isTablet(activity) && FeedActivity.isFeedbackOrPurchase(type)) {
            feed = new Intent(activity, FeedActivity.class);
            useFade = true;
            animationMode = ActivityNavigator.AnimationMode.FADE_SLOW;
        } else {
            feed = new Intent(activity, FeedPanelessActivity.class);
            animationMode = ActivityNavigator.AnimationMode.SLIDE_BOTTOM;
        }
        feed.putExtra("type", type);
        feed.putExtra("feed_sentence", sentence);
        feed.putExtra("feed_id", feedId);
        feed.putExtra("feed_other_id", otherId);
        // Launched through a task stack instead of navigate()
        TaskStackBuilder taskStack = TaskStackBuilder.create(activity);
        // addNextIntentWithParentStack places the feed screen's declared parent activities beneath
        // it, so back from the feed walks up that chain, and startActivities launches the whole
        // stack. Because navigate is skipped, its referrer and animation extras are not added to
        // this intent.
        taskStack.addNextIntentWithParentStack(feed);
        taskStack.startActivities();
    }

    /**
     * Opens the named shop's page (a host-less /shop/ path, resolved as openUri resolves links).
     */
    public void openShop(String shopName) {
        // Example: shop "abc" builds "/shop/abc", which has no host, so openUri gives it the
        // default host before resolving. appendPath encodes the name as a single path segment.
        openUri(Uri.parse("/shop/").buildUpon().appendPath(shopName).build(), false);
    }

    /**
     * A host-less URI gets the default host first, so every later step sees a full address.
     */
    public void openUri(Uri uri, boolean launchExternal) {
        Uri correctedUri = uri;
        if (!TextUtils2.hasText(uri.getHost())) {
            correctedUri = UrlUtils.withDefaultHost(uri);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, correctedUri);
        // Restricting the intent to this package keeps the first attempt inside the app;
        // resolveActivityInfo returns null when no activity there matches.
        intent.setPackage(activity.getPackageName());
        if (intent.resolveActivityInfo(activity.getPackageManager(), 0) != null) {
            navigate(intent);
            return;
        }
        // The same intent is retried against one fixed second package before the link is treated
        // as a web address.
        intent.setPackage("com.etsy.android");
        if (intent.resolveActivityInfo(activity.getPackageManager(), 0) != null) {
            navigate(intent);
        } else if (launchExternal || UrlUtils.isOwnHost(correctedUri.getHost())) {
            openWebPage(correctedUri.toString(), false);
        } else {
            // This launch is started directly rather than through navigate, so it carries no
            // animation or referrer extras and no package restriction.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, correctedUri));
        }
    }

    /**
     * shareable is stored under the web screen's own key; the url and the type value 2 are passed
     * as they are.
     */
    public void openWebPage(String url, boolean shareable) {
        Intent intent = new Intent();
        intent.setClass(activity, SOEWebActivity.class);
        intent.putExtra(SOEWebActivity.SHAREABLE_INTENT_KEY, shareable);
        intent.putExtra("url", url);
        intent.putExtra("type", 2);
        navigate(intent);
    }

    /**
     * The topic goes under "shipping_help_topic", and help opens with the slow fade.
     */
    public void openHelp(HelpActivity.HelpTopics topic) {
        Intent help = new Intent(activity, HelpActivity.class);
        help.putExtra("shipping_help_topic", topic);
        useFade = true;
        navigate(help);
    }

    public void shareImage(String subject, String body, String externalUrl, Uri uri, String imageUrl) {
        Intent shareDialogIntent = new Intent(activity, ShareDialogActivity.class);
        shareDialogIntent.putExtra("subject", subject);
        shareDialogIntent.putExtra("text", body);
        shareDialogIntent.putExtra("url", externalUrl);
        shareDialogIntent.putExtra("image_url", imageUrl);
        if (uri != null) {
            shareDialogIntent.putExtra("image_file_uri", uri.toString());
        }
        shareDialogIntent.putExtra("from_social_content_creator", true);
        shareDialogIntent.putExtra("share_type", "image/*");
        animationMode = ActivityNavigator.AnimationMode.NONE;
        navigate(shareDialogIntent);
    }

    /**
     * listing must be non-null. Without an image the image URL stays an empty string; otherwise
     * the 570xN URL is used, and it goes to shareListingText together with the listing's own URL.
     */
    public void shareListing(EditableListing listing) {
        String imageUrl = "";
        if (listing.getImage() != null) {
            imageUrl = listing.getImage().getUrl570xN();
        }
        shareListingText(listing.getUrl(), imageUrl);
    }

    /**
     * The message resource is formatted with the listing URL as its first argument; for example, a
     * message "See %s" with URL u gives "See u". The same URL is also sent as the share link.
     */
    public void shareListingText(String listingUrl, String imageUrl) {
        String shareSubject = activity.getString(R.string.share_my_listing_subject);
        String shareBody = String.format(activity.getString(R.string.share_my_listing_message), listingUrl);
        openShareDialog(shareSubject, shareBody, listingUrl, imageUrl);
    }

    /**
     * Sends subject, text, link and image URL to the share dialog screen, with no transition
     * unless useFade is set.
     */
    public void openShareDialog(String subject, String body, String externalUrl, String imageUrl) {
        Intent shareDialogIntent = new Intent(activity, ShareDialogActivity.class);
        shareDialogIntent.putExtra("subject", subject);
        shareDialogIntent.putExtra("text", body);
        shareDialogIntent.putExtra("url", externalUrl);
        shareDialogIntent.putExtra("image_url", imageUrl);
        animationMode = ActivityNavigator.AnimationMode.NONE;
        navigate(shareDialogIntent);
    }

    /**
     * The FAQ and the shop id are each wrapped with Parcels, and the editor is hosted by the
     * dialog launcher under the FAQ title.
     */
    public void openFaqEditor(FAQ faq, EtsyId shopId) {
        Bundle args = new Bundle();
        args.putParcelable("FAQ", Parcels.wrap(faq));
        args.putParcelable("shop_id", Parcels.wrap(shopId));
        openDialogLauncher(ShopEditFAQFragment.class, R.string.faq_title, args);
    }

    /**
     * The shop id and name come from the context; the refunds are wrapped with Parcels, and
     * addingOnly is passed as a boolean argument.
     */
    public void openRefundsEditor(EditStructuredPoliciesShopContext context, StructuredShopRefunds refunds, boolean addingOnly) {
        Bundle args = new Bundle();
        args.putParcelable("shop_id", Parcels.wrap(context.getShopId()));
        args.putString("shop_name", context.getShopName());
        args.putParcelable("structured_policies_refunds", Parcels.wrap(refunds));
        args.putBoolean("adding_only_structured_refunds", addingOnly);
        openDialogLauncher(StructuredShopRefundsEditFragment.class, R.string.structured_returns_and_exchanges, args);
    }

    /**
     * Builds its arguments like openRefundsEditor, but puts the structured policies under their
     * own key and adds no adding-only flag.
     */
    public void openPrivacyPolicyEditor(EditStructuredPoliciesShopContext context, StructuredShopPolicies policies) {
        Bundle args = new Bundle();
        args.putParcelable("shop_id", Parcels.wrap(context.getShopId()));
        args.putString("shop_name", context.getShopName());
        args.putParcelable("structured_policies", Parcels.wrap(policies));
        openDialogLauncher(ShopPrivacyEditFragment.class, R.string.privacy_policy, args);
    }

    /**
     * The title and tracking name are always set; the stats request bundle is added only for a
     * non-null statsAction, so a null one opens the screen without it.
     */
    public void openShopStats(MissionControlStatsAction statsAction, String shopsFormat, String trackingName) {
        Intent intent = new Intent(activity, ShopStatsActivity.class);
        intent.putExtra("title", shopsFormat);
        intent.putExtra("TRACKING_NAME", trackingName);
        if (statsAction != null) {
            intent.putExtra("stats_request_helper", StatsDashboardRequest.toBundle(new StatsDashboardRequest(statsAction)));
        }
        navigate(intent);
    }

    /**
     * Every launch that goes through this class ends here. The fade flag is folded into
     * animationMode first, so the animation extra set below and the transition applied after
     * starting both use the final mode.
     */
    @Override
    public void navigate(Intent intent) {
        // Example: useFade true with SLIDE_RIGHT becomes FADE_SLOW; with useFade false the mode
        // stays as it was set.
        if (useFade && animationMode != AnimationMode.FADE_SLOW) {
            animationMode = AnimationMode.FADE_SLOW;
        }
        if (navUpToParent) {
            intent.putExtra("NAV_UP_TO_PARENT", true);
        }
        if (!TextUtils.isEmpty(null)) {
            intent.putExtra("opened_notification_type", (String) null);
        }
        // When a referrer is set, it is sent as its string form under ".ref".
        if (referrer != null) {
            intent.putExtra(".ref", referrer.toString());
        }
        AnimationMode mode = animationMode;
        boolean isMainComponent = true;
        ActivityNavigator.setAnimationExtra(intent, mode);
        // A positive requestCode means a result is wanted: it goes to targetFragment when one is
        // set, otherwise to the activity. This branch skips all of the main-screen handling below.
        if (requestCode > 0) {
            if (targetFragment != null) {
                targetFragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
            ActivityNavigator.applyTransition(activity, animationMode);
        } else {
            // When the current screen is MainActivity, the split-pane state held for the
            // ShopFeedFrameFragment controller is cleared before the new screen starts.
            if (activity instanceof MainActivity) {
                SplitPaneManager manager = SplitPaneManager.getInstance();
                manager.clearState(manager.getController(ShopFeedFrameFragment.class));
            }
            // An intent with no explicit component, such as an ACTION_VIEW link, counts as not
            // targeting the main screen.
            if (intent.getComponent() == null || !intent.getComponent().getClassName().equals(MainActivity.class.getName())) {
                isMainComponent = false;
            }
            // Put the main screen under the target so that back returns to it
            if (resetToMain && !isMainComponent && !(activity instanceof MainActivity)) {
                // Example: with resetToMain set, target EditListingActivity and a current screen
                // that is not MainActivity, MainActivity is started with CLEAR_TOP and the target
                // is then started on top of it.
                Intent main = new Intent(activity, MainActivity.class);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityNavigator.setAnimationExtra(main, AnimationMode.DEFAULT_OUT);
                activity.startActivity(main);
                activity.startActivity(intent);
            } else {
                // Reached when the current screen is already MainActivity, when resetToMain is
                // off, or when the target is the main screen itself.
                if (resetToMain || isMainComponent) {
                    // Screens above an existing instance of the target are finished.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                activity.startActivity(intent);
            }
            // The transition is applied after the start call, using the final animationMode.
            ActivityNavigator.applyTransition(activity, animationMode);
        }
    }
}
