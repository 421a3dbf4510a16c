/*
 * Opens the seller handbook in SOEWebActivity when a view is clicked, building the intent through
 * a navigator created from the fragment's host activity.
 */
package app.order.notes;

import android.content.Intent;
import android.view.View;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEWebActivity;
import com.etsy.android.soe.ui.orders.OrderListFragment;

import app.config.AppConfig;
import app.config.ConfigKeys2;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.ui.listeners.SafeClickListener;

public class SellerHandbookClickListener extends SafeClickListener {
  public final OrderListFragment fragment;


  public SellerHandbookClickListener(OrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onViewClick(View view) {
    AppNavigator navigator = Navigator.createActivityNavigator(fragment.getActivity());
    // The intent carries the screen title from string resources and the handbook URL, which is
    // read from the app config map at click time, so config updates made after construction still
    // apply.
    Intent toStart = new Intent();
    toStart.setClass(navigator.context, SOEWebActivity.class);
    toStart.putExtra("type", 2);
    toStart.putExtra("title",
        navigator.context.getString(R.string.the_seller_handbook));

    toStart.putExtra("url",
        AppConfig.getInstance().configMap.getString(
            ConfigKeys2.SELLER_HANDBOOK_URL));

    navigator.navigate(toStart);

  }
}
