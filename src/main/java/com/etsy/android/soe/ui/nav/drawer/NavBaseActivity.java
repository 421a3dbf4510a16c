package com.etsy.android.soe.ui.nav.drawer;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment;
import com.etsy.android.soe.ui.shopedit.policies.ShopEditStructuredPoliciesFragment;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.ui.nav.Navigator;

/**
 * Base of the screens that show one page of the shop's account details, the one at the
 * subclass's selected position: 0 the shop's info and appearance, 1 its policies. On first
 * creation that page is added to the navigation frame with the subclass's fragment arguments.
 * When the layout holds a navigation drawer, drawerCallback is its toggle (the home button opens
 * and closes the drawer); it is null otherwise.
 */
public abstract class NavBaseActivity extends SOEActivity {

    protected ActionBarDrawerToggle drawerCallback;

    /** The position of the page this screen shows. */
    protected abstract int getSelectedPosition();

    /** Arguments for the page; null for none. */
    protected abstract Bundle getFragmentArgs();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View drawer = findViewById(R.id.nav_drawer_layout);
        if (drawer instanceof DrawerLayout) {
            drawerCallback = new ActionBarDrawerToggle(this, (DrawerLayout) drawer, R.string.nav_drawer_open,
                    R.string.nav_drawer_closed);
            ((DrawerLayout) drawer).addDrawerListener(drawerCallback);
            drawerCallback.syncState();
        }

        // After recreation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            Fragment page = createPage(getSelectedPosition());
            if (page != null) {
                FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
                Bundle args = getFragmentArgs();
                if (args != null) {
                    navigator.arguments.putAll(args);
                }
                page.setArguments(navigator.arguments);
                navigator.navigate(page);
            }
        }
    }

    /**
     * The page at position; null for a position without one.
     */
    private Fragment createPage(int position) {
        switch (position) {
            case 0:
                return new ShopEditFragment();
            case 1:
                return new ShopEditStructuredPoliciesFragment();
            default:
                return null;
        }
    }
}
