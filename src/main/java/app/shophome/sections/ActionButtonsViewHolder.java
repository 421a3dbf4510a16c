/*
 * Inflates the shop home row holding the favorite and contact buttons, labels both for
 * accessibility, and keeps the favorite icon matched to the state manager's favorited flag. Each
 * bind hands the same state manager to a new FavoriteClickListener and a new ContactClickListener.
 * The favorite listener calls back into updateFavoriteIcon after an optimistic toggle. The contact
 * listener forwards the manager to the ElementBinder given here.
 */
package app.shophome.sections;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.etsy.android.lib.shophome.ShopHomeStateManager;
import com.etsy.android.landeria.CompoundVectorTextView;

import app.card.ElementBinder;
import app.card.view.BaseCardViewHolder;
import app.resources.AppColorRes;
import app.resources.Drawables;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.sync.SoeHelpers;

public class ActionButtonsViewHolder extends BaseCardViewHolder {
    /**
     * May be null; ContactClickListener skips the contact action when it is.
     */
    public final ElementBinder listener;

    public final View contactClickRegion, favoriteClickRegion;
    public final TextView favoriteText;
    /**
     * Index 0 holds the grey icon built in the constructor. Index 1 is created the first time it
     * is needed in updateFavoriteIcon and reused after that.
     */
    public Drawable[] favoriteIcons = new Drawable[2]; // 0: inactive, 1: active

    public ActionButtonsViewHolder(ViewGroup parent, @Nullable ElementBinder listener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.shop_home_action_buttons, parent, false));

        this.listener = listener;
        // Favorite button
        final TextView favoriteText = (TextView) itemView.findViewById(ViewIds.fav_txt);

        final Resources res = favoriteText.getResources();
        // The visible label text goes into the item_button format, so the announced description
        // includes the label.
        favoriteText.setContentDescription(
                res.getString(StringIds.item_button, favoriteText.getText()));
        Drawable icon = SoeHelpers.getTintedDrawable(itemView.getContext(), Drawables.sk_ic_favorite, AppColorRes.sk_gray_50);
        favoriteText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        this.favoriteText = favoriteText;
        this.favoriteIcons[0] = icon;
        this.favoriteClickRegion = itemView.findViewById(ViewIds.fav_click_region);

        // Contact button
        final CompoundVectorTextView contactText = (CompoundVectorTextView) itemView.findViewById(ViewIds.contact_txt);
        contactText.setContentDescription(
                contactText.getResources().getString(StringIds.item_button, contactText.getText()));
        contactClickRegion = itemView.findViewById(ViewIds.contact_click_region);
    }

    @Override
    public void bind(Object viewModel) {
        ShopHomeStateManager stateManager = (ShopHomeStateManager) viewModel;
        updateFavoriteIcon(stateManager);
        favoriteClickRegion.setOnClickListener(new FavoriteClickListener(this, stateManager));
        contactClickRegion.setOnClickListener(new ContactClickListener(this, stateManager));
    }

    public void updateFavoriteIcon(ShopHomeStateManager stateManager) {
        Drawable[] icons = favoriteIcons;
        boolean state = stateManager.isFavorited();
        // The red icon is built only the first time the shop shows as favorited, so a holder that
        // never shows a favorited shop never creates it.
        if (state && icons[1] == null) {
            icons[1] = SoeHelpers.getTintedDrawable(itemView.getContext(), Drawables.sk_ic_favorited, AppColorRes.favorite_btn_red_color);
        }
        Drawable favoriteIcon = state ? icons[1] : icons[0];
        favoriteText.setCompoundDrawablesWithIntrinsicBounds(favoriteIcon, null, null, null);
    }
}
