/*
 * Switches a list screen among four views, only one of them visible after each show method: the
 * list, an empty view, a loading view and a no-internet view. onCreateView inflates layoutId and
 * binds every view field, so the show methods and setEmptyIcon work only after it has run.
 * onSaveInstanceState records which view is visible in four boolean fields, and onActivityCreated
 * re-applies that view. The flags are kept in fields rather than in the bundle, so they carry over
 * only when the same instance rebuilds its view. onDestroy cancels queued requests that were
 * tagged with this fragment.
 */
package com.etsy.android.soe.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.etsy.android.soe.R;

import icon.font.Icon;
import icon.font.FontIconDrawable;
import app.di.network.ServiceLocator;
import app.builder.ListContract;
import app.ui.listeners.SafeClickListener;

@Deprecated
public abstract class SOECommonListFragment extends SOEListFragment implements ListContract {
    public View loadingView;
    public View emptyView;
    public TextView emptyTextView;
    public TextView emptySubtextView;
    public ImageView emptyImageView;
    public View noInternetView;
    public View retryButton;
    public Animation fadeInAnimation;

    /**
     * Layout inflated by onCreateView; it defaults to R.layout.fragment_list and must contain
     * android.R.id.list plus every id looked up in onCreateView.
     */
    public final int layoutId;
    public ListView listView;

    public SOECommonListFragment() {
        this(R.layout.fragment_list);
    }

    public SOECommonListFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Called first in onCreateView; subclasses override it when the list sits inside another
     * container.
     */
    public void bindListView(View listContainer) {
        listView = (ListView) listContainer.findViewById(android.R.id.list);
    }

    @Override
    public void refresh() {
    }

    public void onRetryClicked() {
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    /**
     * Tints the font icon even_lighter_grey and sizes it to empty_icon_size; emptyImageView must
     * already be bound by onCreateView.
     */
    public void setEmptyIcon(Icon icon) {
        FontIconDrawable.FontIconBuilder builder = FontIconDrawable.FontIconBuilder.create(getResources());
        builder.icon = icon;
        builder.color = getResources().getColor(R.color.even_lighter_grey);
        builder.size = getResources().getDimensionPixelSize(R.dimen.empty_icon_size);
        emptyImageView.setImageDrawable(builder.build());
    }

    public void showLoading() {
        listView.setVisibility(View.GONE);
        noInternetView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    public void showNoInternet() {
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        noInternetView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    public void showEmpty() {
        listView.setVisibility(View.GONE);
        noInternetView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void showList() {
        // The fade-in plays only on a change from hidden to visible, so repeated calls do not
        // restart the animation.
        if (listView.getVisibility() != View.VISIBLE) {
            listView.startAnimation(fadeInAnimation);
        }
        listView.setVisibility(View.VISIBLE);
        noInternetView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Filled by onSaveInstanceState and read by onActivityCreated; at most one is true at a time.
     */
    public boolean listShown;
    public boolean emptyShown;
    public boolean loadingShown;
    public boolean noInternetShown;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The retry listener is attached here rather than in onCreateView, after retryButton has
        // been bound.
        retryButton.setOnClickListener(retryClickListener);

        // The checks run in order list, empty, loading, no internet; when no flag is set the views
        // keep their layout defaults.
        if (listShown) {
            showList();
        } else if (emptyShown) {
            showEmpty();
        } else if (loadingShown) {
            showLoading();
        } else if (noInternetShown) {
            showNoInternet();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(layoutId, container, false);
        bindListView(v);
        emptyView = v.findViewById(R.id.empty_view);
        emptyTextView = (TextView) v.findViewById(R.id.empty_view_text);
        emptySubtextView = (TextView) v.findViewById(R.id.empty_view_subtext);
        TextView emptyButton = (TextView) v.findViewById(R.id.empty_button);

        emptyImageView = (ImageView) v.findViewById(R.id.empty_image);
        noInternetView = v.findViewById(R.id.no_internet);
        retryButton = v.findViewById(R.id.btn_retry_internet);
        loadingView = v.findViewById(R.id.loading_view);

        fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        delegate.saveState(outState);

        // Clears all four flags before setting one, so a state left over from an earlier save
        // cannot win; the null checks cover a save that runs while no view exists.
        listShown = emptyShown = loadingShown = noInternetShown = false;
        if (listView != null && listView.getVisibility() == View.VISIBLE) {
            listShown = true;
        } else if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyShown = true;
        } else if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingShown = true;
        } else if (noInternetView != null && noInternetView.getVisibility() == View.VISIBLE) {
            noInternetShown = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests queued with this fragment as their tag are cancelled so their responses are not
        // delivered once it is destroyed.
        ServiceLocator.requestManager.queue.cancelAll(this);
    }

    @Override
    public void setListAdapter(ListAdapter adapter) {
        // A throwaway footer is added before setAdapter and removed right after, which makes
        // ListView wrap the adapter for headers and footers so that footers added later still work
        // on older platform versions.
        View v = new View(listView.getContext());
        listView.addFooterView(v);
        listView.setAdapter(adapter);
        listView.removeFooterView(v);
    }

    /**
     * Routes retry clicks to onRetryClicked, which does nothing unless a subclass overrides it.
     */
    public View.OnClickListener retryClickListener = new SafeClickListener() {
        @Override
        public void onViewClick(View view) {
            onRetryClicked();
        }
    };
}
