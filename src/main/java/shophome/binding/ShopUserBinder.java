/*
 * Turns a bound shop owner, review response or review into a selectSection call on the
 * ShopAboutCallbacks handler with a user id, so binding one of these performs the selection.
 */
package shophome.binding;

import com.etsy.android.lib.shophome.model.ShopHomeReviewResponseViewData;
import com.etsy.android.lib.shophome.model.ShopHomeReviewViewModel;
import com.etsy.android.lib.shophome.model.ShopOwnerViewModel;

import androidx.fragment.app.FragmentActivity;

import app.etsy.translations.ShopAboutCallbacks;
import app.log.AnalyticsTracker;
import app.card.ElementBinder;

/**
 * Binds shop user action
 */
public class ShopUserBinder extends ElementBinder<Object> {
    public final ShopAboutCallbacks userHandler;

    public ShopUserBinder(
            FragmentActivity activity,
            AnalyticsTracker tracker,
            ShopAboutCallbacks userHandler) {
        super(activity, tracker);
        this.userHandler = userHandler;
    }

    @Override
    public void bind(final Object object) {
        // The id depends on the runtime type. An owner or a review response gives its shop's user
        // id, and a review gives the buyer's id. Any other object, and null, is ignored.
        if (object instanceof ShopOwnerViewModel) {
            userHandler.selectSection(((ShopOwnerViewModel) object).getShop().getUserId());
        } else if (object instanceof ShopHomeReviewResponseViewData) {
            userHandler.selectSection(((ShopHomeReviewResponseViewData) object).getShop().getUserId());
        } else if (object instanceof ShopHomeReviewViewModel) {
            userHandler.selectSection(((ShopHomeReviewViewModel) object).getBuyerUserId());
        }
    }

}
