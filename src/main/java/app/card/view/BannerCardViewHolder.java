/*
 * Binds a server-provided banner card (colours, title, optional message, image, up to two buttons
 * and a dismiss control) and coordinates a one-time reveal of its image. When the banner's
 * animation is not "none", bind hides the image and registers an attach listener and a scroll
 * listener. The image callback sets bannerLoaded. The callback, attach or scroll path that first
 * finds the card loaded and inside the visible range calls showBanner. showBanner plays the
 * animation and then sets it to "none", so it does not replay. Subclasses choose the layout and
 * implement playAnimation.
 */
package app.card.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.Banner;
import com.etsy.android.lib.models.apiv3.BannerButton;
import com.etsy.android.lib.models.apiv3.Image;
import com.etsy.android.lib.models.apiv3.vespa.CardActionableItem;
import com.etsy.android.lib.models.apiv3.vespa.ServerDrivenAction;
import com.etsy.android.uikit.view.BannerImageView;

import app.ui.listeners.SafeClickListener;
import app.home.action.BannerBinder;
import app.resources.ViewIds;
import app.etsy.image.ImageLoaderHelper;

public abstract class BannerCardViewHolder extends BaseCardViewHolder<CardActionableItem> {
    public final TextView titleView;
    public final TextView messageView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView dismissButton;
    public final BannerImageView bannerImage;
    public final ImageLoaderHelper imageLoader;

    public BannerBinder actionListener;
    public View backgroundArea;
    /**
     * Set true by BannerImageCallback when the bitmap arrives and reset on each bind that has an
     * image; the attach and scroll paths show the banner only once it is true.
     */
    public boolean bannerLoaded = false;
    /**
     * Both listeners are kept so the next bind can remove them from the item view and the list
     * before new ones are registered.
     */
    private View.OnAttachStateChangeListener bannerAttachListener;
    private RecyclerView.OnScrollListener bannerScrollListener;

    public BannerCardViewHolder(final ViewGroup parent,
            BannerBinder actionListener,
            ImageLoaderHelper imageLoader,
            int layoutId) {
        // Inflated with attachToRoot false because RecyclerView adds the item view to itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));

        this.actionListener = actionListener;
        this.imageLoader = imageLoader;

        backgroundArea = findView(ViewIds.bg_color_area);
        titleView = (TextView) findView(ViewIds.txt_title);
        messageView = (TextView) findView(ViewIds.txt_message);
        primaryButton = (Button) findView(ViewIds.btn_primary);
        secondaryButton = (Button) findView(ViewIds.btn_secondary);
        dismissButton = (ImageView) findView(ViewIds.btn_dismiss);
        bannerImage = (BannerImageView) findView(ViewIds.image);
    }

    /**
     * Returns the RecyclerView currently holding this card, or null while the item view is
     * detached or sits in another kind of parent.
     */
    public static RecyclerView getRecyclerView(BannerCardViewHolder holder) {
        return (holder.itemView.getParent() instanceof RecyclerView)
                ? (RecyclerView) holder.itemView.getParent()
                : null;
    }

    /**
     * The layout manager is cast to GridLayoutManager without a check. Returns false when either
     * bound is NO_POSITION; otherwise it tests whether the adapter position lies in [first, last].
     * For example, first 2 and last 5 give true for position 4 and false for position 6.
     */
    public static boolean isItemVisible(BannerCardViewHolder holder, RecyclerView recyclerView) {
        GridLayoutManager glm = (GridLayoutManager) recyclerView.getLayoutManager();
        int firstVisible = glm.findFirstVisibleItemPosition();
        int lastVisible = glm.findLastVisibleItemPosition();
        return firstVisible != RecyclerView.NO_POSITION
                && lastVisible != RecyclerView.NO_POSITION
                && firstVisible <= holder.getAdapterPosition() && lastVisible >= holder
                .getAdapterPosition();
    }

    /**
     * Resetting the animation to "none" on the Banner model means a later bind of the same banner
     * shows the image directly, and the image callback skips the hide-and-reveal step.
     */
    public static void showBanner(BannerCardViewHolder holder, Banner banner) {
        holder.bannerImage.setVisibility(View.VISIBLE);
        holder.playAnimation(banner.getAnimation());
        // only play animation scenario once
        banner.setAnimation("none");
    }

