/*
 * Manages the Android system accounts used for data sync: it creates the account for the signed-in
 * user, turns on automatic sync for the content provider authority, and removes accounts. Each
 * removal path also clears the per-user sync time and successful-sync flag. It does this by
 * setting cachedUserId on a fresh UserPreferences to the account name before calling remove2.
 * addCurrentAccount, reached through onSessionReady, relies on getOrCreateSyncAccount and
 * getSyncAuthority and only logs a warning when they throw.
 */
package com.etsy.android.soe.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.etsy.android.soe.R;

import app.util.AppHelpers;

import app.sync.AccountSyncHelper;
import app.etsy.di.BaseApplication;
import app.log.Logger;
import app.timezone.di.UserPreferences;
import app.di.network.ServiceLocator;
import app.data.util.ProviderUtils;
import app.data.util.TextUtils2;

/**
 * Implements AccountSyncHelper by querying AccountManager for accounts of the type named by the
 * authenticator_account_type string resource.
 */
@Deprecated
public class SOESyncUtilAndroidAccount implements AccountSyncHelper {

    /**
     * Keys under which getOrCreateSyncAccount stores user data on a newly created account.
     */
    public enum AccountsExtra {
        USER_ID("USER_ID"),
        TOKEN("TOKEN"),
        SECRET("SECRET");

        AccountsExtra(String key) {
            this.key = key;
        }

        public final String key;
    }

    @Override
    public void clearAllSyncTimes(Context context) {
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = accountManager.getAccountsByType(
                context.getString(R.string.authenticator_account_type));

        // Only preferences of existing accounts are cleared, and the accounts stay registered;
        // with no accounts of this type nothing is removed.
        for (Account account : accounts) {
            String accountName = account.name;
            UserPreferences syncTimePrefs = new UserPreferences(BaseApplication.getInstance());
            syncTimePrefs.cachedUserId = accountName;
            syncTimePrefs.remove2("mostRecentSyncTsz");
            UserPreferences syncSuccessPrefs = new UserPreferences(BaseApplication.getInstance());
            syncSuccessPrefs.cachedUserId = accountName;
            syncSuccessPrefs.remove2("completedSuccessfulSync");
            Logger.DEFAULT.logVerbose("Cleared last sync time and successful sync flag");
        }
    }

    @Override
    public void clearAccounts(Context context) {
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = accountManager.getAccountsByType(
                context.getString(R.string.authenticator_account_type));

        // Unlike clearAllSyncTimes, each account is also removed from AccountManager;
        // removeAccount gets no callback or handler, and its returned future is not awaited.
        for (Account account : accounts) {
            Logger.DEFAULT.logVerbose("Removing sync account");
            accountManager.removeAccount(account, null, null);
            String accountName = account.name;
            UserPreferences syncTimePrefs = new UserPreferences(BaseApplication.getInstance());
            syncTimePrefs.cachedUserId = accountName;
            syncTimePrefs.remove2("mostRecentSyncTsz");
            UserPreferences syncSuccessPrefs = new UserPreferences(BaseApplication.getInstance());
            syncSuccessPrefs.cachedUserId = accountName;
            syncSuccessPrefs.remove2("completedSuccessfulSync");
            Logger.DEFAULT.logVerbose("Cleared last sync time and successful sync flag");
        }
    }

    @Override
    public Account[] getAccounts(Context context) throws IllegalStateException, IllegalArgumentException {
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = accountManager.getAccountsByType(
                context.getString(R.string.authenticator_account_type));
        return accounts;
    }

    @Override
    public void removeCurrentAccount(Context context) {
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = accountManager.getAccountsByType(
                context.getString(R.string.authenticator_account_type));
        String loginName = AppHelpers.getCurrentAccountId();

        // Only the first account whose name matches the current account id, ignoring case, is
        // removed; with no accounts or a null id nothing is removed.
        if (accounts.length > 0 && loginName != null) {
            for (Account account : accounts) {
                Logger.DEFAULT.logVerbose("Removing sync account");
                if (loginName.equalsIgnoreCase(account.name)) {
                    accountManager.removeAccount(account, null, null);
                    break;
                }
            }
        }

        // Preference clearing runs even when no account matched, and even when loginName is null,
        // in which case cachedUserId is set to null.
        UserPreferences syncTimePrefs = new UserPreferences(BaseApplication.getInstance());
        syncTimePrefs.cachedUserId = loginName;
        syncTimePrefs.remove2("mostRecentSyncTsz");
        UserPreferences syncSuccessPrefs = new UserPreferences(BaseApplication.getInstance());
        syncSuccessPrefs.cachedUserId = loginName;
        syncSuccessPrefs.remove2("completedSuccessfulSync");
        Logger.DEFAULT.logVerbose("Cleared last sync time and successful sync flag");
    }

