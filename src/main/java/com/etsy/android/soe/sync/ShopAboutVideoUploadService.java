/*
 * Runs a shop about-video upload in the background: the content URI is copied to a temporary file,
 * checked against a configured byte limit, uploaded to S3 with temporary session credentials, and
 * then registered with the shop through a replace or upload call. onHandleIntent runs the whole
 * sequence on the IntentService worker thread and blocks on two CountDownLatch instances, one for
 * the S3 transfer and one for the registration request, so each intent is finished before the next
 * one is handled. A notification builder created for each intent is shared by the helper methods
 * that repost the notification under one id, and each outcome is also sent as a local broadcast.
 * The intent being handled is kept so the error notification can offer a retry that delivers it
 * again.
 */
package com.etsy.android.soe.sync;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.etsy.android.lib.models.ShopAboutVideo;
import com.etsy.android.lib.models.apiv3.AWSSession;
import com.etsy.android.lib.util.NotificationType;
import com.etsy.android.soe.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.disposables.CompositeDisposable;

import app.ui.LogTags;
import app.config.AppConfig;
import app.config.ConfigKeys2;
import com.etsy.android.lib.core.ApiResult;
import net.melsatia.Marker;
import app.di.network.ServiceLocator;
import app.data.util.FileUtils;
import app.log.Logger;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.convo.factory.SchedulerProvider;
import app.sync.AwsSessionMapper;
import app.sync.ShopVideoAuthService;
import app.sync.ShopVideoTransferListener;
import app.sync.ShopInfoCache;
import app.ui.nav.AppNavigator;
import app.shop.about.AboutVideoRepository;
import app.shop.about.ShopAboutVideoMapper;

import org.parceler.Parcels;

public class ShopAboutVideoUploadService extends IntentService implements Marker {

    public static final String TAG = LogTags.tagFor(ShopAboutVideoUploadService.class);
    /**
     * Set by startUpload and checked in onHandleIntent; intents carrying any other action do
     * nothing.
     */
    private static final String ACTION_UPLOAD_TO_S3 =
            "com.etsy.android.soe.sync.action.ACTION_UPLOAD_TO_S3";
    /**
     * Static flag that is true from onCreate until onDestroy, so other code can check it without a
     * service instance.
     */
    public static boolean isRunning = false;
    /**
     * Holds the registration subscription made after a completed transfer; disposed in onDestroy.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public NotificationManager notificationManager;

    /**
     * Its endpoint makes the call that registers the uploaded S3 key as the shop's video, either
     * replacing or adding.
     */
    public AboutVideoRepository specs;

    /**
     * Supplies the shop id for both the credentials request and the registration call.
     */
    public ShopInfoCache shopIdHolder;

    /**
     * Fetches the authorization that is mapped to an AWSSession holding credentials, bucket and
     * key.
     */
    public ShopVideoAuthService endpoint;

    public GraphiteClient eventTracker;

    /**
     * Supplies the io scheduler used for both subscribing and observing the registration call.
     */
    public SchedulerProvider configStore;

    /**
     * The intent currently being handled; showErrorNotification wraps it in the retry
     * PendingIntent.
     */
    public Intent retryIntent;
    /**
     * Created anew for each upload intent and null before the first one, so the notification
     * helpers rely on onHandleIntent having set it.
     */
    public NotificationCompat.Builder notificationBuilder;

    /**
     * Rebuilt for each upload with that upload's session credentials.
     */
    public TransferUtility transferUtility;

    public ShopAboutVideoUploadService() {
        // The name passed to IntentService names its worker thread.
        super("ShopAboutVideoUploadService");
    }

    /**
     * Static wrappers let another object post the waiting or error notification on a given service
     * instance.
     */
    public static void notifyWaiting(ShopAboutVideoUploadService service) {
        service.showWaitingNotification();
    }

    public static void notifyError(ShopAboutVideoUploadService service) {
        service.showErrorNotification();
    }

