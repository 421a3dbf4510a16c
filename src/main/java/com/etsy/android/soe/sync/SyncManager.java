package com.etsy.android.soe.sync;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.datatypes.EtsyNameId;
import com.github.scribejava.core.model.OAuth1AccessToken;

import app.config.AppConfig;
import app.config.ConfigKeys;
import app.data.util.ProviderUtils;
import app.etsy.di.Session;
import app.etsy.di.BaseApplication;
import app.log.Logger;
import app.sync.SoeHelpers;
import app.util.AppHelpers;

/**
 * Starts syncs of the signed-in member's shop and hands out the shop and the session token that
 * the synced requests are made for. With Android accounts enabled the sync runs through the
 * system's sync adapter (SOESyncService), otherwise in the app's own process.
 */
public class SyncManager {

    private static SyncManager instance;

    public static synchronized SyncManager getInstance() {
        if (instance == null) {
            instance = new SyncManager();
        }
        return instance;
    }

    /**
     * Asks for a sync now. Through the sync adapter the request is manual and expedited, so it
     * runs at once and ignores the sync settings; a member without a sync account is only logged.
     */
    public void requestSync(Context context) {
        if (AppConfig.getInstance().configMap.isEnabled(ConfigKeys.ENABLE_ANDROID_ACCOUNT_DEPENDENT_FEATURES)) {
            SOESyncUtilAndroidAccount accountSync = new SOESyncUtilAndroidAccount();
            try {
                Account account = accountSync.getOrCreateSyncAccount(context);
                Bundle extras = new Bundle();
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
                ContentResolver.requestSync(account, accountSync.getSyncAuthority(context), extras);
            } catch (IllegalStateException | IllegalArgumentException ex) {
                Logger.DEFAULT.logWarningWithCause("Sync request failed.", ex);
            }
        } else {
            SoeHelpers.startPeriodicSync();
        }
    }

    /**
     * Starts the sync again after the local database was rebuilt: the last sync times are
     * forgotten, so the next sync fetches everything, and a signed-in member is synced now.
     */
    public void initSync(Context context) {
        SoeHelpers.getAccountsSyncUtil().clearAllSyncTimes(context);
        Session session = Session.getInstance();
        if (session != null && session.isSignedIn()) {
            requestSync(context);
        }
    }

    /**
     * Stops the sync after the cached shop data was cleared: a running or scheduled sync is
     * cancelled and the last sync times are forgotten, so the next sync fetches everything.
     */
    public void reset(Context context) {
        SoeHelpers.cancelSync();
        SoeHelpers.getAccountsSyncUtil().clearAllSyncTimes(context);
    }

    /** The signed-in member's shop: its id and name as stored at sign-in. */
    public EtsyNameId getShopId() {
        Context context = BaseApplication.getInstance();
        EtsyId id = ProviderUtils.getShopId2(context);
        EtsyNameId shopId = new EtsyNameId(id.getId());
        shopId.setName(ProviderUtils.getShopName2(context));
        return shopId;
    }

    /** The token of the member's access token; null when signed out. */
    public String getSessionToken() {
        OAuth1AccessToken token = AppHelpers.getAccessToken();
        return token != null ? token.getToken() : null;
    }
}
