/*
 * Runs one blocking sync pass on the calling thread. It refreshes shop info, fetches badge counts,
 * syncs listings through a runner, refreshes tags and materials, fetches partner eligibility and
 * flushes the task queue. Network fetches are started on the io scheduler and held in one
 * CompositeDisposable; they are not awaited. The listing runner runs inline and is exposed in
 * currentRunner, so cancelSync can flag it from another thread while the cancelled flag is checked
 * between steps. syncSingle wraps sync in a Single whose disposal calls cancelSync.
 */
package app.sync;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

import app.cleanup.ListingDraftHelper;

import com.etsy.android.lib.models.UserCounters;
import com.etsy.android.lib.models.apiv3.PartnerEligibilityMatrix;
import com.etsy.android.soe.SOEApplication;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleDoOnDispose;

import kotlin.Pair;

import app.config.ConfigKeys;
import app.config.ConfigMap;
import app.etsy.di.BaseApplication;
import com.etsy.android.lib.core.ApiResult;
import app.log.Logger;
import lib.log.queue.TaskQueue;
import app.convo.factory.SchedulerProvider;
import app.data.util.ProviderUtils;
import app.util.AppHelpers;


import org.apache.commons.lang3.StringUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

import java.util.Objects;

import kotlin.collections.MapsKt;

import org.parceler.Parcels;

/**
 * Performs sync tasks.
 */
public class SyncController {
    public final Context context;
    public final ContentResolver contentResolver;
    public final SyncPreferences syncPrefs;
    /**
     * Written by cancelSync, possibly from another thread, and read by sync between steps;
     * volatile makes the write visible.
     */
    public volatile boolean cancelled;
    /**
     * Non-null only while sync is inside its listing step.
     */
    public volatile ListingSyncBase currentRunner;

    public final ConfigMap featureFlags;
    public final TaskQueue taskQueue;
    public final ShopInfoRepository countersService;
    public final SchedulerProvider schedulers;
    public final PersonalizedInfoService personalizedInfoApi;
    public final PartnerEligibilityService partnerEligibilityService;
    public final ShopInfoCache shopInfoCache;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Dependencies come from the application object, which must be an SOEApplication or the cast
     * throws.
     */
    public SyncController(Context context) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
        this.syncPrefs = new SyncPreferences();

        this.cancelled = false;

        SOEApplication app = (SOEApplication) BaseApplication.getInstance();