    /** Posts the in-progress notification for the service's upload as the transfer starts. */
    public static void notifyInProgress(ShopAboutVideoUploadService service) {
        service.notificationBuilder.setContentTitle(service.getString(R.string.about_video_upload_in_progress));
        service.notificationBuilder.setContentText("");
        // Zero max with indeterminate true shows a spinning bar rather than a percentage.
        service.notificationBuilder.setProgress(0, 0, true);
        service.updateNotification();
    }

    /**
     * Start the service to upload an about video. The startService call will cause the service
     * to be started if it isn't already and then will cause onHandleIntent() to be queued
     * up on a background thread to actually do the work.
     */
    public static void startUpload(final Context context, final Uri uri,
                                   final boolean replaceExistingVideo) {
        // The URI travels as the intent data and the replace flag under the same extra key
        // onHandleIntent reads, where a missing flag defaults to false.
        Intent intent = new Intent(context, ShopAboutVideoUploadService.class);
        intent.setAction(ACTION_UPLOAD_TO_S3);
        intent.setData(uri);
        intent.putExtra("com.etsy.android.soe.sync.extra.EXTRA_AWS_REPLACE", replaceExistingVideo);
        context.startService(intent);
    }

    /**
     * Receives the mapped registration result on the io scheduler. Success posts the finished
     * notification and broadcasts an empty message with the first returned video, or null when the
     * result list is null or empty; failure posts the error notification.
     */
    public void onUploadResult(ApiResult apiResult) throws Exception {
        if (apiResult.success) {
            eventTracker.track("shop.about.video.upload_completed");
            notificationBuilder.setContentTitle(getString(R.string.about_video_upload_title));
            notificationBuilder.setContentText(getString(R.string.about_video_upload_message));
            notificationBuilder.setProgress(0, 0, true);
            postNotification();
            List result = apiResult.results;
            broadcastUploadState("", result != null && !result.isEmpty() ? (ShopAboutVideo) result.get(0) : null);
        } else {
            showErrorNotification();
            eventTracker.track("shop.about.video.upload_failed");
        }
    }

    @Override
    public void onCreate() {
        // Set before anything else in onCreate so the flag is already true while setup runs.
        isRunning = true;
        super.onCreate();
        notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Dependencies are injected after the notification manager is obtained; the other fields
        // are used only once an intent arrives.
        dagger.android.AndroidInjection.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        disposables.dispose();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Kept before the null check, so a retry always reuses the most recent intent.
        retryIntent = intent;
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_UPLOAD_TO_S3.equals(action)) {
                eventTracker.track("shop.about.video.upload_started");
                boolean replaceExistingVideo =
                        intent.getBooleanExtra("com.etsy.android.soe.sync.extra.EXTRA_AWS_REPLACE", false);
                Uri uri = intent.getData();

                notificationBuilder = new NotificationCompat.Builder(this, (String) null);

                notificationBuilder.setSmallIcon(android.R.drawable.ic_menu_upload);
                notificationBuilder.setOngoing(true);
                // Tapping the notification opens the dashboard.
                Intent intentAction = AppNavigator.createDashboardIntent(this);
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(this, 0, intentAction, 0);
                notificationBuilder.setContentIntent(pendingIntent);
                showWaitingNotification();
                long fileSize = 0;
                File file = null;
                InputStream in = null;
                FileOutputStream out = null;
                try {
                    in = getContentResolver().openInputStream(uri);
                    if (null != in) {
                        // The copy only counts once it is complete; a failure while copying leaves no file
                        File tempFile = FileUtils.createTempFile(this);

                        out = new FileOutputStream(tempFile);
                        // Copies in 1024-byte chunks until read returns -1; a 2,500-byte video
                        // takes reads of 1024, 1024 and 452 bytes.
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        // Closing the output first means the length is read from the finished
                        // file, not from the content provider.
                        out.close();
                        fileSize = tempFile.length();
                        file = tempFile;
                        // The finally block also closes both streams, covering the paths where an
                        // exception skipped these closes.
                        in.close();
                    }
                } catch (FileNotFoundException e) {
                    Logger.DEFAULT.logWarningWithCause("FileNotFoundException - ", e);
                    ServiceLocator.listingRepository.logErrorWithNamespace(TAG,
                            "FileNotFoundException in ShopAboutVideoUploadService.onHandleIntent()" +
                            " with URI " + uri + " Message: " + e.getMessage());
                } catch (IOException e) {
                    Logger.DEFAULT.logWarningWithCause("IOException - ", e);
                    ServiceLocator.listingRepository.logErrorWithNamespace(TAG,
                            "IOException in ShopAboutVideoUploadService.onHandleIntent()" +
                            " with URI " + uri + " Message: " + e.getMessage());
                } finally {
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {
                        Logger.DEFAULT.logWarningWithCause("IOException - ", e);
                    }
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException e) {
                        Logger.DEFAULT.logWarningWithCause("IOException - ", e);
                    }
                }
                // No complete copy exists, so the error notification with its retry action is
                // shown and nothing is uploaded.
                if (file == null) {
                    showErrorNotification();
                    return;
                }

