/*
 * Loads a landing page for one shop through the VespaBaseFragment machinery and may show an
 * onboarding dialog after the first load. The request URL takes its shop id from the presenter,
 * and paging state lives in a SuggestionState held for the fragment's life. onCreateView plugs an
 * extra view-holder factory into the base adapter's factory. When content first loads, a
 * preference is read, and unless it is already true the dialog is built and shown 250 ms later on
 * the main thread. That delayed subscription is stored on the presenter, so onStop can dispose it.
 */
package com.etsy.android.soe.ui.socialcontentcreator.contentcreator;

import androidx.appcompat.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;


import app.card.HomeFeed;
import app.card.HomeSectionAdapter;
import app.card.ViewHolderFactory;
import app.data.util.ProviderUtils;
import app.home.paging.SuggestionState;
import app.home.paging.Paginator;
import app.socialcontent.hero.OnboardingAnimator;
import app.socialcontent.hero.OnboardingDismissListener;
import app.socialcontent.hero.SocialContentCreatorAdapter;

import com.etsy.android.lib.models.apiv3.SocialContentCreatorPage;
import com.etsy.android.soe.R;
import com.etsy.android.vespa.VespaBaseFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import net.melsatia.Marker;
import com.etsy.android.lib.core.ApiResult;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SocialContentCreatorFragment extends VespaBaseFragment<SocialContentCreatorPage> implements Marker {
    /**
     * Starts true and is cleared in the first onContentLoaded call, so the preference check and
     * dialog scheduling happen at most once per fragment instance, even if content loads again.
     */
    public boolean onboardingPending = true;
    /**
     * Shared by getApiUrl (shop id), onStop (pending disposable) and onContentLoaded (dialog
     * display); it must be set before any of these run.
     */
    public OnboardingAnimator presenter;
    /**
     * Held in a field so every getPaginator call returns the same instance and paging state
     * carries across loads.
     */
    public SuggestionState pageTracker = new SuggestionState();

    @Override
    public Paginator getPaginator() {
        return pageTracker;
    }

    @Override
    public Class<SocialContentCreatorPage> getPageClass() {
        return SocialContentCreatorPage.class;
    }

    @Override
    public String getApiUrl() {
        // The shop id is inserted with %s, so a shop id of 123 gives
        // "/etsyapps/v3/bespoke/shop/123/scc/landing".
        return String.format("/etsyapps/v3/bespoke/shop/%s/scc/landing", this.presenter.eventHandler.shopId);
    }

    @Override
    public void onApiResult(ApiResult<? extends HomeFeed> apiResult) {
        super.onApiResult(apiResult);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTracker().logEvent("social_content_creator", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The new factory gets the base factory's recycled view pool and is added as one of its
        // child factories, so both can reuse the same views. The casts assume the base class's
        // adapter is a HomeSectionAdapter; any other type throws ClassCastException.
        ViewHolderFactory socialContentCreatorAdapter = new SocialContentCreatorAdapter(getActivity(), getTracker(), (HomeSectionAdapter) this.adapter, this);
        HomeSectionAdapter homeSectionAdapter = (HomeSectionAdapter) this.adapter;
        ViewHolderFactory viewHolderFactory = homeSectionAdapter.viewHolderFactory;
        socialContentCreatorAdapter.recycledViewPool = viewHolderFactory.recycledViewPool;
        viewHolderFactory.childFactories.add(socialContentCreatorAdapter);
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Holds the delayed dialog subscription when one was scheduled; disposing it stops the
        // dialog from appearing after the fragment has stopped. It stays null when no dialog was
        // scheduled.
        Disposable disposable = this.presenter.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Does not call through to the superclass.
    }

    @Override
    public void onContentLoaded() {
        super.onContentLoaded();
        if (this.onboardingPending) {
            OnboardingAnimator onboardingAnimator = this.presenter;
            // The preference defaults to false when absent, so the dialog is built unless the flag
            // has been stored as true.
            if (!ProviderUtils.getBooleanPref(getContext(), "SOCIAL_CONTENT_CREATOR_ONBOARDING_DIALOG", false)) {
                View inflate = getActivity().getLayoutInflater().inflate(R.layout.dialog_social_content_creator_onboarding, null);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(inflate.getContext());
                dialogBuilder.setView(inflate);
                AlertDialog onboardingDialog = dialogBuilder.create();
                Window window = onboardingDialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attrs = window.getAttributes();
                    // Changes the window's attribute object in place, giving the dialog the bottom
                    // animation style.
                    attrs.windowAnimations = R.style.DialogAnimBottom;
                }
                ((Button) inflate.findViewById(R.id.creat_post_btn)).setOnClickListener(new OnboardingDismissListener(onboardingAnimator, inflate, onboardingDialog));
                // Shows the onboarding dialog after a short delay on the main thread.
                onboardingAnimator.disposable = Single.timer(250L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> onboardingAnimator.showOnboardingDialog(this, onboardingDialog, inflate, tick), Functions.ERROR_CONSUMER);
            }
            // Cleared whether or not the dialog was scheduled, so later loads skip the preference
            // check.
            this.onboardingPending = false;
        }
    }
}
