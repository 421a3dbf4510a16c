package app.injection;

import com.etsy.android.soe.ui.orders.OrderSearchActivity;

/**
 * No body; the OrderSearchActivity type argument is all it carries.
 */
public abstract class OrderSearchSubcomponent extends q.a.a.a_2<OrderSearchActivity> {}
