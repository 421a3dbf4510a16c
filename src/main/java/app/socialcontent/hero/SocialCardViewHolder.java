/*
 * Shows one social content creator card: an HTML title and subtitle, an image and a click target
 * that passes the card to the shared action handler. The subtitle's default minimum and maximum
 * line counts are read from the inflated layout once. This is because a shop update card forces
 * three lines, and a recycled holder later bound to another card must get its layout defaults
 * back.
 */
package app.socialcontent.hero;

import android.view.LayoutInflater;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.etsy.android.lib.models.apiv3.socialcontentcreator.SocialContentCreatorBasicCard;
import com.etsy.android.soe.R;

import app.card.view.BaseCardViewHolder;
import app.etsy.image.ImageLoaderHelper;

public class SocialCardViewHolder extends BaseCardViewHolder {

    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;

    public SocialCardActionHandler listener;
    public final ImageLoaderHelper imageLoader;

    private final int defaultSubtitleMinLines;
    private final int defaultSubtitleMaxLines;

    public SocialCardViewHolder(ViewGroup parent, ImageLoaderHelper loader, SocialCardActionHandler listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_social_content_creator_card, parent, false));
        this.listener = listener;
        titleView = (TextView) findView(com.facebook.stetho.R.id.title);
        subtitleView = (TextView) findView(R.id.sub_title);
        // Read before any bind changes the line counts, so these are the layout's own values.
        defaultSubtitleMinLines = subtitleView.getMinLines();
        defaultSubtitleMaxLines = subtitleView.getMaxLines();
        imageView = (ImageView) findView(com.facebook.stetho.R.id.image);
        container = (ConstraintLayout) findView(R.id.container);
        imageLoader = loader;
    }

    @Override
    public void bind(Object data) {
        SocialContentCreatorBasicCard card = (SocialContentCreatorBasicCard) data;

        titleView.setText(Html.fromHtml(card.getTitle()));
        // The content description is built from the item_button string with the title text, which
        // is already converted from HTML.
        titleView.setContentDescription(titleView.getResources().getString(R.string.item_button, titleView.getText()));

        subtitleView.setText(Html.fromHtml(card.getSubtitle()));
        imageLoader.load(card.getImageUrl(), imageView);

        // A new click listener is attached on each bind, so a recycled holder always reports its
        // current card.
        this.container.setOnClickListener(new SocialCardClickListener(this, card));

        // For the shop updates card, we want 3 lines on the second TextView
        if (card.getCardType().equals("shop_update")) {
            subtitleView.setLines(3);
        } else {
            // Restores the layout defaults, which undoes setLines(3) from an earlier shop update
            // card bound to this holder.
            subtitleView.setMinLines(defaultSubtitleMinLines);
            subtitleView.setMaxLines(defaultSubtitleMaxLines);
        }
    }
}
