/*
 * Toggles the favorite state on a tap, for any shop other than the viewer's own.
 */
package app.shophome.sections;

import android.view.View;

import com.etsy.android.lib.shophome.ShopHomeStateManager;

import app.mobile.android.lib.config.flags.FavoritingConfig;
import app.ui.listeners.SafeClickListener;

public class FavoriteClickListener extends SafeClickListener {
    public final ActionButtonsViewHolder actionsHolder;
    public final ShopHomeStateManager manager;

    public FavoriteClickListener(ActionButtonsViewHolder actionsHolder, ShopHomeStateManager manager) {
        this.actionsHolder = actionsHolder;
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        if (manager != null && !manager.isSelf()){
            boolean isFavorite = manager.isFavorited();
            boolean newIsFavorite = !isFavorite;

            // In optimistic mode the flag and the icon flip right away, before the request is
            // made; otherwise this method leaves both unchanged.
            boolean optimistic = FavoritingConfig.isOptimistic();
            if (optimistic) {
                manager.setIsFavorited(newIsFavorite);
                actionsHolder.updateFavoriteIcon(manager);
            }
            // Receives the state from before the tap in both modes, so a shop that was favorited
            // passes true.
            manager.performShopFavorite(isFavorite);
        }
    }
}
