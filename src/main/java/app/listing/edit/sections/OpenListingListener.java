/*
 * Dialog button handler that closes the dialog and opens the listing's web editing page through a
 * view intent.
 */
package app.listing.edit.sections;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.etsy.android.lib.models.datatypes.EtsyId;

import app.sync.ShopInfoCache;
import app.config.AppConfig;
import app.config.ConfigKeys2;

public final class OpenListingListener implements DialogInterface.OnClickListener {
    public final EtsyId listingId;
    public final Activity activity;

    public OpenListingListener(EtsyId listingId, Activity activity) {
        this.listingId = listingId;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        ShopInfoCache info = ShopInfoCache.getInstance();
        // The URL is the configured web base followed by the shop name and listing id, with
        // no_app_redirect=1 appended as a query parameter.
        String url = AppConfig.getInstance().configMap.getString(ConfigKeys2.WEB_BASE_URL)
                + String.format("/your/shops/%1$s/tools/listings/%2$s?no_app_redirect=1", info.shopName, listingId.getId());
        // ACTION_VIEW lets the system pick an app that can open the URL.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }
}
