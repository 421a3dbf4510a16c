/*
 * Fixes the shared split-pane base to Order items for the order screens.
 */
package com.etsy.android.soe.ui.orders;

import com.etsy.android.lib.models.apiv3.Order;
import com.etsy.android.soe.ui.SOESplitPaneFragment;

public abstract class OrdersSplitPaneFragment extends SOESplitPaneFragment<Order> {

}
