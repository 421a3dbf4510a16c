package com.etsy.android.lib.shophome.model;

import com.etsy.android.lib.shophome.ShopHomeStateManager;

/**
 * The banner a shop on vacation shows: its title, message and button, whether the viewer is
 * subscribed to hear when the shop is back, and whether a subscribe request is under way.
 */
public class ShopVacationBannerViewData {

    public final String mVacationTitle;
    public final String mVacationMessage;
    public final String mButtonTitle;
    public final boolean mUserSubscribed;
    public final boolean mSubscribeEnabled;
    public final ShopHomeStateManager mStateManager;
    public boolean mLoading;

    public ShopVacationBannerViewData(String vacationTitle, String vacationMessage, String buttonTitle,
            boolean userSubscribed, boolean subscribeEnabled, ShopHomeStateManager stateManager) {
        mVacationTitle = vacationTitle;
        mVacationMessage = vacationMessage;
        mButtonTitle = buttonTitle;
        mUserSubscribed = userSubscribed;
        mSubscribeEnabled = subscribeEnabled;
        mStateManager = stateManager;
    }

    public String getVacationTitle() {
        return mVacationTitle;
    }

    public String getVacationMessage() {
        return mVacationMessage;
    }

    public String getButtonTitle() {
        return mButtonTitle;
    }

    public boolean isUserSubscribed() {
        return mUserSubscribed;
    }

    /** Whether the subscribe button takes taps. */
    public boolean shouldEnableSubscribeButton() {
        return mSubscribeEnabled;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    public ShopHomeStateManager getStateManager() {
        return mStateManager;
    }
}