        this.featureFlags = app.configMap;
        this.taskQueue = app.taskQueue;
        this.countersService = app.shopInfoRepository;
        this.schedulers = app.schedulers;
        this.personalizedInfoApi = app.personalizedInfoService;
        this.partnerEligibilityService = app.partnerEligibilityService;
        this.shopInfoCache = app.shopInfoCache;
    }

    /**
     * Cancels a running sync.
     *
     * Flags the current runner as cancelled and disposes pending requests.
     */
    public void cancelSync() {
        // Reads the field once, so the null check and the flag write apply to the same runner even
        // if sync clears the field meanwhile.
        ListingSyncBase runner = currentRunner;
        if (runner != null) {
            Logger.DEFAULT.logVerbose("cancel called in SyncLoopRunner");
            runner.cancelled = true;
        }

        cancelled = true;

        // Disposing a CompositeDisposable is final, so anything added to it later is disposed as
        // soon as it is added.
        this.disposables.dispose();
    }

    /**
     * The throws clause lets this serve as an RxJava Consumer method reference. Counts are sent as
     * the badge_orders and badge_convos extras.
     */
    public void broadcastBadgeCounts(UserCounters counters) throws Exception {
        Logger.DEFAULT.logVerbose("Fetched nav drawer badges with orders count: " +
                        counters.getOpenOrdersCount() + " and unread convos count: " +
                        counters.getUnreadConvosCount());

        Context context = this.context;
        int openOrdersCount = counters.getOpenOrdersCount();
        int unreadConvosCount = counters.getUnreadConvosCount();
        if (context != null) {
            Intent intent = new Intent();
            intent.setAction(SoeHelpers.getBadgesUpdatedAction(context));
            intent.putExtra("badge_orders", openOrdersCount);
            intent.putExtra("badge_convos", unreadConvosCount);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Broadcasts only when the call succeeded and returned at least one result. The first result
     * is wrapped with Parceler so it can travel as an extra.
     */
    public void broadcastPartnerEligibility(ApiResult result) throws Exception {
        if (result.success && !result.results.isEmpty()) {
            Context context = this.context;
            PartnerEligibilityMatrix matrix = (PartnerEligibilityMatrix) result.getResultsHead();
            if (context != null) {
                Intent intent = new Intent();
                intent.setAction(SoeHelpers.getPartnerEligibilityAction(context));
                intent.putExtra("production_partner_eligibility_matrix", Parcels.wrap(matrix));
                context.sendBroadcast(intent);
            }
        }
    }

    public EtsySyncResult sync() {
        // When AppHelpers.getCurrentAccountId() returns null, sync stops with an unsuccessful result before resetting
        // cancelled or reporting progress.
        if (AppHelpers.getCurrentAccountId() == null) {
            // No signed-in account means an unsuccessful result. The cancelled flag and progress
            // are left untouched.
            EtsySyncResult result = EtsySyncResult.create(false);
            return result;
        }

        // Clears any earlier cancellation so this pass can run.
        this.cancelled = false;

        SoeHelpers.sendSyncProgress(this.context, 0, 100);

        // refresh shop info (Shop ID, name, etc)
        if (!cancelled) {
            // Fire-and-forget: both the result and any error are dropped, and sync continues at
            // once.
            disposables.add(
                    countersService.fetchShopInfo()
                        .subscribeOn(schedulers.ioScheduler())
                            .subscribe(EmptyResultConsumer.INSTANCE, DiscardErrorConsumer.INSTANCE)
            );

            Context context = this.context;
            if (context != null) {
                Intent intent = new Intent();
                // Sent right away, so receivers may see it before the shop info fetch started
                // above has finished.
                intent.setAction(SoeHelpers.buildPackageAction(context, "_etsy_action_preferences_updated"));
                context.sendBroadcast(intent);
            }
        }

        // refresh the nav drawer badges (orders/convos)
        if (!cancelled) {
            PersonalizedInfoApi endpoint = personalizedInfoApi.getPersonalizedInfoEndpoint();
            // Produces the comma list shop_activity_count,new_convo_count,open_orders_count.
            String fields = StringUtils.join(new String[]{"shop_activity_count", "new_convo_count", "open_orders_count"},
                    ",");

            // The result is mapped to UserCounters, and the badge broadcast happens on the main
            // thread because of observeOn.
            Disposable disposable = endpoint.fetchPersonalizedInfo(
                    MapsKt.mapOf(new Pair<>("fields", fields))
            )
                    .map(UserCountersMapper.INSTANCE)
                    .subscribeOn(schedulers.ioScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::broadcastBadgeCounts, DiscardErrorConsumer.INSTANCE);

            disposables.add(disposable);
        }

        if (!cancelled) {

            // A stored timestamp of 0 means no sync has run yet.
            boolean needsInitialSync = syncPrefs.getLastSyncTimestamp() == 0L;

            if (needsInitialSync) {
                if (!cancelled) {
                    Logger.DEFAULT.logVerbose("Starting initial sync");
                    if (featureFlags.isEnabled(ConfigKeys.LP_OFFERS_VISIBLE)) {
                        currentRunner = new FullListingSync(this.context, 0L, true);
                    } else {
                        currentRunner = new PagedListingSync(this.context);
                    }
                    currentRunner.runSync();
                }
            } else {
                if (!cancelled) {
                    // Example: with a nonzero timestamp, the flag off and hasCompletedSync true,
                    // only this incremental FullListingSync runs. With the flag on, a second
                    // FullListingSync follows, taking the local listing count.
                    long lastSync = syncPrefs.getLastSyncTimestamp();
                    currentRunner = new FullListingSync(this.context, lastSync, false);
                    currentRunner.runSync();

                    if (!cancelled) {
                        if (featureFlags.isEnabled(ConfigKeys.LP_OFFERS_VISIBLE)) {
                            long listingCount = ListingDraftHelper.getListingCount(contentResolver);
                            currentRunner = new FullListingSync(this.context, listingCount, true);
                            currentRunner.runSync();
                        } else if (!syncPrefs.hasCompletedSync()) {
                            currentRunner = new PagedListingSync(this.context);
                            currentRunner.runSync();
                        }
                    }
                }
            }
            // Cleared so a later cancelSync does not flag a runner that has already finished.
            currentRunner = null;
        }

        // This runs even when the sync was cancelled.
        ProviderUtils.refreshTagsAndMaterials(contentResolver);

        if (!cancelled) {
            // Uses whatever shop id the cache holds at this moment; the shop info fetch started
            // above is not waited for.
            String shopId = shopInfoCache.shopId.getId();

            // This local shadows the field, so the field is named with this. when the subscription
            // is added.
            Disposable disposables = partnerEligibilityService.getEndpoint().fetchPartnerEligibilityMatrix(shopId)
                    .map(PartnerEligibilityMapper.INSTANCE)
                    .subscribeOn(schedulers.ioScheduler())
                    .subscribe(result -> broadcastPartnerEligibility((ApiResult) result), DiscardErrorConsumer.INSTANCE);

            this.disposables.add(disposables);
        }

        if (!cancelled) {
            // Pending queued tasks are sent only when the pass was not cancelled.
            taskQueue.flush();
        }

        // Success only reflects cancellation. Errors in the asynchronous fetches are discarded and
        // do not make the result fail.
        EtsySyncResult result = EtsySyncResult.create(!cancelled);
        return result;
    }

    public Single<EtsySyncResult> syncSingle() {
        // fromCallable defers the blocking sync until subscription and runs it on the subscribing
        // scheduler.
        Single<EtsySyncResult> single = Single.fromCallable(this::sync);
        Action onDispose = this::cancelSync;
        Objects.requireNonNull(onDispose, "onDispose is null");
        // Disposing the returned Single calls cancelSync, which stops listing runners and pending
        // fetches.
        return new SingleDoOnDispose<>(single, onDispose);
    }
}
