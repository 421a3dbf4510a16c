/*
 * Shows the signed-in user's account screen: display name and avatar in a pull-to-refresh layout,
 * a no-connection view with retry, and an onboarding header shown once. When the fragment is
 * recreated, the user comes from saved state; otherwise it comes from a background load through
 * the user repository, and the result is bound on the main thread. Taps on the avatar or the name
 * open the edit screen with request code 1021, and a 1031 result from it triggers a reload. Other
 * taps open the shop link or sign out, and the load subscription is dropped when the view is
 * destroyed.
 */
package com.etsy.android.soe.ui.account;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.etsy.android.lib.models.User;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.uikit.nav.ActivityNavigator;

import app.resources.SelfUserSpec;
import app.resources.UserRepository;
import app.client.mobile.library.account.GateKeeper;
import net.melsatia.Marker;
import app.convo.factory.SchedulerProvider;
import app.data.util.ProviderUtils;
import app.data.util.TextUtils2;
import app.sync.ShopInfoCache;
import app.sync.SoeHelpers;
import app.network.endpoints.AccountActivityClickListener;
import app.network.endpoints.AccountEditClickListener;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.builder.BaseActivity;
import app.client.mobile.widgets.anim.AnimatorList;
import app.client.mobile.widgets.view.HeightAnimatorListener;
import app.ui.listeners.SafeClickListener;
import uikit.util.HeightEvaluator;
import app.etsy.image.ImageLoaderHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class UserAccountFragment extends SOEFragment implements SwipeRefreshLayout.OnRefreshListener, Marker {

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Dispatches by view id, since onCreateView sets this one listener on five views.
     */
    public final View.OnClickListener clickListener = new SafeClickListener() {
        @Override
        public void onViewClick(final View v) {
            if (v.getId() == R.id.txt_your_shop_in_etsy_app) {
                SoeHelpers.openShopDeepLink(getActivity(), ShopInfoCache.getInstance().shopId);
            } else  if (v.getId() == R.id.user_avatar_button ||
                    v.getId() == R.id.user_avatar_click_target) {
                final AppNavigator navigator = Navigator.createActivityNavigator(getActivity());
                final Fragment fragment = UserAccountFragment.this;
                // The request code lets onActivityResult recognize results from this edit screen,
                // and the target fragment routes them back here.
                navigator.requestCode = 1021;
                navigator.targetFragment = fragment;
                final Intent intent = new Intent(navigator.context, UserAccountEditFieldActivity.class);
                intent.putExtra("title", fragment.getString(R.string.add_a_user_avatar));
                intent.putExtra("etsyUser", user);
                // Only the avatar path puts the type extra; the name path sends just a title and
                // the user, and builds its navigator with a referrer.
                intent.putExtra("type", 0);
                navigator.animationMode = ActivityNavigator.AnimationMode.SLIDE_BOTTOM;
                navigator.navigate(intent);
            } else if (v.getId() == R.id.panel_seller_name_edit) {
                final AppNavigator navigator = Navigator.createFromContext(getActivity())
                        .createActivityNavigatorWithReferrer();
                final UserAccountFragment fragment = UserAccountFragment.this;
                navigator.requestCode = 1021;
                navigator.targetFragment = fragment;
                final Intent intent = new Intent(navigator.context, UserAccountEditFieldActivity.class);
                intent.putExtra("title", fragment.getString(R.string.your_name));
                intent.putExtra("etsyUser", fragment.user);
                navigator.animationMode = ActivityNavigator.AnimationMode.SLIDE_BOTTOM;
                navigator.navigate(intent);
            } else if (v.getId() == R.id.txt_sign_out) {
                GateKeeper.sDefaultGate.setEnabled(false);
                Navigator.createFromContext(getActivity()).createActivityNavigatorWithReferrer().logOut(false);
            }
        }
    };

    /**
     * Bundle key for the user across recreation; it is the same string the full-name editor reads
     * its user argument under.
     */
    private static final String KEY_USER = "etsyUser";

    /**
     * swipeRefreshLayout and contentView end up as the same view, both set in onCreateView.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public View noInternetView;
    public View contentView;
    public ImageView avatarImage;
    public TextView nameText;
    public View onboardingHeader;
    public View onboardDismissButton;
    /**
     * Recreated with each view; hideOnboardingHeader appends to its list.
     */
    public AnimatorList animators;

    public UserRepository userEndpoint;
    public SchedulerProvider schedulers;

    /**
     * Null until restored or loaded; bindUser needs a user whose profile is non-null.
     */
    public User user;

    public UserAccountFragment() {
    }

    @Override
    public String getTrackingName() {
        return "shop_account";
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final BaseActivity activity = (BaseActivity) getActivity();
        activity.appBarHelper.setTitleRes(R.string.your_account);

        final SharedPreferences prefs = activity.getSharedPreferences(ProviderUtils.getPrefsName(),
                Context.MODE_PRIVATE);
        // The preference defaults to true and is written false the first time the header shows, so
        // later visits hide it.
        if (prefs.getBoolean("new_soe_account_view", true)) {
            onboardingHeader.setVisibility(View.VISIBLE);
            onboardingHeader.setOnClickListener(new AccountActivityClickListener(this));
            onboardDismissButton.setOnClickListener(new AccountEditClickListener(this));
            ProviderUtils.storeBooleanPref(getActivity(), "new_soe_account_view",
                    false);
        } else {
            onboardingHeader.setVisibility(View.GONE);
        }

        // A restored user skips the network load; without one, onRefresh fetches it.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_USER)) {
            user = (User) savedInstanceState.getSerializable(KEY_USER);
        }

        if (user != null) {
            bindUser(user);
            contentView.setVisibility(View.VISIBLE);
            noInternetView.setVisibility(View.GONE);
        } else {
            onRefresh();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 1021 is the request code set by both edit paths, and 1031 is the
        // result the full-name editor sets after a successful save. Any other result, including a
        // cancel, leaves the screen as it is.
        if (requestCode == 1021 &&
                resultCode == 1031) {
            onRefresh();
        }
    }

    /**
     * Animates the header's height from its measured height down to 0 over 300 ms with
     * deceleration, with a HeightAnimatorListener given the header. When the header or its layout
     * params are missing, nothing is started and the animator added to the list is null.
     */
    public static void hideOnboardingHeader(UserAccountFragment fragment) {
        ValueAnimator animator = null;
        final View onboardingHeader = fragment.onboardingHeader;
        if (onboardingHeader != null && onboardingHeader.getLayoutParams() != null) {
            final int startHeight = onboardingHeader.getMeasuredHeight();
            animator = ValueAnimator
                    .ofObject(new HeightEvaluator((onboardingHeader)), startHeight, 0);
            animator.setDuration(300);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addListener(new HeightAnimatorListener(onboardingHeader, onboardingHeader));
            animator.start();
        }
        fragment.animators.list.add(animator);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_user_account, container, false);
        animators = new AnimatorList(getActivity());

        noInternetView = view.findViewById(R.id.no_internet);
        // contentView is the swipe_refresh_layout view itself, which is later cast to
        // SwipeRefreshLayout.
        contentView = view.findViewById(R.id.swipe_refresh_layout);

        // Retry repeats the steps of onRefresh: spinner on, both views hidden, then the load.
        noInternetView.findViewById(R.id.btn_retry_internet).setOnClickListener(new SafeClickListener() {
            @Override
            public void onViewClick(final View v) {
                swipeRefreshLayout.setRefreshing(true);
                noInternetView.setVisibility(View.GONE);
                contentView.setVisibility(View.GONE);
                loadUserProfile();
            }
        });

        swipeRefreshLayout = (SwipeRefreshLayout) contentView;
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.clg_color_black);

        avatarImage = (ImageView) view.findViewById(R.id.user_avatar);

        view.findViewById(R.id.user_avatar_click_target).setOnClickListener(clickListener);
        view.findViewById(R.id.user_avatar_button).setOnClickListener(clickListener);
        view.findViewById(R.id.panel_seller_name_edit).setOnClickListener(clickListener);
        view.findViewById(R.id.txt_your_shop_in_etsy_app).setOnClickListener(clickListener);
        view.findViewById(R.id.txt_sign_out).setOnClickListener(clickListener);

        nameText = (TextView) view.findViewById(R.id.panel_seller_name_text);
        onboardingHeader = view.findViewById(R.id.onboarding_header);
        onboardDismissButton = view.findViewById(R.id.onboard_dismiss);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops an in-flight load, so its callbacks never touch views of a destroyed layout.
        disposables.clear();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Both views are hidden while loading; the load's success or error callback then shows
        // exactly one of them.
        noInternetView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        loadUserProfile();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the user, which is null if never loaded, so onActivityCreated can rebind without
        // a network call.
        outState.putSerializable(KEY_USER, user);
    }

    public final void loadUserProfile() {
        // Asks for the self user with the "Profile" spec on the I/O scheduler; success stops the
        // spinner, stores and binds the result and shows the content, while failure goes to
        // onLoadError.
        disposables.add(userEndpoint.getUser(new SelfUserSpec("Profile", null)).subscribeOn(schedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    swipeRefreshLayout.setRefreshing(false);
                    user = response.getResult();
                    bindUser(user);
                    showContent();
                }, this::onLoadError));
    }

    public final void bindUser(final User user) {
        nameText.setText(TextUtils2.getDisplayName(user));

        final int avatarWidth = getResources().getDimensionPixelSize(R.dimen.user_avatar_width);
        // The avatar URL is requested at the avatar's pixel width and loaded as a square of that
        // width with the corner-radius dimension; getProfile() must not be null here.
        final String userAvatarUrl = user.getProfile().getAvatarUrl(avatarWidth);
        new ImageLoaderHelper().loadResized(userAvatarUrl, avatarImage,
                getResources().getDimensionPixelSize(R.dimen.user_avatar_corner_radius),
                avatarWidth, avatarWidth);
    }

    public final void showContent() {
        contentView.setVisibility(View.VISIBLE);
        noInternetView.setVisibility(View.GONE);
    }

    /**
     * Every load failure, whatever its cause, stops the spinner and shows the no-internet view
     * with its retry button.
     */
    public void onLoadError(final Throwable throwable) throws Exception {
        swipeRefreshLayout.setRefreshing(false);
        noInternetView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
    }
}
