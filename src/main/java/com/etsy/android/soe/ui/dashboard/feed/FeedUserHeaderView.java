/*
 * Header card for a user-centred feed item, showing the user's avatar, follower counts, location,
 * join month and a follow button. setUser fills the views and calls setUpFollowButton. That method
 * requests the current follow state once, tracked by checkedFollowing, and installs a click
 * handler that flips the button at once and then sends a follow or unfollow request. Both request
 * paths write isFollowing and checkedFollowing on the main thread and redraw through
 * updateFollowButton. The user and both flags survive instance-state saving, and pending image
 * loads and requests are dropped when the view detaches.
 */
package com.etsy.android.soe.ui.dashboard.feed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.User;
import com.etsy.android.lib.models.UserProfile;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.lib.util.fonts.StandardFontIcon;
import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEApplication;
import com.etsy.android.uikit.view.ProgressButton;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.etsy.di.BaseApplication;
import app.etsy.image.ImageLoaderHelper;
import app.convo.factory.SchedulerProvider;
import app.data.util.TextUtils2;
import icon.font.Icon;
import icon.font.FontIconDrawable;
import app.kit.common.FollowHelper;
import app.kit.common.FollowResponseMapper;
import app.kit.common.FollowResultMapper;
import social.follow.FollowService;
import app.kit.common.FollowSpec;
import app.widget.click.SafeClickListener;
import app.feed.items.ErrorIgnoringConsumer;

import io.reactivex.disposables.CompositeDisposable;

import org.parceler.Parcels;

public class FeedUserHeaderView extends LinearLayout {
    public ImageLoaderHelper imageLoader;
    public TextView listTitleView;
    public ImageView avatarView;
    public TextView titleView;
    public TextView favoritesCountView;
    public TextView followersCountView;
    public TextView followingCountView;
    public TextView locationView;
    public TextView memberSinceView;
    public User user;
    public View itemsLoadingView;
    public ProgressButton followButton;
    /**
     * Holds every follow request started by this view. clear() in onDetachedFromWindow disposes
     * them but, unlike dispose(), leaves the container usable if the view is attached again.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The last follow state confirmed by a response or restored from saved state. The click
     * handler flips only the button, not this field, until a response arrives.
     */
    public boolean isFollowing = false;
    /**
     * Set only by a successful response. While it is false, each setUser call triggers a new
     * status request.
     */
    public boolean checkedFollowing = false;

    public FeedUserHeaderView(Context context) {
        super(context);
        init(context);
    }

    public FeedUserHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        imageLoader = new ImageLoaderHelper();
        LayoutInflater.from(context).inflate(R.layout.header_feed_user, this, true);

