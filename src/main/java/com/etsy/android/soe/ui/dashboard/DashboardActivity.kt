/*
 * Entry activity for deep links: with no URI it forwards straight to MainActivity; otherwise it
 * starts a Branch session and waits for its callback, racing a three-second timer that also falls
 * back to MainActivity. branchDispatch cancels that timer, reports elapsed time to Graphite, and
 * maps the Branch deeplink_url path or query to an intent for MainActivity (usually with a
 * dashboard_content route) or for NotificationActivity. onStop disposes the timer so a
 * backgrounded activity does not navigate.
 */
package com.etsy.android.soe.ui.dashboard

import android.content.Intent
import android.net.Uri
import com.etsy.android.soe.push.NotificationActivity
import com.etsy.android.uikit.nav.TrackingBaseActivity
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.dashboard.BranchLinkCallback
import app.dashboard.DashboardDestination
import p.h.a.d.p0.y.timing.GraphiteClient
import p.h.a.d.p0.y.timing.GraphiteTimer
import net.melsatia.Marker
import app.data.util.ShippingEmpty
import org.json.JSONObject

class DashboardActivity : TrackingBaseActivity(), Marker {

    @Inject
    lateinit var graphite: GraphiteClient

    /**
     * Measures how long the Branch lookup took; reported when the timeout fires or when the Branch
     * callback arrives.
     */
    private var branchDelayTimer: GraphiteTimer? = null

    /**
     * Forwards the current intent, with its data and extras, to MainActivity; setFlags drops any
     * earlier flags before NEW_TASK is added, and finish keeps this activity out of the back
     * stack.
     */
    private fun openMainActivity() {
        startActivity(
            intent
                .setClass(applicationContext, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        finish()
    }

    /**
     * Keeps the activity's intent in sync with the latest deeplink.
     */
    override fun onNewIntent(intent: Intent){
        super.onNewIntent(intent)
        // Replaces the stored intent so the next onStart reads this deeplink's data rather than
        // the one that first launched the activity.
        setIntent(intent)
    }

    /**
     * Pending three-second fallback; disposed by branchDispatch and onStop so it cannot open
     * MainActivity after Branch has answered or the activity has left the screen.
     */
    private var timeoutSubscription: Disposable? = null
    override fun onStart() {
        super.onStart()
        val deepLinkData = intent.data

        // No URI means there is nothing for Branch to resolve, so the session and timer are
        // skipped.
        if (deepLinkData == null) {
            openMainActivity()
            return
        }

        branchDelayTimer = GraphiteTimer(ShippingEmpty(), "branch_delay", 0.01, graphite)
        // Fallback if Branch has not answered within three seconds: both paths count a timeout and
        // open MainActivity on the main thread.
        timeoutSubscription = Single
            .timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    branchDelayTimer?.reportElapsed()
                    graphite.increment("branch_delay.timed_out")
                    openMainActivity()
                },
                onSuccess = {
                    branchDelayTimer?.reportElapsed()
                    graphite.increment("branch_delay.timed_out")
                    openMainActivity()
                }
            )

        val branch = Branch.getInstance()
        // The network timeout is in milliseconds, so this matches the three-second fallback timer.
        branch.setNetworkTimeout(3000)
        branch.setRetryCount(1)

        // A null response reads as no Branch link.
        val branchCallback = BranchLinkCallback { response, error -> branchDispatch(response ?: JSONObject(), error) }
        // Passes the deeplink URI to Branch before starting the session whose callback receives
        // the result.
        branch.initSessionWithData(deepLinkData, this)
        branch.initSession(branchCallback, this)
    }