                long maxSize = AppConfig.getInstance().configMap
                        .getLong(ConfigKeys2.SoeShopVideoKeys.SOE_SHOP_VIDEO_MAX_FILE_BYTES);
                // Only sizes strictly above the configured limit are refused: with a limit of
                // 100,000,000, a file of exactly 100,000,000 bytes passes and one of 100,000,001
                // bytes does not.
                if (fileSize > maxSize) {
                    String content = getString(R.string.about_video_upload_size_too_big);
                    notificationBuilder.setContentTitle(getString(R.string.about_video_upload_error));
                    notificationBuilder.setContentText(content);
                    notificationBuilder.setProgress(0, 0, false);
                    postNotification();
                    // The size message is broadcast with a null video and the temporary file is
                    // removed before returning, so no credentials are requested.
                    broadcastUploadState(content, null);
                    file.delete();
                    return;
                }

                // Blocks until the temporary upload credentials are fetched
                ApiResult sessionResult = null;
                try {
                    // blockingGet is acceptable here because this runs on the IntentService worker
                    // thread; a failure surfaces as a RuntimeException, which leaves sessionResult
                    // null.
                    sessionResult = (ApiResult) endpoint.getEndpoint()
                            .fetchVideoAuthorization(shopIdHolder.shopId)
                            .map(AwsSessionMapper.INSTANCE)
                            .blockingGet();
                } catch (RuntimeException e) {
                    Logger.DEFAULT.logWarningWithCause("Fetching upload credentials failed", e);
                }
                AWSSession awsSession = null;
                // Only the first result is used, and only when the request succeeded with a
                // non-empty list.
                if (sessionResult != null && sessionResult.success && sessionResult.results != null
                        && !sessionResult.results.isEmpty()) {
                    awsSession = (AWSSession) sessionResult.results.get(0);
                }

                if (awsSession == null) {
                    eventTracker.track("shop.about.video.upload_failed");
                    showErrorNotification();
                    file.delete();
                    return;
                }

                String accessKey = awsSession.getAccessKeyId();
                String secretKey = awsSession.getSecretAccessKey();
                String sessionToken = awsSession.getSessionToken();
                // The key pair and session token are used together as one set of temporary
                // credentials.
                BasicSessionCredentials sessionCredentials =
                        new BasicSessionCredentials(accessKey, secretKey, sessionToken);

                AmazonS3 s3Client = new AmazonS3Client(sessionCredentials);
                transferUtility = new TransferUtility(s3Client, getApplicationContext());

                String bucketName = awsSession.getBucketName();
                // The same key names the S3 object and is later sent to the registration call.
                String keyName = awsSession.getFileName();

                // The upload proceeds in the background while the observer reports its state and
                // progress.
                TransferObserver transferObserver =
                        transferUtility.upload(bucketName, keyName, file);

