/*
 * Footer card for a feed item that shows a user's avatar and login name and opens that user's
 * profile when tapped. init inflates the layout, caches the two child views, and sets card padding
 * and a pressed-state foreground; setUser fills those views and installs the click handler. The
 * user is kept in a field so onSaveInstanceState can parcel it and onRestoreInstanceState can
 * replay setUser. Pending image loads are cancelled when the view leaves the window. getViewHolder
 * wraps the view itself so a RecyclerView adapter can use it directly as a row.
 */
package com.etsy.android.soe.ui.dashboard.feed;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.User;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;

import app.etsy.image.ImageLoaderHelper;
import app.widget.click.SafeClickListener;
import app.sync.SoeHelpers;

import org.parceler.Parcels;

public class FeedUserFooterView extends FrameLayout {

    /**
     * Owned by this view; any loads it still has running are cancelled in onDetachedFromWindow.
     */
    public ImageLoaderHelper imageLoader;
    public User user;
    public ImageView avatarView;
    public TextView usernameView;

    public FeedUserFooterView(Context context) {
        super(context);
        init(context);
    }

    public FeedUserFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The annotation covers Context.getDrawable(int), which exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void init(Context context) {
        imageLoader = new ImageLoaderHelper();
        LayoutInflater.from(context).inflate(R.layout.footer_feed_user, this, true);

        avatarView = (ImageView) findViewById(R.id.avatar);
        usernameView = (TextView) findViewById(R.id.username);

        // The bottom padding uses the row padding dimension rather than the vertical card padding
        // used at the top.
        setPadding(getResources().getDimensionPixelSize(R.dimen.split_horizontal_card_padding),
                getResources().getDimensionPixelSize(R.dimen.split_vertical_card_padding),
                getResources().getDimensionPixelSize(R.dimen.split_horizontal_card_padding),
                getResources().getDimensionPixelSize(R.dimen.split_vertical_card_row_padding));

        setForeground(getContext().getDrawable(R.drawable.bg_ten_percent_black_selector));
    }

    public RecyclerView.ViewHolder getViewHolder() {
        return new FeedUserFooterViewHolder(this);
    }

    /**
     * Holds no extra view references; callers reach the footer through itemView.
     */
    public static class FeedUserFooterViewHolder extends RecyclerView.ViewHolder {

        public FeedUserFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops image requests that would otherwise still write into avatarView after the view has
        // left the window.
        imageLoader.cancelAll();
    }

    @Override
    public void onRestoreInstanceState(Parcelable savedState) {
        // The cast holds because onSaveInstanceState below always returns a Bundle; the parent
        // class's own state travels inside it under "super".
        Bundle savedBundle = (Bundle) savedState;
        Parcelable superState = savedBundle.getParcelable("super");
        super.onRestoreInstanceState(superState);

        // The user key is absent when no user was set at save time, so restoring then leaves the
        // name and avatar empty.
        if (savedBundle.containsKey("out_user")) {
            setUser((User) Parcels.unwrap(savedBundle.getParcelable("out_user")));
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        Bundle outState = new Bundle();
        outState.putParcelable("super", superState);
        if (user != null) {
            outState.putParcelable("out_user", Parcels.wrap(user));
        }
        return outState;
    }

    /**
     * Expects a non-null user with a non-null profile, since both are dereferenced for the avatar
     * URL. Each call replaces the previous click listener with one bound to the new user.
     */
    public void setUser(final User user) {
        this.user = user;
        imageLoader.loadThumbnail(
                user.getProfile().getImageUrl75x75(), avatarView,
                getResources().getDimensionPixelOffset(R.dimen.feed_item_user_avatar_footer));
        usernameView.setText(user.getLoginName());

        setOnClickListener(new SafeClickListener(user) {
            @Override
            public void onViewClick(View v) {
                EtsyId userId = user.getUserId();
                Context context = getContext();
                String desktopSchemaUrl;
                try {
                    desktopSchemaUrl = "etsy://" + "people/" + userId.getId();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(desktopSchemaUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    SoeHelpers.openPlayStore(context);
                }
            }
        });
    }
}