    private fun branchDispatch(response: JSONObject, error: BranchError?) {
        // Stops the fallback timer so MainActivity is not also opened after this result is
        // handled.
        timeoutSubscription?.dispose()
        branchDelayTimer?.reportElapsed()
        if (error != null) {
            RuntimeException(error.message)
            graphite.increment("branch_delay.error")
            openMainActivity()
            return
        }

        // A missing flag reads as false, so an empty response, which is what a null one becomes,
        // goes to MainActivity via openMainActivity.
        val isBranchLink = response.optBoolean("+clicked_branch_link", false)
        if (isBranchLink) {

            // Without deeplink_url the default parses to path "/", which matches no case and ends
            // at the final else: MainActivity with UTM extras.
            val branchDeeplinkUri =
                Uri.parse(response.optString("deeplink_url", "https://www.shop.example/"))

            // Plain factory: intents from it carry no UTM extras, unlike those from
            // nextIntentConstructor.
            val deepLinkingIntent: (Class<*>) -> Intent = { cls -> Intent(applicationContext, cls) }
            // Copies only the UTM names present in the link's query; for ?utm_source=mail&ref=x
            // the intent gets just utm_source=mail.
            val nextIntentConstructor = BranchDeepLinkingExtraIntentFactory(
                intentFactory = deepLinkingIntent,
                utmParams = setOf("utm_source", "utm_medium", "utm_campaign"),
                paramNames = branchDeeplinkUri.queryParameterNames,
                deeplinkUri = branchDeeplinkUri
            )

            // Exact path matches come first, so trailing slashes matter: "/mobile/" gets a bare
            // MainActivity intent, while "/mobile" falls through to the substring checks below.
            val nextIntent = when (branchDeeplinkUri.path) {
                "/mobile/" -> deepLinkingIntent(MainActivity::class.java)
                "/seller-handbook/" -> nextIntentConstructor(MainActivity::class.java)
                    .apply {
                        putExtra(
                            "dashboard_content",
                            DashboardDestination.SellerHandbook.routeName
                        )
                    }
                "/your/bill" -> nextIntentConstructor(MainActivity::class.java)
                    .apply {
                        putExtra(
                            "dashboard_content",
                            DashboardDestination.Bill.routeName
                        )
                    }
                "/your/shops/me" -> nextIntentConstructor(MainActivity::class.java)
                    .apply {
                        putExtra(
                            "dashboard_content",
                            DashboardDestination.ShopSettings.routeName
                        )
                    }
                "/your/shops/me/dashboard" -> nextIntentConstructor(MainActivity::class.java)
                "/your/shops/me/stats" -> nextIntentConstructor(MainActivity::class.java)
                    .apply {
                        putExtra(
                            "dashboard_content",
                            DashboardDestination.Stats.routeName
                        )
                    }
                "/your/shops/me/social-media" -> nextIntentConstructor(MainActivity::class.java)
                    .apply {
                        putExtra(
                            "dashboard_content",
                            DashboardDestination.SocialContentCreator.routeName
                        )
                    }
                "/your/shops/me/tools/listings" -> nextIntentConstructor(MainActivity::class.java)
                    .apply {
                        putExtra(
                            "dashboard_content",
                            DashboardDestination.Listings.routeName
                        )
                    }
                else -> when {
                    // Substring checks run in order, so earlier ones win: "/help/article/5" goes
                    // to the help center, and "/legal/article" skips the help cases and matches
                    // legal, never reaching the plain article case.
                    branchDeeplinkUri.path?.contains(Regex("article.*help")) == true ->
                        nextIntentConstructor(MainActivity::class.java)
                            .apply {
                                putExtra(
                                    "dashboard_content",
                                    DashboardDestination.SoeHelpCenter.routeName
                                )
                            }

                    branchDeeplinkUri.path?.contains(Regex("help.*article")) == true ->
                        nextIntentConstructor(MainActivity::class.java)
                            .apply {
                                putExtra(
                                    "dashboard_content",
                                    DashboardDestination.SoeHelpCenter.routeName
                                )
                            }

                    branchDeeplinkUri.path?.contains("conversations") == true ->
                        nextIntentConstructor(MainActivity::class.java)
                            .apply {
                                putExtra(
                                    "dashboard_content",
                                    DashboardDestination.Convos.routeName
                                )
                            }

                    branchDeeplinkUri.path?.contains("legal") == true ->
                        nextIntentConstructor(MainActivity::class.java)
                            .apply {
                                putExtra(
                                    "dashboard_content",
                                    DashboardDestination.LegalCenter.routeName
                                )
                            }

                    // Any path containing "team" lands here; for example, "/teams/orders" goes to
                    // Teams before the orders check runs.
                    branchDeeplinkUri.path?.contains("team") == true ->
                        nextIntentConstructor(MainActivity::class.java)
                            .apply {
                                putExtra(
                                    "dashboard_content",
                                    DashboardDestination.Teams.routeName
                                )
                            }

                    branchDeeplinkUri.path?.contains("orders") == true ->
                        nextIntentConstructor(MainActivity::class.java)
                            .apply {
                                putExtra(
                                    "dashboard_content",
                                    DashboardDestination.Orders.routeName
                                )
                            }

                    branchDeeplinkUri.path?.contains("article") ?: false ->
                        nextIntentConstructor(MainActivity::class.java)
                            .apply {
                                putExtra(
                                    "dashboard_content",
                                    DashboardDestination.SellerHandbook.routeName
                                )
                            }

                    // Only reached when no path rule matched; routes to NotificationActivity with
                    // the whole URI as data and the action "external".
                    branchDeeplinkUri.queryParameterNames.contains("custom_order_marketing") ->
                        nextIntentConstructor(NotificationActivity::class.java)
                            .apply {
                                data = branchDeeplinkUri
                                action = "external"
                            }

                    else -> nextIntentConstructor(MainActivity::class.java)
                }
            }

            // The new intent is built fresh rather than from this activity's intent, so NEW_TASK
            // is the only flag set here.
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(nextIntent)
            finish()
        } else {
            openMainActivity()
        }
    }

    override fun onStop() {
        super.onStop()

        // A fallback still pending when the activity stops is dropped here; onStart arms a new one
        // when the activity returns.
        timeoutSubscription?.dispose()
    }
}
