/*
 * Holds one in-memory snapshot of the current shop's details in public fields. The constructor
 * fills them with defaults through reset(). refresh(Context) overwrites them from provider helpers
 * and shared preferences. A shared copy is reached through getInstance(), and callers read the
 * fields directly after a refresh.
 */
package app.sync;

import android.content.Context;
import android.text.TextUtils;

import com.etsy.android.lib.models.Shop;
import com.etsy.android.lib.models.datatypes.EtsyId;

import app.log.Logger;
import app.data.util.ProviderUtils;

public class ShopInfoCache {

    /**
     * Creates the shared cache on the first call and returns that same object on later calls.
     */
    public static ShopInfoCache getInstance() {
        if (instance == null) {
            instance = new ShopInfoCache();
        }

        return instance;
    }

    public static ShopInfoCache instance;

    public ShopInfoCache() {
        // Fields start at known defaults, so reads before any refresh see empty ids and strings,
        // zero ratings and a disabled custom-shop state.
        reset();
    }

    public void reset() {
        shopId = new EtsyId();
        shopName = "";
        shopIconUrl = "";
        reviewRatingCount = 0;
        reviewAverageRating = 0;
        ownerId = new EtsyId();
        customShopsState = Shop.CustomShopsState.DISABLED;
        isDirectCheckoutOnboarded = false;
        isWholesaleOnly = false;
        hasTaxPreferences = false;
    }

    /**
     * Every field is replaced from stored data. Values missing from preferences fall back to the
     * same defaults reset() uses, so a shop with nothing stored reads like a freshly reset cache.
     */
    public void refresh(Context context) {
        Logger.DEFAULT.logVerbose("updating ShopInfoCache");

        this.shopId = ProviderUtils.getShopId2(context);
        this.shopName = ProviderUtils.getShopName2(context);
        String shopIcon = context.getSharedPreferences(ProviderUtils.getPrefsName(), Context.MODE_PRIVATE)
                .getString("etsyShopIcon", "");
        // An empty or missing shop icon falls back to the user avatar URL. If both are missing,
        // shopIconUrl ends up as the empty string.
        if (!TextUtils.isEmpty(shopIcon)) {
            this.shopIconUrl = shopIcon;
        } else {
            this.shopIconUrl = context.getSharedPreferences(ProviderUtils.getPrefsName(), Context.MODE_PRIVATE)
                    .getString("etsyUserAvatar", "");
        }
        String shopLanguage = SoeHelpers.getShopPreferences(context).getString("etsyShopLanguage", "");
        this.reviewRatingCount = SoeHelpers.getShopPreferences(context).getInt("reviewRatingCount", 0);
        // The stored value is a float and is widened into the double field.
        this.reviewAverageRating = SoeHelpers.getShopPreferences(context).getFloat("reviewAverageRating", 0);
        this.ownerId = ProviderUtils.getUserId2(context);
        // When no state is stored, the default is DISABLED's int, so resolving it gives DISABLED
        // again.
        int customState = context.getSharedPreferences(ProviderUtils.getPrefsName(), Context.MODE_PRIVATE).getInt("custom_shops_state", Shop.CustomShopsState.DISABLED.getStateInt());
        this.customShopsState = Shop.CustomShopsState.resolveCustomShopSate(customState);
        this.isDirectCheckoutOnboarded = SoeHelpers.getShopPreferences(context).getBoolean("isDirectCheckoutOnboarded", false);
        this.isWholesaleOnly = SoeHelpers.getShopPreferences(context).getBoolean("isWholesaleOnly", false);
        this.hasTaxPreferences = SoeHelpers.getShopPreferences(context).getBoolean("soeHasTaxPreferences", false);

    }

    public EtsyId shopId;
    public String shopName;
    public String shopIconUrl;
    public int reviewRatingCount;
    public double reviewAverageRating;
    public EtsyId ownerId;
    public Shop.CustomShopsState customShopsState;

    public boolean isDirectCheckoutOnboarded;

    public boolean isWholesaleOnly;

    public boolean hasTaxPreferences;

}
