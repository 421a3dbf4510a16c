/*
 * Builds a full-width popup that holds a vertical list of stats filters with dividers, plus submit
 * and cancel buttons. setFilters wraps each filter in a ShopStatsFilterItem and loads it into the
 * presenter that backs the list. Submit sends a Placeholder event to the hosting context's
 * listener registry, when the context has one, and then closes the popup. Cancel only closes it.
 */
package app.stats.dashboard.filter;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.menu.stats.ShopStatsFilterItem;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsFilter;

import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.data.util.DeviceUtils;
import app.listeners.ListenerHolder;
import app.listeners.ListenerRegistry;
import app.listeners.stats.Placeholder;
import marketingtools.stats.filter.StatsFilterPresenter;
import app.ui.listeners.SafeClickListener;

/**
 * Popup window that shows a list of stats filters with submit and cancel buttons.
 */
public class StatsFilterPopup extends SafeClickListener {

    /**
     * Its context supplies the inflater, the window service and the resources used to size the
     * popup.
     */
    public final View anchorView;
    public final RecyclerView filterList;
    public final PopupWindow popupWindow;
    public StatsFilterPresenter filterAdapter;
    /**
     * Stays null when the popup content's context is not a ListenerHolder, in which case submit
     * only dismisses.
     */
    public ListenerRegistry filterListener;

    public StatsFilterPopup(FragmentActivity context, View parentView) {
        this.anchorView = parentView;
        LayoutInflater layoutInflater = (LayoutInflater) anchorView.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the PopupWindow, not a view group, hosts it.
        LinearLayout popupLayout = (LinearLayout) layoutInflater.inflate(
                R.layout.popup_stats_filter, null);
        filterList = popupLayout.findViewById(R.id.filter_list);
        LinearLayoutManager filterListLayoutManager = new LinearLayoutManager(filterList.getContext());
        filterList.setLayoutManager(filterListLayoutManager);
        filterList.addItemDecoration(new DividerItemDecoration(filterList.getContext(),
                filterListLayoutManager.getOrientation()));
        // The presenter starts empty and is attached to the list only when setFilters runs.
        filterAdapter = new StatsFilterPresenter(context, null);
        TextView submit = popupLayout.findViewById(R.id.popup_submit);
        TextView cancel = popupLayout.findViewById(R.id.popup_cancel);
        // Both buttons route to onViewClick through this SafeClickListener, which tells them apart
        // by view id.
        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);

        //Fill the screen height unless it is on Lollipop.
        int popupHeight = ViewGroup.LayoutParams.MATCH_PARENT;

        // On Lollipop, explicitly set the height to the display height minus the status bar.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 the height is the display height minus the status bar height, instead of
            // MATCH_PARENT.
            Context mContext = anchorView.getContext();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            popupHeight = size.y - DeviceUtils.getStatusBarHeight(anchorView.getContext().getResources());
        }

        // Create the popup window
        int popupWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        boolean fillFocus = false;
        popupWindow = new PopupWindow(popupLayout, popupWidth, popupHeight, fillFocus);
        popupWindow.setAnimationStyle(R.style.popup_slide_anim);
        // The content view was inflated with the anchor's context, so this asks whether that
        // context provides a listener registry.
        if (popupWindow.getContentView().getContext() instanceof ListenerHolder) {
            filterListener = ((ListenerHolder) popupWindow.getContentView()
                    .getContext()).getListenerRegistry();
        }
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.popup_submit: {
                if (filterListener != null) {
                    // The registry is notified before the popup is dismissed.
                    filterListener.notifyAll(new Placeholder());
                }
                popupWindow.dismiss();
                break;
            }
            case R.id.popup_cancel: {
                popupWindow.dismiss();
                break;
            }
        }
    }

    /**
     * Previous items are cleared first, so repeated calls replace the list rather than append to
     * it; a null list throws when iterated.
     */
    public void setFilters(List<MissionControlStatsFilter> filters) {
        filterAdapter.clear();
        for (MissionControlStatsFilter filter : filters) {
            ShopStatsFilterItem item = new ShopStatsFilterItem(filter);
            filterAdapter.addItem(item);
        }
        // Setting the adapter after the items are added makes the list bind to the new contents.
        filterList.setAdapter(filterAdapter);
    }
}