                // The listener counts the latch down once the transfer has finished
                final CountDownLatch latch = new CountDownLatch(1);
                final ShopVideoTransferListener transferListener =
                        new ShopVideoTransferListener(this, latch);
                transferObserver.setTransferListener(transferListener);
                try {
                    // Holds the worker thread until the listener releases the latch; an interrupt
                    // is logged and the code goes on to the state check.
                    latch.await();
                } catch (InterruptedException e) {
                    Logger.DEFAULT.logWarningWithCause("Upload to amazon interrupted", e);
                }
                // Once the transfer has stopped, the local copy is no longer needed, whatever its
                // outcome.
                file.delete();
                // Only a completed transfer is registered with the shop; any other state ends
                // handling here.
                if (transferObserver.getState() == TransferState.COMPLETED) {
                    final CountDownLatch resultLatch = new CountDownLatch(1);
                    // replaceExistingVideo chooses between replaceVideo and uploadVideo, both
                    // given the shop id and the S3 key. doFinally counts down after success or
                    // error alike, so the wait below always ends.
                    disposables.add((replaceExistingVideo
                            ? specs.endpoint.replaceVideo(shopIdHolder.shopId, keyName)
                            : specs.endpoint.uploadVideo(shopIdHolder.shopId, keyName))
                            .map(ShopAboutVideoMapper.INSTANCE)
                            .subscribeOn(configStore.ioScheduler())
                            .observeOn(configStore.ioScheduler())
                            .doFinally(resultLatch::countDown)
                            .subscribe(this::onUploadResult, error -> {
                                // A failed registration shows the error notification and records
                                // the failure event.
                                showErrorNotification();
                                eventTracker.track("shop.about.video.upload_failed");
                            }));
                    try {
                        // Without this wait onHandleIntent would return, the service could stop,
                        // and onDestroy would dispose the subscription before its result arrived.
                        resultLatch.await();
                    } catch (InterruptedException e) {
                        Logger.DEFAULT.logWarningWithCause("Registering the video interrupted", e);
                    }

                }
                file.delete();
            }
        }
    }

    /**
     * An empty message marks success and any other text is an error; the video, which may be null,
     * is wrapped with Parceler and the broadcast stays inside the app.
     */
    public final void broadcastUploadState(String updateMessage, ShopAboutVideo myShopVideo) {
        Intent intent = new Intent("com.etsy.android.soe.sync.action.ACTION_UPLOAD_STATE_CHANGED");
        intent.putExtra("com.etsy.android.soe.sync.extra.UPLOAD_STATE_MSG", updateMessage);
        intent.putExtra("shop_video", Parcels.wrap(myShopVideo));
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Every post uses the same id, so each call replaces the single upload notification.
     */
    public final void postNotification() {
        notificationManager.notify(NotificationType.ABOUT_VIDEO_UPLOAD.getId(),
                notificationBuilder.build());
    }

    /** Posts the notification again after its builder was changed (the transfer progress). */
    public final void updateNotification() {
        postNotification();
    }

    /**
     * The retry action builds a PendingIntent that starts this service again with retryIntent. The
     * error text is also broadcast with a null video.
     */
    public final void showErrorNotification() {
        String content = getString(R.string.about_video_upload_error_message);
        notificationBuilder.setContentTitle(getString(R.string.about_video_upload_error));
        notificationBuilder.setContentText(content);
        notificationBuilder.addAction(0, getString(R.string.retry),
                PendingIntent.getService(this, 0, retryIntent, 0));
        notificationBuilder.setProgress(0, 0, false);
        postNotification();
        broadcastUploadState(content, null);
    }

    /**
     * Shows an indeterminate bar with no text while the copy and credentials are pending.
     */
    public final void showWaitingNotification() {
        notificationBuilder.setContentTitle(getString(R.string.about_video_upload_waiting));
        notificationBuilder.setContentText("");
        notificationBuilder.setProgress(0, 0, true);
        postNotification();
    }
}
