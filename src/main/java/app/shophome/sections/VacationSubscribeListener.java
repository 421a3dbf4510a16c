/*
 * Handles taps on the vacation banner's call to action by asking the state manager to flip the
 * user's vacation notification subscription.
 */
package app.shophome.sections;

import com.etsy.android.lib.shophome.model.ShopVacationBannerViewData;
import com.etsy.android.landeria.views.CollageAlert;

public class VacationSubscribeListener implements CollageAlert.Listener {
    public final ShopVacationBannerViewData banner;

    public VacationSubscribeListener(VacationBannerViewHolder holder,
            ShopVacationBannerViewData banner) {
        this.banner = banner;
    }

    @Override
    public void onCtaClick() {
        if (banner.isLoading()) {
            // Ignore presses while already loading
            return;
        }
        // Loading is set before the request, so later taps return early. A subscribed user sends
        // false and an unsubscribed user sends true.
        banner.setLoading(true);
        banner.getStateManager().performVacationNotificationSubscription(!banner.isUserSubscribed());
    }

    @Override
    public void onDismissClick() {
        // NO-OP
    }

    @Override
    public void onShown() {
        // NO-OP
    }

    @Override
    public void onDismissed() {
        // NO-OP
    }
}
