/*
 * Binds a Buyer item into the contact_buyer card of a recycler list. The list asks isForViewType
 * whether an item is a Buyer, inflates the card through createViewHolder, then calls
 * onBindViewHolder to fill the avatar, name, contact button and an optional buyer note. The avatar
 * size is read from resources once in the constructor and reused on every bind. A tap on the
 * contact button goes to a MessageBuyerClickListener, which is built on each bind with this
 * adapter and the bound buyer.
 */
package app.orders.adapters.v1;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.orders.presentation.Buyer;

import java.util.List;

import app.etsy.image.ImageLoaderHelper;
import app.log.ActionHandler;
import app.data.util.DeviceUtils;
import app.data.util.TextUtils2;
import app.sync.SoeHelpers;
import app.listing.gallery.ActivityRecyclerAdapter;
import androidx.fragment.app.FragmentActivity;

public class ContactBuyerAdapter extends ActivityRecyclerAdapter {

    public final FragmentActivity activity;
    public final ImageLoaderHelper imageLoader;
    /**
     * Pixel size from the order_avatar dimension. It is passed to the image loader as the
     * requested thumbnail size.
     */
    public final int avatarSize;

    /**
     * The activity is cast to FragmentActivity, so passing any other Activity type throws ClassCastException
     * here rather than later on bind.
     */
    public ContactBuyerAdapter(Activity activity, ImageLoaderHelper imageLoader) {
        super(activity);
        this.activity = (FragmentActivity)activity;
        this.avatarSize = activity.getResources().getDimensionPixelSize(R.dimen.order_avatar);
        this.imageLoader = imageLoader;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return item instanceof Buyer;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder) {
        Buyer buyer = (Buyer)item;
        ContactBuyerViewHolder vh = (ContactBuyerViewHolder)holder;

        // Loads the 75x75 profile image into the avatar at avatarSize, with the same fixed tint
        // value that GuestBuyerAdapter passes.
        imageLoader.loadThumbnailTinted(buyer.getProfile().getImageUrl75x75(), vh.avatar, avatarSize, -1842209);
        vh.name.setText(buyer.getName());
        vh.name.setContentDescription(buyer.getName());

        // Only large screens swap in the send_a_message label. On other screens the text from the
        // contact_buyer layout is left as is.
        if (DeviceUtils.isLargeScreen(activity)) {
            vh.contactButton.setText(R.string.send_a_message);
        }

        // A new listener is built on every bind, so a recycled holder always acts on the buyer
        // bound to it now. The buyer is also passed as the listener's single ActionHandler.
        vh.contactButton.setOnClickListener(new MessageBuyerClickListener(this, new ActionHandler[]{buyer}, buyer));

        // The note title and body are shown only when the buyer's message has meaningful text.
        // Otherwise both are hidden, so a recycled card does not keep an earlier buyer's note.
        if (TextUtils2.hasMeaningfulText(buyer.getMessageFromBuyer())) {
            final String noteTitle = vh.itemView.getContext().getString(R.string.buyer_note_to_you, buyer.getName());
            vh.noteTitle.setText(noteTitle);
            vh.note.setText(buyer.getMessageFromBuyer());
            vh.noteTitle.setVisibility(View.VISIBLE);
            vh.note.setVisibility(View.VISIBLE);
            // Runs after setText, so the links are made from the note that was just bound.
            SoeHelpers.linkifyUrlSpans(activity, vh.note, false);
        } else {
            vh.noteTitle.setVisibility(View.GONE);
            vh.note.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View contactBuyer = inflater.inflate(R.layout.contact_buyer, parent, false);
        return new ContactBuyerViewHolder(contactBuyer);
    }

    /**
     * Holds the five child views of contact_buyer, so binds do not repeat findViewById lookups.
     */
    public static class ContactBuyerViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView name;
        public TextView noteTitle;
        public TextView note;
        public TextView contactButton;

        public ContactBuyerViewHolder(View itemView) {
            super(itemView);
            avatar      = (ImageView)itemView.findViewById(R.id.buyer_avatar);
            name        = (TextView)itemView.findViewById(R.id.buyer_name);
            contactButton  = (TextView)itemView.findViewById(R.id.contact_button);
            noteTitle   = (TextView)itemView.findViewById(R.id.buyer_note_title);
            note        = (TextView)itemView.findViewById(R.id.buyer_note);
        }
    }
}
