/*
 * Declares the read-only view of Google Pay checkout data that GooglePayData implements, extending
 * Serializable so implementations can travel as serialized objects.
 */
package com.etsy.android.lib.models.apiv3.cart;

import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.models.PaymentMethod;

import java.io.Serializable;
import java.util.List;

public interface GooglePayDataContract extends Serializable {

    long getCartId();

    boolean hasGiftCardApplied();

    EtsyMoney getTotal();

    String getShopName();

    String getMessageToSeller();

    List<? extends GooglePayLineItemContract> getLineItems();

    PaymentMethod getLastPaymentMethod();
}
