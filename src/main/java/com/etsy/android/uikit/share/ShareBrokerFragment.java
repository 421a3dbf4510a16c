package com.etsy.android.uikit.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.ShortenedUrl;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.ui.core.TrackingBaseFragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.listing.gallery.ContextBaseAdapter;
import app.log.Logger;
import app.share.LoadShareTargetsTask;
import app.share.ShareTargetAdapter;

/**
 * A share sheet: lists the apps that can take a share of the given kind (text, or an image with
 * its text) and hands the share to the one tapped. Arguments: url, text, subject, image_url and
 * mime_type; onShareDataReady reads them and may be overridden to read others.
 */
public abstract class ShareBrokerFragment extends TrackingBaseFragment
        implements ShareTargetAdapter.ShareTargetViewHolder.ItemClickListener {

    /** This app, which is never offered as a target of its own shares. */
    public static ApplicationInfo appInfo;

    /** This app first (so it can be taken off), then by the apps' own priority, then by package. */
    public static final Comparator<ResolveInfo> SHARE_TARGET_COMPARATOR = (first, second) -> {
        boolean firstOwn = appInfo != null && appInfo.packageName.equals(first.activityInfo.packageName);
        boolean secondOwn = appInfo != null && appInfo.packageName.equals(second.activityInfo.packageName);
        if (firstOwn != secondOwn) {
            return firstOwn ? -1 : 1;
        }
        if (first.priority != second.priority) {
            return second.priority - first.priority;
        }
        return first.activityInfo.packageName.compareTo(second.activityInfo.packageName);
    };

    public String url;
    public ShortenedUrl shortenedUrl;
    public String shareUrl;
    public String shareText;
    public String subject;
    public String imageUrl;
    public String mimeType = "text/plain";
    /** The downloaded image, ready to share; null for a text share. */
    public Bitmap sharedImage;

    public PackageManager packageManager;
    public List<ResolveInfo> shareTargets = new ArrayList<>();
    public List<ResolveInfo> emailTargets = new ArrayList<>();

    public ContextBaseAdapter<ResolveInfo> adapter;
    public ShareTargetAdapter shareTargetAdapter;
    @Nullable
    public RecyclerView recyclerView;
    @Nullable
    public View shareTargetsView;
    @Nullable
    public View loadingView;
    @Nullable
    public View panelView;
    /** How far the panel was moved to keep the list where the spinner was. */
    public int panelOffset;

    public abstract ContextBaseAdapter<ResolveInfo> createAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packageManager = requireContext().getPackageManager();
        appInfo = requireContext().getApplicationInfo();
        Bundle arguments = getArguments();
        onShareDataReady(arguments != null ? arguments : new Bundle());
    }

    /** Reads what to share from the arguments. */
    public void onShareDataReady(Bundle data) {
        url = data.getString("url", url);
        shareUrl = url;
        shareText = data.getString("text", shareText);
        subject = data.getString("subject", subject);
        imageUrl = data.getString("image_url", imageUrl);
        mimeType = data.getString("mime_type", mimeType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.share_targets_list);
        loadingView = view.findViewById(R.id.share_targets_loading);
        panelView = view.findViewById(R.id.share_layout);
        shareTargetsView = recyclerView;
        adapter = createAdapter();
        if (adapter instanceof ShareTargetAdapter) {
            shareTargetAdapter = (ShareTargetAdapter) adapter;
            shareTargetAdapter.itemClickListener = this;
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(createLayoutManager());
            recyclerView.setAdapter(adapter);
            if (shareTargetAdapter != null && loadingView != null) {
                new LoadShareTargetsTask(this).execute();
            }
        }
    }

    @Override
    public void onDestroyView() {
        recyclerView = null;
        shareTargetsView = null;
        loadingView = null;
        panelView = null;
        super.onDestroyView();
    }

    @Override
    public void onItemClick(int position) {
        onShareTargetClicked(position);
    }

    /** Scales a downloaded image down to what a share needs. */
    public Bitmap prepareSharedImage(Bitmap bitmap) {
        int max = 1024;
        int largest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (largest <= max) {
            return bitmap;
        }
        float scale = max / (float) largest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /** Shares with the app at this position of the list. */
    public void onShareTargetClicked(int index) {
        ResolveInfo info = adapter.getDataItem(index);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        String link = shortenedUrl != null && shortenedUrl.isShortened() ? shortenedUrl.getShortUrl() : url;
        String text = shareText != null ? shareText : link;
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (sharedImage != null) {
            String path = MediaStore.Images.Media.insertImage(requireContext().getContentResolver(), sharedImage, subject, null);
            if (path != null) {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
            }
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Logger.DEFAULT.logWarningWithCause("Share target could not be started", e);
            onShareFailed(info);
        }
    }

    public void onShareFailed(ResolveInfo app) {
        Toast.makeText(getContext(), R.string.share_failed, Toast.LENGTH_SHORT).show();
    }

    /** Closes the sheet. */
    public void dismiss() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
