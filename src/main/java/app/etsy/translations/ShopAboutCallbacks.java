/*
 * Declares the callbacks for shop-home actions: showing dialogs and about videos, choosing
 * sections, changing follow state, opening links, loading more, retrying and closing, plus getters
 * for the listing and policy binders.
 */
package app.etsy.translations;

import com.etsy.android.lib.models.ShopAboutVideo;
import com.etsy.android.lib.models.datatypes.EtsyId;

import shophome.binding.ListingBinder;
import shophome.policies.ShopPoliciesBinder;

public interface ShopAboutCallbacks {

    void showDialog(String title, String message, int code);

    void selectSection(EtsyId shopSectionId);

    void showAboutVideo(ShopAboutVideo about);
    void dismissVideo();

    void setFollowState(String shopId, boolean is_favorite);

    void openLink(String target);

    void onSectionClicked(EtsyId shopSectionId);

    ListingBinder getAboutState();

    ShopPoliciesBinder getPolicyState();

    void onLoadMore();

    void onRetry();

    void onClose();
}
