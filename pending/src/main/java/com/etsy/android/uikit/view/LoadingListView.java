/*
 * A pull-to-refresh list whose inner ListView carries an endless-loading footer, managed by a
 * ListFooter built with footer, error and retry-button resources. Footer, error, loading, offset
 * and load-more calls go straight to that ListFooter; count, divider and adapter calls go to the
 * inner ListView. Scroll listeners are handed to the ListFooter instead of the list.
 */
package com.etsy.android.uikit.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.etsy.android.lib.IdResources;
import com.etsy.android.lib.LayoutResources;
import com.etsy.android.uikit.listwrapper.ListFooter;
import com.etsy.android.uikit.listwrapper.LoadMoreList;
import com.etsy.android.uikit.listwrapper.LoadMoreListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class LoadingListView extends PullToRefreshListView implements
		LoadMoreList {
	private ListFooter loader;

	public LoadingListView(Context context) {
		super(context);
		initLoader();
	}

	public LoadingListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLoader();
	}

	private void initLoader() {
		// Built in each constructor after super, since it needs the inner list view.
		loader = new ListFooter(getListView(), LayoutResources.endless_footer,
				LayoutResources.endless_error, IdResources.btn_retry_endless);
	}

	public ListView getListView() {
		return getRefreshableView();
	}

	public int getCount() {
		return getListView().getCount();
	}

	public void setDivider(Drawable drawable) {
		getListView().setDivider(drawable);
	}

	public ListAdapter getAdapter() {
		return getListView().getAdapter();
	}

	public void setOffset(int offset) {
		loader.setOffset(offset);
	}

	public void showFooter() {
		loader.showFooter();
	}

	public void hideFooter() {
		loader.hideFooter();
	}

	public boolean isLoading() {
		return loader.isLoading();
	}

	public void showError() {
		loader.showError();
	}

	public void hideError() {
		loader.hideError();
	}

	public void setLoadMoreListener(LoadMoreListener listener) {
		loader.setLoadMoreListener(listener);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		View footer = new View(getContext());
		// Before API 19, ListView accepts footers only when they are added before setAdapter;
		// adding and then removing a placeholder makes it wrap the adapter, so ListFooter can add
		// its footer later.
		getListView().addFooterView(footer);
		super.setAdapter(adapter);
		getListView().removeFooterView(footer);
	}

	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		loader.setOnScrollListener(listener);
	}

}
