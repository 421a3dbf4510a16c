/*
 * Card adapter for users, built on ShopCardAdapter. The constructor reads the avatar size, corner
 * radius and horizontal padding from resources and builds a light-grey location font icon.
 * getItemViewType shifts the parent's type by 3 in landscape, so rows built in one orientation
 * report different type numbers from those built in the other. imageCount is read from a resource
 * when the adapter is created and read again on every notifyDataSetChanged. ShopClickListener
 * reads listener when a card is tapped.
 */
package app.fentevan.adapter;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.etsy.android.lib.models.Shop;
import com.etsy.android.lib.models.User;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.soe.R;

import icon.font.FontIconDrawable;
import app.etsy.image.ImageLoaderHelper;
import app.listing.gallery.ShopCardAdapter;

public class UserCardAdapter extends ShopCardAdapter<User> {
    /**
     * Looks up a card's child views by id once per row. The title icon is looked up but not kept.
     */
    public static class UserCardViewHolder {
        public View layout;
        public TextView title;
        public TextView subtitle;
        public LinearLayout imageLayout;
        public ImageView avatar;

        public UserCardViewHolder(View row) {
            layout = row.findViewById(R.id.layout);
            title = (TextView) row.findViewById(R.id.title);
            ImageView titleIcon = (ImageView) row.findViewById(R.id.title_icon);
            subtitle = (TextView) row.findViewById(R.id.subtitle);
            imageLayout = (LinearLayout) row.findViewById(R.id.image_layout);
            avatar = (ImageView) row.findViewById(R.id.avatar);
        }
    }

    /**
     * A location icon in light grey at the text_medium size, built once in the constructor.
     */
    public FontIconDrawable fontIcon;

    public final int cornerRadius;

    public final int avatarSize;

    public final int horizontalPadding;

    public interface ShopSelectionListener {
        public void onShopSelected(Shop shop);
    }

    /**
     * Read by ShopClickListener at click time, so it can be set or replaced after listeners are
     * created.
     */
    public ShopSelectionListener listener;

    /** Whether tapping a card opens its shop (through the listener); on by default. */
    public boolean linkable = true;

    public void setLinkable(boolean linkable) {
        this.linkable = linkable;
    }

    /**
     * Field initializers run after the parent constructor returns, so getContext() is already
     * available here.
     */
    public int imageCount = getContext().getResources().getInteger(R.integer.card_num_item_images);

    public UserCardAdapter(androidx.fragment.app.FragmentActivity act, int resource, ImageLoaderHelper imageLoader) {
        super(act, resource, imageLoader);
        cornerRadius = act.getResources().getDimensionPixelOffset(R.dimen.gen_avatar_corners_small);
        avatarSize = act.getResources().getDimensionPixelSize(R.dimen.card_avatar_small);

        horizontalPadding = act.getResources().getDimensionPixelOffset(R.dimen.split_horizontal_card_padding);

        FontIconDrawable.FontIconBuilder builder =
                FontIconDrawable.FontIconBuilder.from(act.getResources());
        builder.icon = EtsyFontIcons.LOCATION;
        builder.color = act.getResources().getColor(R.color.light_grey);
        builder.size = act.getResources().getDimensionPixelSize(R.dimen.text_medium);

        fontIcon = builder.build();
    }

    @Override
    public int getItemViewType(int position) {
        Resources r = getContext().getResources();
        if(r.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return super.getItemViewType(position) + 0;
        } else {
            return super.getItemViewType(position) + 3;
        }
    }

    @Override public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Re-read after the parent notifies, so a changed resource value, for example after a
        // configuration change, applies from the next data change on.
        imageCount = getContext().getResources().getInteger(R.integer.card_num_item_images);
    }
}
