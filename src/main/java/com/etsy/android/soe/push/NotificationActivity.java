/*
 * Receives notification and link intents and sends the user to the matching screen. onStart labels
 * the intent's source, resets the notification handler for notification taps, logs a crash
 * breadcrumb and resolves the URI, and falls back to dismiss when the link cannot be resolved. If
 * the intent names a notification user other than the logged-in account, a loader switches
 * accounts first and onLoadFinished resumes routing; otherwise routeDeepLink runs at once.
 * routeDeepLink finishes this activity and picks a destination by link type, opening screens
 * through an AppNavigator that createNavigator configures from the intent and the login state.
 */
package com.etsy.android.soe.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.etsy.android.lib.deeplinks.EtsyAction;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.push.registration.PushRegistration;
import com.etsy.android.lib.util.CrashUtil;
import com.etsy.android.lib.util.NotificationType;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.auth.SignInActivity;
import com.etsy.android.soe.ui.convos.convoredesign.ConvoActivity;
import com.etsy.android.soe.ui.dashboard.DashboardActivity;
import com.etsy.android.soe.ui.dashboard.MainActivity;
import com.etsy.android.soe.ui.shopshare.preview.PreviewActivity;
import com.etsy.android.uikit.nav.ActivityNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.etsy.di.BaseApplication;
import app.etsy.di.Session;
import net.melsatia.Marker;
import app.shop.mobile.lib.deeplinks.DeepLinkResolver;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.data.util.CrashBreadcrumbs;
import app.data.util.ProviderUtils;
import app.data.util.ShippingCarrierStore;
import app.ui.ErrorReporter;
import app.account.BuildInfo;
import app.account.UserSwitchLoader;
import app.dashboard.DashboardDestination;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.util.AppHelpers;

/**
 * An activity registered to intercept deep links and handle them before passing on to other
 * activities.
 */
