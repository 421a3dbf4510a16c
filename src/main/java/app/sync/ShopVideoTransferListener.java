/*
 * Reports the progress of a shop video transfer to its upload service and releases a latch when
 * the transfer stops. onStateChanged maps states to notifications and counts down the latch that a
 * waiting caller blocks on. onProgressChanged rewrites the service's notification builder with the
 * byte progress and asks the service to repost it.
 */
package app.sync;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.etsy.android.soe.R;
import com.etsy.android.soe.sync.ShopAboutVideoUploadService;

import java.util.concurrent.CountDownLatch;

import androidx.core.app.NotificationCompat;

import app.etsy.di.BaseApplication;

/**
 * Transfer listener for uploading shop about videos to S3
 */
public class ShopVideoTransferListener implements TransferListener {
    public final ShopAboutVideoUploadService service;
    /**
     * Counted down once per terminal state handled below, which lets whoever awaits it continue.
     */
    public final CountDownLatch transferLatch;

    public ShopVideoTransferListener(ShopAboutVideoUploadService service, CountDownLatch transferLatch) {
        this.service = service;
        this.transferLatch = transferLatch;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        // States are matched by their enum position. 0 shows the in-progress notice. 4 only
        // releases the latch. 5 and 6 track a failure, show the waiting notice and release the
        // latch.
        switch (state.ordinal()) {
            case 0:
                ShopAboutVideoUploadService.notifyInProgress(this.service);
                break;
            case 4:
                this.transferLatch.countDown();
                break;
            // failure states
            case 5:
            case 6:
                BaseApplication.getInstance().appCache.track("shop.about.video.upload_failed", null);
                ShopAboutVideoUploadService.notifyWaiting(this.service);
                this.transferLatch.countDown();
                break;
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        ShopAboutVideoUploadService service = this.service;
        NotificationCompat.Builder notificationBuilder = service.notificationBuilder;
        notificationBuilder.setContentTitle(service.getString(R.string.about_video_upload_in_progress));
        notificationBuilder.setContentText("");
        // Both byte counts are narrowed to int for the progress bar. For example, 50 of 200 bytes
        // shows a bar one quarter full.
        notificationBuilder.setProgress((int) bytesTotal, (int) bytesCurrent, false);
        // The service reposts the notification after the builder has been mutated.
        this.service.updateNotification();
    }

    @Override
    public void onError(int id, Exception ex) {

    }
}