    @Override
    public void recycle() {
        // Drops the drawable so a recycled holder does not keep showing the previous banner's
        // bitmap.
        bannerImage.setImageDrawable(null);
    }

    /**
     * The scroll listener can only be removed from the list while the card is still attached, but
     * its reference is cleared either way.
     */
    private void clearBannerListeners() {
        if (bannerAttachListener != null) {
            itemView.removeOnAttachStateChangeListener(bannerAttachListener);
            bannerAttachListener = null;
        }
        RecyclerView recyclerView = getRecyclerView(this);
        if (recyclerView != null && bannerScrollListener != null) {
            recyclerView.removeOnScrollListener(bannerScrollListener);
        }
        bannerScrollListener = null;
    }

    @Override
    public void bind(CardActionableItem t) {
        final Banner banner = (Banner) t.getData();
        backgroundArea.setBackgroundColor(banner.getBackgroundColor());

        titleView.setText(banner.getTitle());
        titleView.setTextColor(banner.getTextColor());

        String message = banner.getMessage();
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
            messageView.setTextColor(banner.getTextColor());
        }

        // Must run before new listeners are created, otherwise a reused holder would stack
        // listeners from earlier banners on the item view and the list.
        clearBannerListeners();
        Image image = banner.getImage();
        if (image != null) {
            // Goes back to false so the attach and scroll paths wait for this image's callback
            // rather than trusting the previous image's load.
            bannerLoaded = false;
            BannerImageCallback callback = new BannerImageCallback(this, bannerImage, banner);
            bannerImage.image = image;
            bannerImage.imageLoader = imageLoader;
            bannerImage.callback = callback;
            bannerImage.imageColor = image.getImageColor();
            bannerImage.imageLoaded = false;
            bannerImage.requestLayout();
            // With an animation pending the image stays INVISIBLE, keeping its space, until
            // showBanner runs; with "none" it shows at once and no listeners are registered.
            if (!"none".equals(banner.getAnimation())) {
                bannerImage.setVisibility(View.INVISIBLE);
                RecyclerView.OnScrollListener listener = new BannerScrollListener(this, banner);
                bannerScrollListener = listener;
                bannerAttachListener = new BannerAttachListener(this, banner, listener);
                this.itemView.addOnAttachStateChangeListener(bannerAttachListener);
            } else {
                bannerImage.setVisibility(View.VISIBLE);
            }
        } else {
            // No image: GONE removes the image area from the layout entirely.
            bannerImage.setVisibility(View.GONE);
        }

        bindButton(primaryButton, banner.getButtonPrimary());
        bindButton(secondaryButton, banner.getButtonSecondary());

        // The dismiss control appears only when the card offers a "dismiss" action and a listener
        // exists; the item view is passed so the dispatcher can work out the card's positions.
        final ServerDrivenAction action = t.getAction("dismiss");
        if (action != null && actionListener != null) {
            dismissButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View v) {
                    actionListener.dispatchAction(itemView, action);
                }
            });
            dismissButton.getDrawable().setTint(banner.getDismissButtonColor());
            dismissButton.setVisibility(View.VISIBLE);
        } else {
            dismissButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the button when there is no listener, no button data or an empty URL. Otherwise the
     * click reports the URL, the dismiss flag and the adapter position, read at click time rather
     * than at bind time.
     */
    public final void bindButton(Button button, final BannerButton bannerButton) {
        if (actionListener == null || bannerButton == null || TextUtils
                .isEmpty(bannerButton.getUrl())) {
            button.setVisibility(View.GONE);
        } else {
            button.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View v) {
                    actionListener.onBannerButtonClick(bannerButton.getUrl(),
                            bannerButton.getDismissBannerOnTap(), getAdapterPosition());
                }
            });
            button.setVisibility(View.VISIBLE);
            button.setText(bannerButton.getText());
        }
    }

    /**
     * Called by showBanner with the banner's animation name just before that name is reset to
     * "none".
     */
    public abstract void playAnimation(String animation);
}
