/*
 * Resolves which Android account belongs to a shop name, and trims a country prefix from URI
 * paths. findAccountForShop needs a signed-in account first. It answers "me", or the shop name
 * returned by ProviderUtils.getShopName2, with that signed-in account. Otherwise it scans each
 * account's scoped "EtsyUserPrefs" preferences for a matching stored shop name.
 */
package app.accounts;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.etsy.android.lib.models.datatypes.EtsyId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import app.util.AppHelpers;


import app.data.util.ProviderUtils;
import app.sync.SoeHelpers;

public class ShopAccountLocator {
    public final Context context;

    public ShopAccountLocator(Context context) {
        this.context = context;
    }

    public final String findAccountForShop(String shopName) {
        Account signedInAccount = SoeHelpers.getSignedInAccount(context);
        // With nobody signed in, no account is looked up at all, even if stored preferences would
        // match.
        if (signedInAccount == null) {
            return null;
        }

        if ("me".equalsIgnoreCase(shopName) || ProviderUtils.getShopName2(context).equalsIgnoreCase(shopName)) {
            return signedInAccount.name;
        }

        for (Account account : SoeHelpers.getAccounts(context)) {
            EtsyId etsyId = new EtsyId(account.name);
            String prefsName = AppHelpers.scopeToAccount(etsyId.getId(), "EtsyUserPrefs");
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            // The comparison ignores case, and an account with no stored name yields "", which
            // matches only an empty shopName.
            if (shopName.equalsIgnoreCase(prefs.getString("etsyShopName", ""))) {
                return account.name;
            }
        }

        return null;
    }

    /**
     * Returns the path segments of the uri, without a leading country-code segment if present.
     */
    public List<String> getPathSegmentsWithoutCountry(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if ((segments == null) || segments.isEmpty()) {
            return new ArrayList<>(0);
        }

        // Example: for "/de/shop/x" the segments [de, shop, x] become [shop, x] because "DE" is an
        // ISO country code, while "/ab/shop" keeps "ab" because it is not one; the trimmed result
        // is a subList view of the original list.
        if ((segments.get(0).length() == 2) && Arrays.asList(Locale.getISOCountries()).contains(segments.get(0).toUpperCase(Locale.ROOT))) {
            segments = segments.subList(1, segments.size());
        }

        return segments;
    }
}
