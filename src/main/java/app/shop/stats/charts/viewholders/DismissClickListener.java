/*
 * Click handler for a stats banner's dismiss button. On click it turns the module's dismiss action
 * into request parameters and a full API path, then fires the request through the holder's
 * endpoint with no-op success and error handlers. It removes the banner's item from the list at
 * once, without waiting for the reply.
 */
package app.shop.stats.charts.viewholders;

import android.view.View;

import com.etsy.android.lib.models.stats.Modules;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsParams;

import java.util.HashMap;

import app.config.ConfigKeys2;
import app.listing.spec.ApiEndpoint;
import app.listing.spec.ConfigRequest;
import app.listing.spec.EmptyResultMapper;
import app.ui.listeners.SafeClickListener;

public class DismissClickListener extends SafeClickListener {
    public final BannerViewHolder bannerHolder;
    public final Modules modules;

    public DismissClickListener(BannerViewHolder bannerHolder, Modules modules) {
        super();
        this.bannerHolder = bannerHolder;
        this.modules = modules;
    }

    @Override
    public void onViewClick(View v) {
        final MissionControlStatsAction action = modules.getDismissAction();
        final HashMap<String, String> updateParams = new HashMap<>();
        // Each param becomes a field-name to value pair; a repeated field name keeps its last
        // value.
        if (action.params() != null) {
            for (MissionControlStatsParams param : action.params()) {
                updateParams.put(param.field_name(), param.field_value());
            }
        }
        final ConfigRequest actionHandler = bannerHolder.actionHandler;
        final String path = action.path();
        final ApiEndpoint endpoint = actionHandler.getEndpoint();
        final String basePath = actionHandler.getConfigMap().getString(ConfigKeys2.API_BASE_PATH);
        // A missing base path stops the click here with an exception, before any request or
        // removal.
        if (basePath == null) {
            throw new NullPointerException();
        }
        // The path gets a leading slash and, unless it already starts with it, the base path in front
        final String slashedPath = path.startsWith("/") ? path : "/" + path;
        // For base path "/v3", the path "shops/1/dismiss" becomes "/v3/shops/1/dismiss", while
        // "/v3/shops/1" is sent unchanged.
        endpoint.fetchResponse(!path.startsWith(basePath) ? basePath + slashedPath : slashedPath, updateParams)
                .map(EmptyResultMapper.INSTANCE).ignoreElement()
                .subscribe(EmptyAction.INSTANCE, ErrorConsumer.INSTANCE);
        // The holder's adapter position is translated to a data position before removal.
        bannerHolder.bannerListener.removeItemAt(bannerHolder.bannerListener.toDataPosition(bannerHolder.getAdapterPosition()));
    }
}
