package com.etsy.android.soe.util;

import android.content.Context;

import app.data.util.ProviderUtils;

/**
 * Settings of the signed-in account kept in the app's account-scoped preferences.
 */
public final class PreferenceUtil {

    /** Whether the in-person payment onboarding has been gone through. */
    public static final String IPP_ONBOARDING_COMPLETE = "ipp_onboarding_complete";

    private PreferenceUtil() {
    }

    public static void setIPPOnboardingComplete(Context context, boolean complete) {
        ProviderUtils.setBooleanPref(context, IPP_ONBOARDING_COMPLETE, complete);
    }
}
