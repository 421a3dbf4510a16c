/*
 * Binder for shop policies that passes a null context and tracker to its base and serves as the
 * structured policies view's link handler.
 */
package shophome.policies;

import com.etsy.android.uikit.view.shop.policies.StructuredShopPoliciesView;

import app.card.ElementBinder;

public class ShopPoliciesBinder extends ElementBinder<Object>
        implements StructuredShopPoliciesView.LinkHandler {

    protected ShopPoliciesBinder() {
        super(null, null);
    }

    @Override
    public void bind(Object object) {
    }

}
