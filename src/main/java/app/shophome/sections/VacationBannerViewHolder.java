/*
 * Fills a CollageAlert banner from vacation view data. The title is always set; the body only when
 * the message has text; the call-to-action text only when not loading. The email icon appears only
 * for users not yet subscribed, and a VacationSubscribeListener is attached only when the model
 * enables the subscribe button.
 */
package app.shophome.sections;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.etsy.android.lib.shophome.model.ShopVacationBannerViewData;
import com.etsy.android.landeria.views.CollageAlert;

import app.card.view.BaseCardViewHolder;
import app.resources.Drawables;
import app.resources.LayoutIds;
import app.data.util.TextUtils2;

public class VacationBannerViewHolder extends BaseCardViewHolder {
    public final CollageAlert banner;

    public VacationBannerViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.shop_vacation_banner, parent, false));

        banner = (CollageAlert) itemView;
    }

    @Override
    public void bind(Object viewModel) {
        ShopVacationBannerViewData model = (ShopVacationBannerViewData) viewModel;
        banner.setTitleText(model.getVacationTitle());

        String message = model.getVacationMessage();

        if (TextUtils2.hasText(message)) {
            banner.setBodyText(message);
        }

        if (!model.isLoading()) {
            banner.setCtaText(model.getButtonTitle());
        }

         if (!model.isUserSubscribed()) {
            banner.setCtaIconDrawableRes(Drawables.clg_ic_email);
        } else {
            // Otherwise show no icon
            banner.setCtaIconDrawable(null);
        }

        if (model.shouldEnableSubscribeButton()) {
            banner.setListener(new VacationSubscribeListener(this, model));
        } else {
            // A reused banner would otherwise keep the previous model's listener.
            banner.setListener(null);
        }
    }
}
