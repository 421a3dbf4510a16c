/*
 * Deprecated list adapter base that shows user shop cards. When hasFooter is set, it adds one
 * loading row after the items. getView binds each user's main shop into a card: a title, a row of
 * listing images with featured listings first, an avatar with profile location text, and a click
 * listener. It casts this adapter to UserCardAdapter to read sizing, image count, avatar and link
 * settings, so the concrete adapter must be that class.
 */
package app.listing.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.Listing;
import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.Shop;
import com.etsy.android.lib.models.User;
import com.etsy.android.lib.models.UserProfile;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.view.ListingFullImageView;

import java.util.ArrayList;
import java.util.List;

import app.data.util.TextUtils2;
import app.fentevan.adapter.ShopClickListener;
import app.fentevan.adapter.UserCardAdapter;
import app.etsy.image.ImageLoaderHelper;
import app.log.ActionHandler;
import app.sync.SoeHelpers;

@Deprecated
public abstract class ShopCardAdapter<T extends BaseModel> extends ContextArrayAdapter<T> {
    /**
     * Adds a trailing loading row; getCount, getItemViewType and getView all account for it.
     */
    public boolean hasFooter;

    public ShopCardAdapter(FragmentActivity activity, int layoutRes, ImageLoaderHelper imageLoader) {
        super(activity, layoutRes, imageLoader);
    }

    @Override
    public int getCount() {
        int size = super.getCount();
        // For example, with 10 items and a footer, getCount is 11 and position 10 is the footer.
        return hasFooter ? size + 1 : size;
    }

    @Override
    public int getViewTypeCount() {
        // Six view types are declared, while this class returns only 0 for cards and 2 for the
        // footer.
        return 1 + 5; // Account for the footer type.
    }

    @Override
    public int getItemViewType(int position) {
        int size = super.getCount();
        boolean isFooter = hasFooter && (position == size);
        // The footer is the single position equal to the item count.
        return isFooter ? 2 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int size = super.getCount();
        boolean isFooter = hasFooter && (position == size);
        if (isFooter) {
            // The footer row is a loading row; a recycled footer view is reused as it is.
            return convertView != null ? convertView : getInflater().inflate(R.layout.list_item_loading, parent, false);
        }
        UserCardAdapter adapter = (UserCardAdapter) this;
        View view;
        UserCardAdapter.UserCardViewHolder holder;
        // New rows get side padding and a holder stored as the view's tag; recycled rows get their
        // holder back from the tag.
        if (convertView == null) {
            // Inflated without a parent, so the layout root's own layout params are not applied.
            view = adapter.getInflater().inflate(adapter.layoutRes, null, false);
            holder = new UserCardAdapter.UserCardViewHolder(view);
            int padding = adapter.horizontalPadding;
            view.setPadding(padding, 0, padding, 0);
            view.setTag(holder);
        } else {
            holder = (UserCardAdapter.UserCardViewHolder) convertView.getTag();
            view = convertView;
        }
        Shop mainShop = ((User) adapter.getItemAt(position)).getMainShop();
        // imageCount sets how many image slots each card builds, whether or not the shop has that
        // many listings.
        int listingCount = adapter.imageCount;
        if (mainShop != null) {
            String shopName = mainShop.getShopName();
            holder.title.setText(shopName);
            if (listingCount > 0) {
                // Featured listings first, then the remaining listings
                List listings;
                // Featured listings are removed from the shop's own list before it is appended, so
                // none appears twice; this changes the shop model itself.
                if (mainShop.getFeaturedListings().size() > 0) {
                    ArrayList ordered = new ArrayList<>(mainShop.getFeaturedListings());
                    listings = ordered;
                    for (Listing listing : mainShop.getFeaturedListings()) {
                        mainShop.getListings().remove(listing);
                    }
                    // For example, featured [B] and listings [A, B, C] give [B, A, C].
                    ordered.addAll(mainShop.getListings());
                } else {
                    listings = mainShop.getListings();
                }
                ImageLoaderHelper loader = adapter.imageLoader;
                LinearLayout imagesLayout = holder.imageLayout;
                // Slots are rebuilt on every bind, because a recycled row may hold another shop's
                // images.
                imagesLayout.removeAllViews();
                for (int i = 0; i < listingCount; i++) {
                    ListingImage image;
                    // Slots past the end of the list get no image.
                    if (listings.size() > i) {
                        image = ((Listing) listings.get(i)).getImage();
                    } else {
                        image = null;
                    }
                    ListingFullImageView imageView = new ListingFullImageView(imagesLayout.getContext(), null, 0, 6);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setUseStandardRatio(true);
                    // Zero width with weight 1 splits the row evenly among the slots.
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1.0F));
                    if (image != null) {
                        imageView.setListingImage(image, loader, 2);
                    } else if (i == listingCount - 1) {
                        imageView.setBackgroundResource(R.drawable.bg_empty_image);
                    } else {
                        imageView.setBackgroundResource(R.drawable.bg_empty_image_right_divider);
                    }
                    imagesLayout.addView(imageView);
                }
            }
            String profileText;
            // The avatar and location need both the shop's user and that user's profile.
            if (mainShop.getUser() != null && mainShop.getUser().getProfile() != null) {
                UserProfile profile = mainShop.getUser().getProfile();
                profileText = TextUtils2.buildLocationString(profile);
                holder.avatar.setVisibility(View.VISIBLE);
                int avatarSize = adapter.avatarSize;
                // The avatar is loaded at avatarSize with the adapter's corner radius.
                Glide.with(holder.avatar.getContext()).load(profile.getImageUrl75x75())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(adapter.cornerRadius))
                                .override(avatarSize, avatarSize))
                        .into(holder.avatar);
            } else {
                profileText = null;
                // Clearing the Glide request stops a recycled avatar view from showing an earlier
                // image.
                Glide.with(holder.avatar.getContext()).clear(holder.avatar);
                holder.avatar.setVisibility(View.GONE);
            }
            // The subtitle is shown only when the location has meaningful text, with the adapter's
            // font icon at its start.
            if (TextUtils2.hasMeaningfulText(profileText)) {
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(profileText);
                holder.subtitle.setCompoundDrawablesWithIntrinsicBounds(adapter.fontIcon, null, null, null);
            } else {
                holder.subtitle.setVisibility(View.GONE);
            }
        } else {
            // Without a main shop, every part of the card is cleared or hidden.
            holder.title.setText(null);
            holder.imageLayout.removeAllViews();
            Glide.with(holder.avatar.getContext()).clear(holder.avatar);
            holder.avatar.setVisibility(View.GONE);
            holder.subtitle.setVisibility(View.GONE);
        }
        // Margins depend on the position and the last index, which counts the footer when one is
        // present.
        SoeHelpers.applyListItemMargins(holder.layout, position, adapter.getCount() - 1);
        // Clickable only when the adapter's linkable flag is set; otherwise any earlier listener
        // is removed.
        view.setOnClickListener(adapter.linkable ? new ShopClickListener(adapter, new ActionHandler[]{mainShop}, mainShop) : null);
        return view;
    }

}
