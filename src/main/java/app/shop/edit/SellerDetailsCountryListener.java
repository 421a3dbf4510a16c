/*
 * Handles the end of a country list load for the seller details form.
 */
package app.shop.edit;

import android.view.View;

import com.etsy.android.lib.models.Country;
import com.etsy.android.lib.util.CountryUtil;
import com.etsy.android.soe.ui.shopedit.policies.ShopEditSellerDetailsFragment;

import java.util.ArrayList;

public class SellerDetailsCountryListener implements CountryUtil.CountryCallback {
    public final ShopEditSellerDetailsFragment fragment;

    public SellerDetailsCountryListener(ShopEditSellerDetailsFragment f) {
        fragment = f;
    }

    @Override
    public void onCountriesLoaded(ArrayList<Country> arrayList) {
        // The loaded list is ignored; refreshForm rebuilds the form from the fragment alone.
        ShopEditSellerDetailsFragment.refreshForm(fragment);
    }

    @Override
    public void onLoadFailed() {
        // On failure the loading view is hidden and the no-internet view is shown instead.
        fragment.loadingView.setVisibility(View.GONE);
        fragment.noInternetView.setVisibility(View.VISIBLE);
    }
}
