package com.etsy.android.uikit.ui.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.etsy.android.lib.models.apiv3.Order;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.ui.SOESplitPaneFragment;
import com.etsy.android.soe.ui.orders.OrderDetailsFragment;
import com.etsy.android.uikit.nav.ActivityNavigator;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.fragment.ItemFilter;
import app.ui.fragment.ResultCallback;

/**
 * A base class for a split pane where the list pane allows the user to select an item
 * whose details are shown in the detail pane, if the layout has one.
 *
 * <p>Subclasses provide the list {@link Fragment} through {@link #createListFragment}.</p>
 *
 * <p>To operate correctly, a layout is expected with the following ids</p>
 *
 * <ul>
 *   <li>
 *     R.layout.activity_split_pane: a layout with a viewgroup to house the list pane
 *     with id R.id.list_container, and an optional detail pane with id R.id.detail_container
 *   </li>
 * </ul>
 *
 * @param <T> The type of the selected item, passed on to the list's {@link ResultCallback}
 * @param <AN> An Activity Navigator type
 * @param <FN> The Fragment Navigator type handed to {@link #createListFragment}
 */
public abstract class BaseSplitPaneFragment<T,
        AN extends ActivityNavigator, FN extends FragmentNavigator>
        extends TrackingBaseFragment implements ItemFilter<T> {

    /**
     * Set in onViewCreated only when the list fragment is a ResultCallback and split_pane_layout
     * exists.
     */
    public ResultCallback<T> selectionListener;
    public boolean hasDetailPane;

    /**
     * Returns true only when a detail pane exists and item is non-null. item must then be an
     * Order, and this must be an SOESplitPaneFragment, or the casts throw. On true, the detail
     * pane gets a new OrderDetailsFragment and selectionListener is told about item.
     */
    @Override
    public boolean matches(T item) {
        if (hasDetailPane && item != null) {

            FragmentNavigator nav = Navigator.createFromFragment(
                    (SOESplitPaneFragment) this).replaceFragment();
            nav.addToBackStack = false;
            nav.containerId = ViewIds.detail_container;

            // Hand off view handling to OrderDetailsFragment
            EtsyId receiptId = ((Order) item).getReceiptId();
            Fragment detailsFragment = new OrderDetailsFragment();
            // The navigator's argument bundle is reused as the fragment's arguments, with the
            // receipt id stored as Serializable under "receipt_id".
            nav.arguments.putSerializable("receipt_id", receiptId);
            detailsFragment.setArguments(nav.arguments);
            nav.navigate(detailsFragment);

            if (selectionListener != null) {
                selectionListener.onResult(item);
            }

            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.activity_split_pane, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Details are shown beside the list only if the layout has a detail pane.
        if (view.findViewById(ViewIds.detail_container) != null) {
            hasDetailPane = true;
        }

        LinearLayout rootLayout = view.findViewById(ViewIds.split_pane_layout);
        FragmentManager manager = getChildFragmentManager();
        // After recreation the child fragment manager restores the list fragment, so a new one is
        // created only when list_container is empty.
        Fragment fragment = manager.findFragmentById(ViewIds.list_container);
        if (fragment == null) {
            FragmentNavigator nav = Navigator.createFromFragment((SOESplitPaneFragment) this)
                    .addFragment();
            nav.containerId = ViewIds.list_container;
            nav.addToBackStack = false;
            // Unchecked cast. It holds only if FN matches the navigator type returned by
            // addFragment.
            fragment = createListFragment((FN) nav);
        }

        if (fragment instanceof ResultCallback<?> && rootLayout != null) {
            selectionListener = (ResultCallback) fragment;
            rootLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
    }

    /**
     * Provided the FragmentNavigator with proper frame id and state, return the desired fragment.
     *
     * @param nav navigator set up for the list container
     * @return the list fragment
     */
    public abstract Fragment createListFragment(FN nav);
}
