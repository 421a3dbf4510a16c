/*
 * A share sheet fragment shows share targets in a four-column grid, with an optional
 * subclass-supplied content view that is hidden on phones in landscape. Taps, failures and
 * dismissals are counted through the auth repository. In onCreate it appends social-invite
 * tracking parameters from stored preferences to url. Unless a shortened url is already held or
 * the tagged url is already short, it then requests a short version on the io scheduler and swaps
 * it in on the main thread. urlShortener and schedulerProvider must be set before onCreate when a
 * request is needed.
 */
package com.etsy.android.uikit.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.ShortenedUrl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import shared.core.mobile.app.util.UiHelpers;
import app.resources.DimenRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.di.network.ServiceLocator;
import app.convo.factory.SchedulerProvider;
import p.h.a.d.shorturl.ShortenUrlRepository;
import p.h.a.d.shorturl.ShortenUrlSpec;
import app.data.util.DeviceUtils;
import app.data.util.ProviderUtils;
import app.listing.gallery.ContextBaseAdapter;
import app.nav.NavigationHelper;
import app.share.ShareTargetAdapter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public abstract class SocialShareBrokerFragment extends ShareBrokerFragment {

    /**
     * Owns the url-shortening subscription so onDestroy can cancel it; clear disposes what it
     * holds but leaves the container reusable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SchedulerProvider schedulerProvider;

    /**
     * Used as the content layout's touch listener; returning true marks every touch there as
     * handled, so it is not passed on as a tap to the dismissing click listeners.
     */
    public static boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    /**
     * Subclasses return an extra view that is inserted as the sheet layout's first child;
     * returning null leaves only the share targets.
     */
    public abstract @Nullable View createContentView(LayoutInflater inflater,
                                                     ViewGroup container,
                                                     Bundle savedInstanceState);

    /**
     * Kept so updateContentVisibility can toggle it later; it is null before onCreateView and
     * whenever createContentView returned null.
     */
    @Nullable
    public View contentView;

    public ShortenUrlRepository urlShortener;

    @Override
    public void onShareTargetClicked(final int index) {
        super.onShareTargetClicked(index);
        // The index is a position in the adapter's data, so it must be valid there; the counter
        // key combines the action name with the chosen app's package name.
        ResolveInfo item = adapter.getDataItem(index);
        ServiceLocator.INSTANCE.getAuthRepository().increment(UiHelpers.buildShareSheetKey("action_tapped",item.activityInfo.packageName));
    }

    @Override
    public void onShareFailed(ResolveInfo app){
        // Records the failure twice, as an analytics event with the package name and as a counter
        // keyed by the same action and package.
        getTracker().track("action_failure",new HashMap<AnalyticsLogAttribute, Object>() {{
            put(AnalyticsLogAttribute.PACKAGE_NAME,app.activityInfo.packageName);
        }});
        ServiceLocator.INSTANCE.getAuthRepository().increment(UiHelpers.buildShareSheetKey("action_failure",app.activityInfo.packageName));
    }

    @Override
    public ContextBaseAdapter<ResolveInfo> createAdapter() {
        return new ShareTargetAdapter(getActivity(), LayoutIds.standard_image_grid_item);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getActivity(), 4);
    }

    // Hides the extra content on non-tablets in landscape orientation
    public final void updateContentVisibility() {
        // Called from onCreateView, onActivityCreated and onConfigurationChanged; the null check
        // covers subclasses that supply no content.
        if (contentView != null) {
            boolean isPhoneLandscape = !DeviceUtils.isTablet(getActivity())
                    && DeviceUtils.isLandscapeOrientation(getActivity());
            // For example, a phone rotated to landscape gets GONE, while a tablet in landscape
            // keeps VISIBLE.
            contentView.setVisibility(isPhoneLandscape ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
       getTracker().track("share_sheet_dismissed", null);
       // The counter key here has no package part, unlike the tap and failure keys.
       ServiceLocator.INSTANCE.getAuthRepository().increment(UiHelpers.buildShareSheetKey("share_sheet_dismissed"));
       UiHelpers.handleBackPress(getParentFragmentManager(), NavigationHelper.create(getActivity()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateContentVisibility();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateContentVisibility();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null url the whole block is skipped, including shortening.
        if (url != null) {
            Context context = requireContext().getApplicationContext();
            // Missing preferences default to empty strings and a time of 0, and these are still
            // appended as parameters rather than omitted.
            String socialInvitesId = ProviderUtils.getPrefString(context, "social_invites_uuid", "");
            long socialInvitesTime = context.getSharedPreferences(ProviderUtils.getPrefsName(), Context.MODE_PRIVATE).getLong("social_invites_time", 0);
            String socialInvitesPage = ProviderUtils.getPrefString(context, "social_invites_page", "");
            String socialInvitesTrigger = ProviderUtils.getPrefString(context, "social_invites_trigger", "");
            String socialInvitesObjectId = ProviderUtils.getPrefString(context, "social_invites_object_id", "");

            // appendQueryParameter encodes values and adds to any existing query, so a url with
            // ?ref=x becomes ?ref=x&social_invites=1&si_uuid=… ending in platform=android.
            url = Uri.parse(url).buildUpon()
                    .appendQueryParameter("social_invites", "1")
                    .appendQueryParameter("si_uuid", socialInvitesId)
                    .appendQueryParameter("user_id",
                                          ServiceLocator.INSTANCE.getSession().getUserId().getId())
                    .appendQueryParameter("si_time",
                                          String.valueOf(socialInvitesTime))
                    .appendQueryParameter("si_page", socialInvitesPage)
                    .appendQueryParameter("si_trigger", socialInvitesTrigger)
                    .appendQueryParameter("si_object_id", socialInvitesObjectId)
                    .appendQueryParameter("platform", "android")
                    .build()
                    .toString();

            // Nothing to shorten if a shortened url exists already or the url is short
            if (shortenedUrl != null || (shortenedUrl = new ShortenedUrl(url)).isShortened()) {
                // When shortenedUrl was null, the assignment in the condition leaves it wrapping
                // the tagged url, even on this early return.
                return;
            }

            // subscribeOn chooses the io thread on which the request starts; the long url comes
            // from the wrapper just built.
            Single<ShortenedUrl> shortenUrlCall = urlShortener.shortenUrl(
                    new ShortenUrlSpec(shortenedUrl.getLongUrl()))
                    .subscribeOn(schedulerProvider.ioScheduler());

            Disposable urlDisposable =
                    shortenUrlCall.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    result -> {
                                        // Skip if the shortened url was cleared in the meantime
                                        if (shortenedUrl != null) {
                                            // Both the wrapper and the plain url are replaced, so
                                            // later shares use the short link. Errors are ignored,
                                            // which leaves the long tagged url in place.
                                            shortenedUrl = result;
                                            url = result.getShortUrl();
                                        }
                                    },
                                    throwable -> {}
                            );
            // Registering the subscription lets onDestroy cancel a request that is still pending.
            disposables.add(urlDisposable);
        }
    }

    @Nullable
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_social_share_sa, container, false);

        ViewGroup shareSheetLayout = view.findViewById(ViewIds.share_layout);
        ViewGroup contentLayout = view.findViewById(ViewIds.social_share_content);
        View outsideShareSheetContainer = view.findViewById(ViewIds.share_container_layout);
        // container is dereferenced here, so this fragment needs a non-null parent container or it
        // throws a NullPointerException.
        float sheetElevation = container.getContext()
                .getResources()
                .getDimension(DimenRes.sa_dialog_elevation);
        view.setElevation(sheetElevation);

        // tapping outside the share sheet dismisses it
        outsideShareSheetContainer.setOnClickListener(v -> dismiss());
        contentView = createContentView(inflater, shareSheetLayout, savedInstanceState);
        if (contentView != null){
            // Index 0 places the content before any children the sheet layout already has.
            shareSheetLayout.addView(contentView,0);
        }

        // tapping the sheet layout itself dismisses as well
        shareSheetLayout.setOnClickListener(v -> dismiss());

        // consume content touches
        contentLayout.setOnTouchListener(SocialShareBrokerFragment::consumeTouch);

        // Visibility is applied at creation, so the content starts hidden on a landscape phone
        // without waiting for onActivityCreated.
        updateContentVisibility();
        return view;
    }

    @Override
    public void onDestroy() {
        // Disposing before super ensures the shortening callback cannot update url after
        // destruction.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fixed size lets the list skip measuring itself again when adapter contents change.
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
        }
    }
}