    @Override
    public void onSessionReady(Context context) {
        addCurrentAccount(context);
    }

    @Override
    public void addCurrentAccount(Context context) {
        try {
            Account account = getOrCreateSyncAccount(context);
            String authority = getSyncAuthority(context);
            // Reached only if both lookups above succeeded; it enables automatic sync of this
            // account for the SOEProvider authority.
            ContentResolver.setSyncAutomatically(account, authority, true);
        } catch (IllegalStateException | IllegalArgumentException ex) {
            Logger.DEFAULT.logWarningWithCause("Sync automatically failed.", ex);
        }
    }

    /**
     * Returns the sync_content_provider string only when it equals the SOEProvider authority; any
     * other value throws, which addCurrentAccount catches and logs.
     */
    public final String getSyncAuthority(Context context) throws IllegalStateException {
        String authority = context.getString(R.string.sync_content_provider);
        if (authority.equals("com.etsy.android.soe.contentproviders.SOEProvider")) {
            return authority;
        }

        throw new IllegalStateException("Sync content provider authority does not equal "
                + "SOEProvider authority. "
                + authority + " versus "
                + "com.etsy.android.soe.contentproviders.SOEProvider");
    }

    /**
     * Obtain a handle to the {@link android.accounts.Account} used for periodic data synchronization.
     * If an account doesn't exist then we create a new account.
     */
    public final Account getOrCreateSyncAccount(Context context) throws IllegalStateException, IllegalArgumentException {
        // Sign-in is checked first, so no account is cleaned up or created for a signed-out user.
        if (!ServiceLocator.featureFlags.isSignedIn()) {
            throw new IllegalStateException("No account signed in for sync");
        }

        String userId = AppHelpers.getCurrentAccountId();

        if (userId == null) {
            // Scan through the accounts to clean up any old login names that
            // may still exist.
            String loginName = ProviderUtils.getUserId2(context).getId();
            String oldAccountName = ProviderUtils.getUserLogin(context);
            Account[] accounts = getAccounts(context);
            for (Account oldAccount : accounts) {
                if (oldAccount.name.equalsIgnoreCase(oldAccountName)) {
                    AccountManager am = AccountManager.get(context);
                    am.removeAccount(oldAccount, null, null);
                }
            }
            // The fallback is the id from ProviderUtils.getUserId2, not the login name matched
            // above, so any account created below is named by that id.
            userId = loginName;
        }

        // If the user id is empty, throw an exception.
        if (!TextUtils2.hasText(userId)) {
            throw new IllegalArgumentException("No user login name in shared preferences to use with account.");
        }

        // See if an account exists with the userId value.
        // If so return it, otherwise create a new one add it to the account manager, and return it
        Account[] accounts = getAccounts(context);
        // Matching ignores case, so an existing account whose name differs from userId only in
        // letter case is returned instead of a second one being added.
        for (Account account : accounts) {
            if (account.name.equalsIgnoreCase(userId)) {
                return account;
            }
        }

        // Create the account type and default account
        Account newAccount = new Account(userId,
                BaseApplication.getInstance().getString(R.string.authenticator_account_type));

        // Get an instance of the Android account manager
        AccountManager accountManager =
                (AccountManager) BaseApplication.getInstance().getSystemService(Context.ACCOUNT_SERVICE);

        // This empty Bundle is passed as the user data to both addAccountExplicitly calls.
        Bundle result = new Bundle();

        /*
         * Add the account and account type, no password.
         */
        accountManager.addAccountExplicitly(newAccount, null, result);

        /*
         * Store the user id, token and token secret as user data on the account.
         */
        accountManager.setUserData(newAccount, AccountsExtra.USER_ID.key,
                ServiceLocator.featureFlags.getUserId().getId());
        // The account is named userId, but its USER_ID data comes from featureFlags.getUserId, and
        // the token and secret come from AppHelpers.getAccessToken.
        accountManager.setUserData(newAccount, AccountsExtra.TOKEN.key,
                AppHelpers.getAccessToken().getToken());
        accountManager.setUserData(newAccount, AccountsExtra.SECRET.key,
                AppHelpers.getAccessToken().getTokenSecret());

        /*
         * Add the account again after setting the user data.
         */
        accountManager.addAccountExplicitly(newAccount, null, result);

        // The results of addAccountExplicitly are not checked; the new Account object is returned
        // either way.
        return newAccount;
    }
}