        titleView = (TextView) findViewById(R.id.title);
        itemsLoadingView = findViewById(R.id.items_loading_view);
        followButton = (ProgressButton) findViewById(R.id.follow_button);
        followButton.setDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.padding_medium));
        followersCountView = (TextView) findViewById(R.id.followers_count);
        followingCountView = (TextView) findViewById(R.id.following_count);
        locationView = (TextView) findViewById(R.id.location);
        avatarView = (ImageView) findViewById(R.id.avatar);
        memberSinceView = (TextView) findViewById(R.id.member_since);
        favoritesCountView = (TextView) findViewById(R.id.favorites_count);
        listTitleView = (TextView) findViewById(R.id.list_title);

        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        setPadding(getResources().getDimensionPixelSize(R.dimen.split_horizontal_card_padding),
                getResources().getDimensionPixelSize(R.dimen.padding_large),
                getResources().getDimensionPixelSize(R.dimen.split_horizontal_card_padding),
                0);
    }

    public RecyclerView.ViewHolder getViewHolder() {
        return new FeedUserHeaderViewHolder(this);
    }

    public static class FeedUserHeaderViewHolder extends RecyclerView.ViewHolder {

        public FeedUserHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        imageLoader.cancelAll();
        // Disposing the requests here keeps their callbacks from touching a view that is no longer
        // attached.
        disposables.clear();
    }

    @Override
    public void onRestoreInstanceState(Parcelable savedState) {
        Bundle savedBundle = (Bundle) savedState;
        Parcelable superState = savedBundle.getParcelable("super");
        super.onRestoreInstanceState(superState);

        // The flags are restored before setUser so that setUpFollowButton sees checkedFollowing
        // and skips the network fetch when the state was already known. Missing keys read as
        // false.
        isFollowing = savedBundle.getBoolean("out_is_following");
        checkedFollowing = savedBundle.getBoolean("out_checked_following");
        updateFollowButton(isFollowing);
        if (savedBundle.containsKey("out_user")) {
            setUser((User) Parcels.unwrap(savedBundle.getParcelable("out_user")));
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        Bundle outState = new Bundle();
        outState.putParcelable("super", superState);
        outState.putBoolean("out_is_following", isFollowing);
        outState.putBoolean("out_checked_following", checkedFollowing);
        if (user != null) {
            outState.putParcelable("out_user", Parcels.wrap(user));
        }
        return outState;
    }

    public void setSentence(String sentence) {
        titleView.setText(sentence);
    }

    /**
     * Expects a non-null user, but its profile may be null. In that case only the location is
     * hidden, and the avatar, join date and favorites count keep whatever they showed before.
     */
    public void setUser(User user) {
        this.user = user;
        UserProfile profile = user.getProfile();
        followersCountView.setText(TextUtils2.formatNumber(user.getFollowerCount()));
        followingCountView.setText(TextUtils2.formatNumber(user.getFollowingCount()));
        // Runs before the profile check, so the follow button is set up even for a user without a
        // profile.
        setUpFollowButton(user.getUserId());
        if (profile != null) {
            imageLoader.loadThumbnail(profile.getImageUrl75x75(), avatarView,
                    getContext().getResources().getDimensionPixelOffset(R.dimen.feed_item_user_avatar));
            setLocationText(profile);
            FontIconDrawable.FontIconBuilder iconBuilder =
                    FontIconDrawable.FontIconBuilder.create(getResources());
            iconBuilder.icon = EtsyFontIcons.LOCATION;
            iconBuilder.color = getResources().getColor(R.color.clg_color_charcoal);
            iconBuilder.size = getResources().getDimensionPixelSize(R.dimen.text_medium);
            locationView.setCompoundDrawablesWithIntrinsicBounds(iconBuilder.build(), null, null, null);

            // Formats the join date as the full month name followed by a four-digit year in the
            // device locale, then inserts it into the member_since string.
            final SimpleDateFormat dateFormatter = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
            memberSinceView.setText(getContext().getString(R.string.member_since, dateFormatter.format(profile.getJoinDate())));
            favoritesCountView.setText(TextUtils2.formatNumber(profile.getNumFavorites()));
        } else {
            locationView.setVisibility(GONE);

        }
    }

    private void setLocationText(UserProfile profile) {
        String locationText = TextUtils2.buildLocationString(profile);
        // Hides the row when the built string has no meaningful text, so the location icon never
        // shows beside an empty label.
        if (TextUtils2.hasMeaningfulText(locationText)) {
            locationView.setText(locationText);
            locationView.setVisibility(VISIBLE);
        } else {
            locationView.setVisibility(GONE);
        }
    }

    /**
     * Nothing in this class makes the indicator visible again once it is hidden here.
     */
    public void hideItemsLoading() {
        itemsLoadingView.setVisibility(GONE);
    }

    /**
     * userId is captured by the click listener below, so each setUser call replaces the listener
     * with one for the new user.
     */
    private void setUpFollowButton(EtsyId userId) {
        final FollowHelper followSpec = new FollowHelper();
        // Draws the cached state first so the button has a label even before any response arrives.
        updateFollowButton(isFollowing);
        // Fetches only when no answer is known yet; a restored or previously fetched state is
        // reused as is.
        if (!checkedFollowing) {
            // Show the progress indicator while the follow state is fetched
            followButton.setEnabled(false);
            followButton.labelView.setVisibility(GONE);
            followButton.progressView.setVisibility(VISIBLE);
            BaseApplication application = BaseApplication.getInstance();
            FollowService followEndpoint = application.followService;
            SchedulerProvider threadSchedulers = ((SOEApplication) application).schedulers;
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // because the callbacks touch views and the flags. FollowResponseMapper turns the
            // reply into a boolean.
            Disposable d = followEndpoint.getEndpoint().isFollowingUser(userId.getId(),
                    "Profile(image_url_75x75,city,transaction_sold_count,is_seller,bio,first_name,last_name,login_name)/Country(name)",
                    "user_id,login_name,creation_tsz,following_count,follower_count")
                    .map(FollowResponseMapper.INSTANCE)
                    .subscribeOn(threadSchedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        isFollowing = response;
                        // Only a successful response marks the state as checked. After an error
                        // checkedFollowing stays false, so the next setUser tries again.
                        checkedFollowing = true;
                        updateFollowButton(isFollowing);
                    }, throwable -> {
                        // Show the last known state again so the button can be used.
                        updateFollowButton(isFollowing);
                    });
            disposables.add(d);
        }
        followButton.setOnClickListener(new SafeClickListener(AnalyticsLogAttribute.USER_ID, userId) {
            @Override
            public void onViewClick(View v) {
                // The button shows the opposite state at once, while isFollowing keeps its old
                // value until the reply arrives. For example, with isFollowing false the button
                // switches to the followed look, toFollow is true and followUser is called. On
                // success the mapped reply is stored; on failure the button is redrawn from the
                // unchanged false.
                updateFollowButton(!isFollowing);
                boolean toFollow = !isFollowing;
                BaseApplication application = BaseApplication.getInstance();
                FollowService followEndpoint = application.followService;
                SchedulerProvider threadSchedulers = ((SOEApplication) application).schedulers;
                FollowSpec specs = new FollowSpec(userId.getId(), toFollow);
                // toFollow picks followUser or unfollowUser; both send the same field selectors.
                // FollowResultMapper, built from the spec, turns the reply into the new follow
                // state.
                Disposable d = (specs.toFollow
                        ? followEndpoint.getEndpoint().followUser(specs.userId,
                        "Profile(image_url_75x75,city,transaction_sold_count,is_seller,bio,first_name,last_name,login_name)/Country(name)",
                        "user_id,login_name,creation_tsz,following_count,follower_count")
                        : followEndpoint.getEndpoint().unfollowUser(specs.userId,
                        "Profile(image_url_75x75,city,transaction_sold_count,is_seller,bio,first_name,last_name,login_name)/Country(name)",
                        "user_id,login_name,creation_tsz,following_count,follower_count"))
                        .map(new FollowResultMapper<>(specs))
                        .subscribeOn(threadSchedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // A failed request leaves isFollowing untouched, so redrawing from it
                            // in the error callback undoes the immediate flip.
                            isFollowing = response;
                            checkedFollowing = true;
                            updateFollowButton(isFollowing);
                        }, throwable -> updateFollowButton(isFollowing));
                disposables.add(d);
            }
        });
    }

    /**
     * The parameter shadows the field, so this draws whatever state is passed without storing it.
     * It also re-enables the button and swaps the progress view back to the label, which ends the
     * loading state set in setUpFollowButton. A followed user gets a check icon and an unfollowed
     * one an avatar icon, both orange and sized to text_medium.
     */
    public final void updateFollowButton(boolean isFollowing) {
        if (followButton != null) {
            followButton.setEnabled(true);
            followButton.labelView.setVisibility(VISIBLE);
            followButton.progressView.setVisibility(GONE);
            Resources res = getResources();
            int orange = res.getColor(R.color.orange);
            float textSize = res.getDimension(R.dimen.text_medium);
            followButton.setText(isFollowing ? R.string.following : R.string.follow);
            Icon icon = isFollowing ? EtsyFontIcons.CHECK : StandardFontIcon.AVATAR_MAN;
            FontIconDrawable.FontIconBuilder iconBuilder =
                    FontIconDrawable.FontIconBuilder.create(followButton.getResources());
            iconBuilder.icon = icon;
            iconBuilder.color = orange;
            iconBuilder.size = textSize;
            FontIconDrawable drawable = iconBuilder.build();
            followButton.setDrawableLeft(drawable);
        }
    }

    /**
     * userItemsTitle is a string resource id. Its text is set either way, but the title is shown
     * only when favorites is true.
     */
    public void setListTitle(int userItemsTitle, boolean favorites) {
        String text = getContext().getString(userItemsTitle);
        listTitleView.setText(text);
        listTitleView.setVisibility(favorites ? VISIBLE : GONE);
    }
}