public class NotificationActivity extends FragmentActivity
        implements LoaderManager.LoaderCallbacks<Void>, Marker {

    /**
     * Table from intent action to source label, built on first use by getSourceType.
     */
    public Map<String, String> sourceTypes;
    /**
     * Holds the account id taken from the intent extras in onStart. The user-switch loader reads
     * it, so it must be set before initLoader runs.
     */
    public EtsyId notificationUserId = new EtsyId();

    @Inject public PushRegistration pushRegistration;
    /**
     * Records the counters for the fallback route.
     */
    @Inject public GraphiteClient loginManager;
    @Inject public ShippingCarrierStore userStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the next onStart route the new link rather than the
        // one that first launched the activity.
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = getIntent();
        // With no intent there is nothing to route, so the user is sent to the main screen.
        if (intent == null) {
            dismiss();
            return;
        }

        String sourceType = getSourceType(intent.getAction(), "external");

        DeepLinkResolver resolver = DeepLinkResolver.resolve(intent.getData());

        handleNotificationIntent(intent, sourceType);
        // The breadcrumb is logged before the null check below, so every incoming route and source
        // is recorded even when it cannot be resolved.
        HashMap<String, String> crumbData = new HashMap<>();
        crumbData.put("route", String.valueOf(intent.getData()));
        crumbData.put("source_type", sourceType);
        CrashBreadcrumbs.logCrumb("deeplink", crumbData);

        if (resolver == null) {
            dismiss();
            return;
        }

        // A switch happens only when the extra names a user, someone is logged in, and the two ids
        // differ ignoring case. For example, being logged in as 123 with a notification for 456
        // switches accounts. With no one logged in, routing goes ahead directly.
        if (getIntent().getExtras() != null) {
            String notificationUser = getIntent().getExtras().getString("NOTIFICATION_USER_ID");
            notificationUserId.setId(notificationUser);
            String loggedInAccount = AppHelpers.getCurrentAccountId();
            boolean doSwitch = false;
            if (notificationUserId.hasId()) {
                if (!TextUtils.isEmpty(loggedInAccount)) {
                    if (!loggedInAccount.equalsIgnoreCase(notificationUserId.getId())) {
                        doSwitch = true;
                    }
                }
            }
            // The notification belongs to another account, so switch users before routing
            if (doSwitch) {
                // Starts loader id 2 with no arguments. onCreateLoader builds the user-switch
                // loader and onLoadFinished does the routing, so this method returns without
                // routing.
                LoaderManager.getInstance(this).initLoader(2, null, this);
                return;
            }
        }

        routeDeepLink(intent, sourceType, resolver);
    }

    /**
     * The notification action maps to "notifications". Any other action, including null, yields
     * defaultSourceType, which every caller here passes as "external".
     */
    public final String getSourceType(String intentAction, String defaultSourceType) {
        if (sourceTypes == null) {
            sourceTypes = new HashMap<>();
            sourceTypes.put("com.etsy.android.action.NOTIFICATION", "notifications");
        }

        String sourceType = defaultSourceType;
        if (sourceTypes.containsKey(intentAction)) {
            sourceType = sourceTypes.get(intentAction);
        }

        return sourceType;
    }

    /**
     * Opens the main activity and closes this one. It is used whenever a link cannot be routed.
     */
    public final void dismiss() {
        createNavigator().openMainActivity(false, null);
        finish();
    }

    /**
     * Only intents with the notification action are handled. Their "t" extra selects the
     * notification type whose handler is reset.
     */
    public void handleNotificationIntent(Intent intent, String sourceType) {
        if ("com.etsy.android.action.NOTIFICATION".equals(intent.getAction())) {
            String notificationTypeString;
            try {
                notificationTypeString = intent.getExtras().getString("t");
            } catch (NullPointerException e) {
                BuildInfo.isInternalBuild();
                // purposely not translating this because it's a crash
                String crashMessage = "Notification Intent extras are null.";
                crashMessage += " Source type: ";
                crashMessage += sourceType;
                crashMessage += " Intent data: ";
                crashMessage += intent.getDataString();
                //noinspection ThrowableInstanceNeverThrown
                CrashUtil.getInstance().logException(new Throwable(crashMessage));
                notificationTypeString = "";
            }
            AppHelpers.getNotificationHandler(NotificationType.fromString(notificationTypeString)).reset();
        }
    }

    @Override
    public Loader<Void> onCreateLoader(int id, Bundle bundle) {
        // Builds the loader that switches to notificationUserId, using the injected push
        // registration and store. The id and bundle arguments are not used.
        return (Loader) new UserSwitchLoader(this, notificationUserId, pushRegistration, userStore);
    }

    @Override
    public void onLoadFinished(Loader<Void> loader, Void nothing) {
        // Runs when the account switch completes, so routing resumes only after the new user is
        // active.
        navigateAfterLogin();
    }

    @Override
    public void onLoaderReset(Loader<Void> loader) {

    }

    public void navigateAfterLogin() {
        String sourceType = getSourceType(getIntent().getAction(), "external");

        // The destination is resolved again from the current intent, then a toast names the shop
        // that is now signed in.
        DeepLinkResolver destination = DeepLinkResolver.resolve(getIntent().getData());
        routeDeepLink(getIntent(), sourceType, destination);

        Context context = BaseApplication.getInstance();
        String shopName = ProviderUtils.getShopName2(context);
        Toast.makeText(context, context.getResources().getString(R.string.logged_in_as, shopName), Toast.LENGTH_SHORT).show();
    }

    /**
     * The default animation is zoom. An intent with NAV_INTERNAL_LINK set to true slides right
     * instead. When nobody is logged in and the link is external, the navigator is also set to
     * finish the current activity.
     */
    public final AppNavigator createNavigator() {
        AppNavigator appNavigator = Navigator.createActivityNavigator(this);

        ActivityNavigator.AnimationMode animationMode = ActivityNavigator.AnimationMode.ZOOM_IN_OUT;
        boolean isFromInternalLink = false;
        Intent intent = getIntent();
        if (intent != null) {
            isFromInternalLink = getIntent().getBooleanExtra("NAV_INTERNAL_LINK", false);
        }

        if (isFromInternalLink) {
            animationMode = ActivityNavigator.AnimationMode.SLIDE_RIGHT;
        }
        appNavigator.animationMode = animationMode;

        if (!Session.getInstance().isLoggedIn() && !isFromInternalLink) {
            appNavigator.finishesCurrentActivity = true;
        }

        return appNavigator;
    }

    /**
     * This activity is finished before any branch runs, so each branch only has to start the next
     * screen. Link types without a case of their own fall through to dismiss.
     */
    public final void routeDeepLink(Intent intent, String sourceType, DeepLinkResolver destination) {
        AppNavigator appNavigator = createNavigator();

        String id = "";

        Bundle sourceBundle = new Bundle();
        final EtsyAction action = destination.action;
        if (action != null) {
            sourceBundle.putString("etsy_action_type", action.name());
        }
        sourceBundle.putString("source_type", sourceType);

        // Regardless of where we route, we finish the intent. If we need the canonical form,
        // it's easy enough to resurrect by extending the function signature.
        finish();

        // One case for each kind of resolved link
        switch (destination.linkType) {
            case FEEDBACK_RECEIVED:
                appNavigator.finishesCurrentActivity = true;
                appNavigator.openFeed("FeedbackReceived", "", "", destination.getId());
                break;
            case ITEM_PURCHASED:
                appNavigator.finishesCurrentActivity = true;
                appNavigator.openFeed("ItemPurchased", null, null, destination.getId());
                break;
            case SHOP:
                id = destination.getId();
                // An empty shop or listing id cannot open a feed, so the user goes to the main
                // screen instead.
                if (TextUtils.isEmpty(id)) {
                    dismiss();
                } else {
                    appNavigator.finishesCurrentActivity = true;
                    appNavigator.openFeed("Shop", null, id, null);
                }
                break;
            case LISTING:
                id = destination.getId();
                if (TextUtils.isEmpty(id)) {
                    dismiss();
                } else {
                    appNavigator.finishesCurrentActivity = true;
                    appNavigator.openFeed("Listing", null, id, null);
                }
                break;
            case WEB_LINK:
                appNavigator.finishesCurrentActivity = true;
                // For web links the resolver's id holds the URI string, which is opened in a new
                // task.
                Uri uri = Uri.parse(destination.getId());
                appNavigator.openUri(uri, true /* newTask */);
                break;
            case SOCIAL_CONTENT_CREATED:
            case SOCIAL_CONTENT_EDIT:
                AppNavigator socialNavigator = createNavigator();
                Bundle extras = intent.getExtras();
                // Social content links with no path segments open the creator directly. With
                // segments, the "o" extra is copied to "card_id" and opens the post editor. A
                // missing bundle or card id falls back to the creator and reports an error
                // message.
                List<String> pathSegments = intent.getData().getPathSegments();
                if (pathSegments != null && !pathSegments.isEmpty()) {
                    if (extras != null) {
                        String cardId = extras.getString("o", null);
                        if (cardId != null) {
                            extras.putString("card_id", cardId);
                            socialNavigator.openEditPost(extras);
                        } else {
                            socialNavigator.openSocialContentCreator();
                            ErrorReporter.INSTANCE.reportMessage("card_id was null on social content created edit push notification");
                        }
                    } else {
                        socialNavigator.openSocialContentCreator();
                        ErrorReporter.INSTANCE.reportMessage("extras were null on social content created edit push notification");
                    }
                } else {
                    socialNavigator.openSocialContentCreator();
                }
                break;
            case REVIEWS:
                appNavigator.finishesCurrentActivity = true;
                // Reviews, convos, listings, teams, account and orders all start MainActivity with
                // a dashboard_content route name. The account case uses the Orders route.
                Intent reviewsIntent = new Intent(appNavigator.activity, MainActivity.class);
                reviewsIntent.putExtra("dashboard_content", DashboardDestination.Reviews.INSTANCE.getRouteName());
                appNavigator.navigate(reviewsIntent);
                break;
            case CONVOS:
                appNavigator.finishesCurrentActivity = true;
                Intent convosIntent = new Intent(appNavigator.activity, MainActivity.class);
                convosIntent.putExtra("dashboard_content", DashboardDestination.Convos.INSTANCE.getRouteName());
                appNavigator.navigate(convosIntent);
                break;
            case LISTINGS:
                Intent dashboardIntent = new Intent(appNavigator.activity, MainActivity.class);
                dashboardIntent.putExtra("dashboard_content", DashboardDestination.Listings.INSTANCE.getRouteName());
                appNavigator.navigate(dashboardIntent);
                break;
            case FALLBACK:
                // Records a total counter and one counter per API level, for example
                // "handle_fallback_intent_api.33" on API 33. It then opens DashboardActivity with
                // the original URI and switched_user set to false.
                loginManager.record("handle_fallback_intent_total");
                loginManager.record("handle_fallback_intent_api." + Build.VERSION.SDK_INT);
                AppNavigator newAppNavigator = createNavigator();
                Uri swapLink = getIntent().getData();
                Intent mainIntent = new Intent(newAppNavigator.activity, DashboardActivity.class);
                mainIntent.setData(swapLink);
                mainIntent.putExtra("switched_user", false);
                newAppNavigator.navigate(mainIntent);
                finish();
                break;
            case EDIT_VIDEO:
                appNavigator.finishesCurrentActivity = true;
                // The dashboard is opened with a fragment bundle that asks it to start video
                // editing.
                Intent videoIntent = AppNavigator.createDashboardIntent(appNavigator.activity);
                Bundle fragmentBundle = new Bundle();
                fragmentBundle.putBoolean("start_edit_video", true);
                videoIntent.putExtra("fragment_bundle", fragmentBundle);
                appNavigator.navigate(videoIntent);
                break;
            case SIGN_IN_AS:
                String signInToken = destination.params.get("token");
                // Without a token there is nothing to sign in with, so the user is sent to the
                // main screen.
                if (signInToken == null) {
                    dismiss();
                    break;
                }
                // Turns every space back into '+', undoing form-style query decoding, where '+'
                // becomes a space. For example, "ab c" becomes "ab+c".
                String decodedToken = signInToken.replaceAll(" ", "+");
                Intent signInAsIntent = new Intent(appNavigator.activity, SignInActivity.class);
                signInAsIntent.putExtra("sign_in_as_token", decodedToken);
                appNavigator.navigate(signInAsIntent);
                break;
            case TEAMS:
                appNavigator.finishesCurrentActivity = true;
                String dataString = intent.getDataString();
                Intent teamsIntent = new Intent(appNavigator.activity, MainActivity.class);
                teamsIntent.putExtra("dashboard_content", DashboardDestination.Teams.INSTANCE.getRouteName());
                // The teams screen receives the original link URI, so it can read any further path
                // or query from it.
                teamsIntent.setData(Uri.parse(dataString));
                appNavigator.navigate(teamsIntent);
                break;
            case ACCOUNT:
                appNavigator.finishesCurrentActivity = true;
                Intent accountIntent = new Intent(appNavigator.activity, MainActivity.class);
                accountIntent.putExtra("dashboard_content", DashboardDestination.Orders.INSTANCE.getRouteName());
                appNavigator.navigate(accountIntent);
                break;
            case ORDERS:
                Intent ordersIntent = new Intent(appNavigator.activity, MainActivity.class);
                ordersIntent.putExtra("dashboard_content", DashboardDestination.Orders.INSTANCE.getRouteName());
                appNavigator.navigate(ordersIntent);
                break;
            case SHOP_SHARE:
                appNavigator.finishesCurrentActivity = true;
                String shopShareId = destination.getId();

                Intent promoteIntent = new Intent(appNavigator.activity, MainActivity.class);
                promoteIntent.putExtra("dashboard_content", DashboardDestination.Promote.INSTANCE.getRouteName());
                promoteIntent.setAction(Intent.ACTION_VIEW);

                Intent shareIntent = new Intent(appNavigator.activity, PreviewActivity.class);
                shareIntent.putExtra("shop_share_id", shopShareId);

                // Start the promote screen with the share preview on top of it in a new task
                ArrayList<Intent> stackIntents = new ArrayList<>();
                stackIntents.add(promoteIntent);
                stackIntents.add(shareIntent);
                if (stackIntents.isEmpty()) {
                    throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
                }
                Intent[] intents = stackIntents.toArray(new Intent[stackIntents.size()]);
                // Only the first intent gets the task flags. It clears any existing task and
                // starts a new one with the promote screen at the bottom and the share preview
                // above it.
                intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                ContextCompat.startActivities(appNavigator.activity, intents, null);
                break;
            case CONVO:
                String convoIdString = String.valueOf(destination.getId());
                // With neither an id nor any params, the convo list opens. Otherwise the id is
                // parsed to a long and the convo screen opens.
                if (TextUtils.isEmpty(convoIdString) && destination.params.isEmpty()) {
                    appNavigator.finishesCurrentActivity = true;
                    Intent convoListIntent = new Intent(appNavigator.activity, MainActivity.class);
                    convoListIntent.putExtra("dashboard_content", DashboardDestination.Convos.INSTANCE.getRouteName());
                    appNavigator.navigate(convoListIntent);
                } else {

                    // Only the presence of the key matters here; its value is ignored.
                    boolean marketingOverride = destination.params.containsKey("custom_order_marketing");
                    long convoId = new EtsyId(convoIdString).getIdAsLong();
                    Intent resultIntent = new Intent();
                    resultIntent.setClass(appNavigator.activity, MainActivity.class);
                    resultIntent.putExtra("dashboard_content", DashboardDestination.Convos.INSTANCE.getRouteName());
                    Intent convoIntent = new Intent(appNavigator.activity, ConvoActivity.class);
                    convoIntent.putExtra("convo_id", convoId);
                    convoIntent.putExtra("convo_change_read_state", true);
                    convoIntent.putExtra("marketing_override", marketingOverride);
                    convoIntent.putExtra("show_count_meta", true);
                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(appNavigator.activity);
                    // Builds a back stack of MainActivity on the convos route, plus any parents
                    // declared for it, with the convo on top, so Back from the convo returns to
                    // the list.
                    taskStackBuilder.addNextIntentWithParentStack(resultIntent);
                    taskStackBuilder.addNextIntent(convoIntent);
                    taskStackBuilder.startActivities();
                }
                break;
            default:
                // Link types not listed above go to the main screen.
                dismiss();
                break;
        }
    }
}
