package app.etsy.di;

import app.util.AppHelpers;

import android.content.SharedPreferences;

import com.github.scribejava.core.model.OAuth1AccessToken;

/**
 * The access token of each account, kept in that account's preferences (its scoped "EtsyPrefs")
 * under "<prefix>etsyAccessToken" and "<prefix>etsyAccessSecret", as OAuthSessionManager writes
 * them.
 */
public class PreferencesTokenSource extends OAuthTokenSource {

    private static SharedPreferences preferences(String account) {
        return BaseApplication.getInstance().getSharedPreferences(AppHelpers.scopeToAccount(account, "EtsyPrefs"), 4);
    }

    /**
     * Forgets the stored token of the account (a null token was saved: signed out). True when
     * there was one.
     */
    @Override
    public boolean verify(String account, String prefix) {
        SharedPreferences prefs = preferences(account);
        boolean had = prefs.contains(prefix + "etsyAccessToken");
        prefs.edit().remove(prefix + "etsyAccessToken").remove(prefix + "etsyAccessSecret").commit();
        return had;
    }

    /** The stored token of the account, or null when it has none. */
    @Override
    public OAuth1AccessToken fetchAccessToken(String account, String prefix) {
        SharedPreferences prefs = preferences(account);
        String token = prefs.getString(prefix + "etsyAccessToken", null);
        String secret = prefs.getString(prefix + "etsyAccessSecret", null);
        if (token == null || secret == null) {
            return null;
        }
        return new OAuth1AccessToken(token, secret);
    }
}
