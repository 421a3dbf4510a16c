/*
 * Loads share data off the main thread for a ShareBrokerFragment and then shows it. doInBackground
 * may download the shared image into a bitmap. It then lists ACTION_SEND activities for the
 * fragment's mime type, sorts them, drops a leading entry from this app's package and drops
 * non-exported activities, and lists email handlers. Every result is written into the fragment's
 * public fields. onPostExecute runs on the main thread: it swaps the loading view for the target
 * list, registers StickyOffsetListener and SlideInPreDrawListener to place and slide in the panel,
 * and fills the adapter.
 */
package app.share;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.FutureTarget;
import com.etsy.android.uikit.share.ShareBrokerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import app.etsy.image.GlideRequestBuilder;
import app.log.Logger;
import app.util.AppHelpers;


public class LoadShareTargetsTask extends AsyncTask<Void, Void, Void> {
  /**
   * Serves as both input (mime type, image URL, package manager) and output (sharedImage,
   * shareTargets, emailTargets); the two layout listeners reach the fragment through this field.
   */
  public final ShareBrokerFragment fragment;

  public LoadShareTargetsTask(final ShareBrokerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Void doInBackground(final Void[] params) {
    // The download runs only for image mime types, with an attached context and a non-null URL;
    // mimeType itself must be non-null because startsWith is called on it.
    if (fragment.mimeType.startsWith("image/") && fragment.getContext() != null && fragment.imageUrl != null) {
      try {
        GlideRequestBuilder<Bitmap> request = AppHelpers.glideRequests(fragment.getContext()).asBitmap();
        request.loadUrl(fragment.imageUrl);
        // submit() loads at Glide's original size (Integer.MIN_VALUE). target.get() blocks this
        // background thread until the bitmap arrives or fails.
        FutureTarget<Bitmap> target = request.submit();
        Bitmap result = target.get();
        fragment.sharedImage = fragment.prepareSharedImage(result);
      } catch (CancellationException | ExecutionException | InterruptedException exception) {
        Logger.DEFAULT.logWarningWithCause(
                "Error downloading image from: " + fragment.imageUrl, exception);
      }
    }

    // Sorted share targets, without this app and without activities that are not exported
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType(fragment.mimeType);
    fragment.shareTargets = fragment.packageManager.queryIntentActivities(intent, 0);
    Collections.sort(fragment.shareTargets, ShareBrokerFragment.SHARE_TARGET_COMPARATOR);
    // Only the first entry after sorting is compared with this app's package name, ignoring case;
    // an empty list is left as it is.
    if (fragment.shareTargets.size() > 0
            && fragment.shareTargets.get(0).activityInfo.packageName.equalsIgnoreCase(ShareBrokerFragment.appInfo.packageName)) {
      fragment.shareTargets.remove(0);
    }
    // Non-exported activities are collected first and removed afterwards, because removing them
    // inside the for-each loop would throw ConcurrentModificationException.
    List<ResolveInfo> unexportedTargets = new ArrayList<>();
    for (ResolveInfo info : fragment.shareTargets) {
      if (!info.activityInfo.exported) {
        unexportedTargets.add(info);
      }
    }
    fragment.shareTargets.removeAll(unexportedTargets);

    // Email handlers are queried with the message/rfc822 type and are kept unsorted and
    // unfiltered.
    Intent emailIntent = new Intent(Intent.ACTION_SEND);
    emailIntent.setType("message/rfc822");
    fragment.emailTargets = fragment.packageManager.queryIntentActivities(emailIntent, 0);

    return null;
  }

  @Override
  public void onPostExecute(final Void aVoid) {
    // If shareTargetsView is null, the results stay on the fragment but nothing is displayed.
    if (fragment.shareTargetsView != null) {
      fragment.shareTargetAdapter.clearAll();

      final int[] location = new int[2];
      // The loading view's y position in the window is read before the view is set GONE, while it
      // still has a layout position; StickyOffsetListener uses it as the panel's start point.
      fragment.loadingView.getLocationInWindow(location);
      int top = location[1];

      fragment.loadingView.setVisibility(View.GONE);
      fragment.shareTargetsView.setVisibility(View.VISIBLE);

      ViewTreeObserver observer = fragment.shareTargetsView.getViewTreeObserver();
      StickyOffsetListener offsetListener = new StickyOffsetListener(this, top);
      if (observer != null) {
        observer.addOnGlobalLayoutListener(offsetListener);
      }

      ViewTreeObserver preDrawObserver = fragment.shareTargetsView.getViewTreeObserver();
      SlideInPreDrawListener preDrawListener = new SlideInPreDrawListener(this);
      if (preDrawObserver != null) {
        preDrawObserver.addOnPreDrawListener(preDrawListener);
      }

      // Items are added last, after the list is visible and both listeners are waiting for its
      // next layout and draw.
      fragment.shareTargetAdapter.addAllItems(fragment.shareTargets);
    }
  }
}
