package app.account;

import android.content.Context;
import android.content.Intent;

import com.etsy.android.lib.models.EmptyResult;
import com.etsy.android.lib.push.registration.PushRegistration;
import com.etsy.android.soe.ui.settings.AccountActionActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import app.util.AppHelpers;


import app.etsy.di.SessionListener;
import app.market.client.core.base.SessionManager;
import app.market.client.core.base.work.PendingWork;
import app.log.Logger;
import app.network.config.NetworkMonitor;
import p.h.a.d.push.factory.PushRegistrationManager;
import app.market.client.core.runtime.state.FeatureFlags;
import app.convo.factory.SchedulerProvider;
import app.shop.dashboard.WidgetUpdater;
import retrofit2.adapter.rxjava2.Result;

/**
 * Listener to the SessionManager for the push service for signing and logging out events
 *
 */
public class SessionPushListener implements SessionListener, SessionManager.Listener {

	public final PushRegistration pushRegistration;
	public final Logger logger;
	public final NetworkMonitor networkMonitor;
	public final SchedulerProvider schedulerProvider;
	/**
	 * This holds the network-change subscriptions so they can be cleared together from
	 * onConnectionChanged.
	 */
	public CompositeDisposable disposables = new CompositeDisposable();

	public SessionPushListener(PushRegistration pushRegistration, Logger logger,
			NetworkMonitor networkMonitor, SchedulerProvider schedulerProvider) {
		this.pushRegistration = pushRegistration;
		this.logger = logger;
		this.networkMonitor = networkMonitor;
		this.schedulerProvider = schedulerProvider;
	}

	/**
	 * Each sign-in registers once right away and then listens to connectivity, so register() is
	 * tried again when the network returns. Each sign-in replaces any earlier subscription in disposables.
	 */
	@Override
	public void onSignedInChanged(Context context, boolean isSignedIn) {
		if (isSignedIn) {
			logger.logVerbose("Run Post Manager - SessionManager.onSignedInChanged ");

			// Pending work may be absent, so it is flushed only when set.
			final PendingWork pendingWork = FeatureFlags.pendingWork;
			if (pendingWork != null) {
				pendingWork.flush();
			}

			pushRegistration.register();
			Observable<Boolean> connectionChanges = networkMonitor.connectionSubject //
					.subscribeOn(schedulerProvider.ioScheduler()) //
					.observeOn(schedulerProvider.ioScheduler())
					.skip(1L);
			// Log when the subscription starts
			Consumer<Disposable> onSubscribe = disposable -> logger
					.logDebug("Subscribing to network changes to register for pushes if necessary");
			Action emptyAction = Functions.EMPTY_ACTION;
			Observable<Boolean> subscribed =
					connectionChanges.doOnLifecycle(onSubscribe, emptyAction);
			// Log when the subscription is disposed
			Action onDispose = () -> logger
					.logDebug("Push registration has succeeded stop listening to network changes");
			Consumer<Object> emptyConsumer = Functions.emptyConsumer();
			// Each connection value goes to onConnectionChanged, and the log lines fire on
			// subscribe and on dispose.
			disposables.clear();
			disposables.add(subscribed.doOnLifecycle(emptyConsumer, onDispose)
					.subscribe(this::onConnectionChanged, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
		}
	}

	/**
	 * Widgets are refreshed on every change. A true flag (the session ended by force, see
	 * SessionListener) starts the log-out screen flagged
	 * as a forced sign-out.
	 */
	@Override
	public void onLoginStateChanged(Context context, boolean isLoggedIn) {
		WidgetUpdater.refreshAllWidgets(context);
		if (isLoggedIn) {
			// Handle forced sign-out
			Intent logoutReloadIntent = new Intent();
			logoutReloadIntent.setClass(context, AccountActionActivity.class);
			logoutReloadIntent.putExtra("ACCOUNT_ACTION", AccountActionActivity.Actions.LOG_OUT);
			// NEW_TASK is needed because context may not be an Activity, and CLEAR_TASK drops the
			// existing back stack.
			logoutReloadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			logoutReloadIntent.putExtra("FORCED_SIGNOUT", true);
			context.startActivity(logoutReloadIntent);
		}
	}

	/**
	 * prefsName must be set before remove2 so the success flag is removed from the account
	 * preferences. The device is then deleted on the server using this install's uuid.
	 */
	@Override
	public void onLogout() {
		disposables.clear();
		// Forget the last successful token registration
		pushRegistration.userPreferences.cachedUserId = "general-prefs-account";
		pushRegistration.userPreferences.remove2("last-token-reg-success");
		PushRegistrationManager registrationManager = pushRegistration.manager;

		registrationManager.graphite.recordEvent("notification_token.attempting_to_delete_token_with_etsy", 0.1);
		// The request goes out on the io scheduler, and its results go to PushRegistration's
		// unregister callbacks.
		Observable<Result<EmptyResult>> deleteRequest = registrationManager.endpoint.deleteDevice(
				registrationManager.installInfo.uuid,
				AppHelpers.getApiKey()) //
				.subscribeOn(pushRegistration.schedulers.ioScheduler()) //
				.observeOn(AndroidSchedulers.mainThread());

		// A deleted device is no longer registered; a failure is logged.
		deleteRequest.subscribe(
				result -> {
					if (!result.isError()) {
						pushRegistration.registered = false;
					} else {
						registrationManager.log.error(result.error());
					}
				},
				registrationManager.log::error);
	}

	/**
	 * Only a connected state acts. An unregistered client registers again, and once registration
	 * has succeeded disposables.d() is called on the held subscriptions. A null value throws on
	 * unboxing.
	 */
	public void onConnectionChanged(Boolean connectedState) throws Exception {
		if (connectedState) {
			if (!pushRegistration.registered) {
				pushRegistration.register();
			}
			else {
				disposables.clear();
			}
		}
	}
}
