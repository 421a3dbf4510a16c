/*
 * Binds a GuestBuyer item into the same contact_buyer card that registered buyers use, taking the
 * avatar URL and names from the buyer's GuestUser. isForViewType selects GuestBuyer items, and
 * createViewHolder inflates the card. onBindViewHolder fills the card and wires the contact button
 * to a GuestContactAction, which reads this adapter's activity. A conversations font icon is built
 * once in the constructor and placed on each bound contact button.
 */
package app.orders.adapters.v1;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.orders.presentation.GuestBuyer;

import java.util.List;

import icon.font.FontIconDrawable;
import app.etsy.image.ImageLoaderHelper;
import app.log.ActionHandler;
import app.data.util.DeviceUtils;
import app.data.util.TextUtils2;
import app.sync.SoeHelpers;
import app.listing.gallery.ActivityRecyclerAdapter;
import androidx.fragment.app.FragmentActivity;

public class GuestBuyerAdapter extends ActivityRecyclerAdapter {

    public final FragmentActivity activity;
    public final ImageLoaderHelper imageLoader;
    public final int avatarSize;

    /**
     * Orange conversations glyph sized by text_medium. It is built once here and shared by every
     * bound button, not rebuilt on each bind.
     */
    public FontIconDrawable convoIcon;

    public GuestBuyerAdapter(Activity activity, ImageLoaderHelper imageLoader) {
        super(activity);
        // Cast here so GuestContactAction can read adapter.activity; any Activity that is not an
        // FragmentActivity fails at construction.
        this.activity = (FragmentActivity)activity;
        this.avatarSize = activity.getResources().getDimensionPixelSize(R.dimen.order_avatar);
        this.imageLoader = imageLoader;

        FontIconDrawable.FontIconBuilder iconBuilder = FontIconDrawable.FontIconBuilder.from(activity.getResources());
        iconBuilder.icon = EtsyFontIcons.CONVERSATIONS;
        iconBuilder.color(R.color.orange);
        iconBuilder.sizeRes(R.dimen.text_medium);
        this.convoIcon = iconBuilder.build();

    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return item instanceof GuestBuyer;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder) {
        GuestBuyer buyer = (GuestBuyer)item;
        GuestBuyerViewHolder vh = (GuestBuyerViewHolder)holder;

        // The thumbnail is requested at avatarSize, with the same fixed tint value that
        // ContactBuyerAdapter uses.
        imageLoader.loadThumbnailTinted(buyer.getGuestUser().getAvatar().getUrl(), vh.avatar, avatarSize, -1842209);
        // The card shows the guest's formatted name, which takes the activity as its context. The
        // note title below uses getRealName instead.
        vh.name.setText(buyer.getGuestUser().getFormattedName(activity));

        // This large-screen check takes the item view, where ContactBuyerAdapter passes the
        // activity. On smaller screens the layout's own label stays.
        if (DeviceUtils.isLargeScreen(vh.itemView)) {
            vh.contactButton.setText(R.string.send_a_message);
        }

        // Places the icon at the start of the button at its intrinsic bounds and leaves the other
        // three sides empty.
        vh.contactButton.setCompoundDrawablesWithIntrinsicBounds(convoIcon, null, null, null);

        // Rebuilt on each bind, so a recycled holder contacts the guest that is bound to it now.
        vh.contactButton.setOnClickListener(new GuestContactAction(this, new ActionHandler[]{buyer}, buyer));

        // Title and note appear only for a meaningful message. Both are hidden otherwise, so a
        // recycled card drops an old note.
        if (TextUtils2.hasMeaningfulText(buyer.getMessageFromBuyer())) {
            final String noteTitle = vh.itemView.getContext().getString(R.string.buyer_note_to_you, buyer.getGuestUser().getRealName());
            vh.noteTitle.setText(noteTitle);
            vh.noteTitle.setVisibility(View.VISIBLE);
            vh.note.setText(buyer.getMessageFromBuyer());
            vh.note.setVisibility(View.VISIBLE);
            SoeHelpers.linkifyUrlSpans(activity, vh.note, false);
        } else {
            vh.noteTitle.setVisibility(View.GONE);
            vh.note.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View contactBuyer = inflater.inflate(R.layout.contact_buyer, parent, false);
        return new GuestBuyerViewHolder(contactBuyer);
    }

    /**
     * Holds the same five child views as ContactBuyerViewHolder, looked up once for each inflated
     * card.
     */
    public static class GuestBuyerViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView name;
        public TextView noteTitle;
        public TextView note;
        public TextView contactButton;

        public GuestBuyerViewHolder(View itemView) {
            super(itemView);
            avatar      = (ImageView)itemView.findViewById(R.id.buyer_avatar);
            name        = (TextView)itemView.findViewById(R.id.buyer_name);
            contactButton  = (TextView)itemView.findViewById(R.id.contact_button);
            noteTitle   = (TextView)itemView.findViewById(R.id.buyer_note_title);
            note        = (TextView)itemView.findViewById(R.id.buyer_note);
        }
    }
}
