/*
 * Displays one shop advisor suggestion card and wires its buttons. The constructor caches the
 * card's views and, for scrollable lists, sizes the card as a fraction of the list width. bind
 * resets the dismissed flag, fills the text, images and priority styling, and reports the card as
 * seen while the server has not recorded it. It then attaches the action and dismiss listeners,
 * which reach back through the shared ShopAdvisorAdapter.
 */
package app.dashboard.shopadvisor;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.shopadvisor.ShopAdvisorSuggestionItem;
import com.etsy.android.landeria.EtsyButton;

import java.util.HashMap;

import app.card.view.BaseCardViewHolder;
import app.etsy.image.ImageLoaderHelper;
import app.util2.TextHelpers;

/**
 * View holder for shop advisor recommendations.
 */
public class SuggestionViewHolder extends BaseCardViewHolder {

    /**
     * Set by the dismiss listener and read by ShopAdvisorItemAnimator to choose the removal
     * animation. bind clears it because holders are reused.
     */
    public boolean dismissed;

    public ViewGroup card;
    public TextView titleView;
    public TextView bodyView;
    public ImageView imageView;
    public ImageView badgeView;
    public EtsyButton actionButton;
    public ImageButton dismissButton;
    public ImageView doneIcon;
    public ShopAdvisorAdapter adapter;
    public ImageLoaderHelper imageLoader;

    public SuggestionViewHolder(
            ViewGroup container,
            ShopAdvisorAdapter adapter,
            ImageLoaderHelper imageLoader,
            boolean isScrollable) {

        super(TextHelpers.inflateLayout(container, R.layout.list_item_shop_suggestion, container, false));
        this.adapter = adapter;
        this.imageLoader = imageLoader;

        card = (ViewGroup) findView(R.id.suggestion_card);
        titleView = (TextView) findView(R.id.suggestion_title);
        bodyView = (TextView) findView(R.id.suggestion_body);
        imageView = (ImageView) findView(R.id.suggestion_image);
        badgeView = (ImageView) findView(R.id.suggestion_badge);
        actionButton = (EtsyButton) findView(R.id.action_button);
        dismissButton = (ImageButton) findView(R.id.dismiss_button);
        doneIcon = (ImageView) findView(R.id.done_icon);

        // The container is cast to RecyclerView and the width comes from its layout manager; for
        // example, a fraction of 80% over 1000 px gives an 800 px card, which the section's
        // decoration then centres.
        if (isScrollable) {
            final float itemWidth =
                    itemView.getResources().getFraction(
                            R.fraction.shop_advisor_card_width,
                            ((RecyclerView) container).getLayoutManager().getWidth(),
                            1);
            itemView.getLayoutParams().width = Math.round(itemWidth);
        }
    }

    @Override
    public void bind(Object item) {
        ShopAdvisorSuggestionItem suggestion = (ShopAdvisorSuggestionItem) item;
        Resources res = itemView.getResources();
        dismissed = false;

        // Priority arrives as a string, so a non-numeric value throws NumberFormatException. It
        // sets the level of both the card background and the button background.
        int priority = Integer.parseInt(suggestion.item.suggestion().priority());
        card.getBackground().setLevel(priority);

        // Inform the API that the user saw the suggestion.
        int adapterPosition = getAdapterPosition();
        // A seen-status update is dispatched on every bind while the model's was_seen is false.
        if (!suggestion.item.suggestion().was_seen()) {
            ShopAdvisorSuggestionItem.ViewStatus status = ShopAdvisorSuggestionItem.ViewStatus.SEEN;
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("view_status", status.getValue());
            adapter.dispatchAction(
                    adapterPosition,
                    ShopAdvisorSuggestionItem.ActionType.UPDATE_VIEW_STATUS.getValue(),
                    suggestion,
                    attributes
            );
        }

        titleView.setText(suggestion.item.suggestion().title());
        bodyView.setText(suggestion.item.suggestion().description());

        // Only the first image URL is loaded; an empty list hides the image view.
        if (suggestion.item.suggestion().image_urls().isEmpty()) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageLoader.load(
                    suggestion.item.suggestion().image_urls().get(0),
                    imageView
            );
        }

        // Visibility is set in both branches because reused holders keep the previous card's
        // state.
        if (TextUtils.isEmpty(suggestion.item.suggestion().badge_url())) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
            imageLoader.load(
                    suggestion.item.suggestion().badge_url(),
                    badgeView
            );
        }

        // An empty action text falls back to the ok string resource.
        if (TextUtils.isEmpty(suggestion.item.suggestion().action_text())) {
            actionButton.setText(itemView.getResources().getString(R.string.ok));
        } else {
            actionButton.setText(suggestion.item.suggestion().action_text());
        }
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setOnClickListener(new SuggestionActionListener(
                this,
                suggestion
        ));

        int color;
        actionButton.getBackground().setLevel(priority);
        // Highest-priority suggestions get orange button text; all others get black.
        if (suggestion.isHighestPriority()) {
            color = res.getColor(R.color.sk_orange_30);
        } else {
            color = res.getColor(R.color.clg_color_black);
        }
        actionButton.setTextColor(color);

        dismissButton.setOnClickListener(new SuggestionDismissListener(
                this,
                suggestion
        ));
    }
}
