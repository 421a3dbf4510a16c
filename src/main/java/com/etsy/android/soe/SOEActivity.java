package com.etsy.android.soe;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.etsy.android.uikit.nav.TrackingBaseActivity;

import app.di.network.ServiceLocator;
import app.log.Logger;
import app.ui.fragment.BaseFragment;
import app.nav.NavigationHelper;
import app.sync.SoeHelpers;

/**
 * Base activity that hosts fragments in a shared content frame and routes up, back and menu
 * handling through the fragment back stack.
 */
public abstract class SOEActivity extends TrackingBaseActivity {

    public FrameLayout contentFrame;

    /**
     * Back stack size at the last change. It is compared with the current size to detect pops, and
     * it is saved across recreation so the first change after a restore compares against the real
     * size.
     */
    public int backstackCount = 0;
    /**
     * True after a restart, or after a recreation with saved state, until onStart runs.
     */
    public boolean isRestoring = false;

    public FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {

        @Override
        public void onBackStackChanged() {
            final BaseFragment topFrag = findTopNavFragment(getSupportFragmentManager());
            if (topFrag != null) {
                topFrag.refresh();
            }

            // When entries were popped, also refresh the fragment that is now on top of the back stack
            FragmentManager fManager = SOEActivity.this.getSupportFragmentManager();
            int oldBackstackCount = backstackCount;
            int currBackstackCount = fManager.getBackStackEntryCount();
            // Only a shrink counts as a pop. For example, going from 3 entries to 2 refreshes the
            // fragment tagged by entry index 1. Growth or an empty stack skips this.
            if (currBackstackCount < oldBackstackCount && fManager.getBackStackEntryCount() > 0) {
                FragmentManager.BackStackEntry topEntry = fManager.getBackStackEntryAt(currBackstackCount - 1);
                BaseFragment topNavFrag = (BaseFragment) fManager.findFragmentByTag(topEntry.getName());
                if (topNavFrag != null) {
                    topNavFrag.refresh();
                }
            }

            // Must run last so the next change compares against this size.
            backstackCount = currBackstackCount;
        }
    };

    /**
     * Handle actionbar "up" navigation events.  This checks to see if the total fragments on the backstack is <= 1.
     * If it is then it will check if we need to navigate up to the nav up parent activity
     *
     * If false then let's pop the back stack
     */
    public boolean navigateUp() {
        FragmentManager fManager = getSupportFragmentManager();
        Intent intent = getIntent();
        NavigationHelper navHelper = NavigationHelper.create(this);
        // The activity is left only when at most one entry remains and the launching intent asked
        // for parent navigation. Otherwise up behaves like back.
        if (fManager.getBackStackEntryCount() <= 1 && intent != null 
            && intent.getBooleanExtra("NAV_UP_TO_PARENT", false)) {
            Intent upIntent = NavUtils.getParentActivityIntent(navHelper.activity);
            if (upIntent != null) {
                // Rebuilds the parent's task stack so that back from the parent does not return
                // here.
                TaskStackBuilder.create(navHelper.activity)
                        .addNextIntentWithParentStack(upIntent)
                        .startActivities();
            }
            // With no parent activity declared there is nothing to go up to, so this screen only finishes.
            navHelper.finishWithAnimation();
        } else {
            SoeHelpers.handleBackPress(fManager, navHelper);
        }
        return true;
    }

    /**
     * Handle navigation events with the same back stack handling as the back button.
     */
    public boolean popBackStackOrFinish() {
        FragmentManager fManager = getSupportFragmentManager();
        SoeHelpers.handleBackPress(fManager, NavigationHelper.create(this));
        return true;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        NavigationHelper helper = NavigationHelper.create(this);

        // check if the current fragment wants to handle this press.
        BaseFragment currentFragment = findTopNavFragment(fragmentManager);
        // Historical navigation runs only when there is no top fragment or the top fragment did
        // not consume the press.
        if (currentFragment == null || !currentFragment.handleBackPressed()) {
            // apply historical navigation
            SoeHelpers.handleBackPress(fragmentManager, helper);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calls the super version directly because the setContentView overrides below inflate into
        // contentFrame, which does not exist yet.
        super.setContentView(getLayoutResId());
        // The setContentView overrides add into this frame, so it must be assigned before any
        // subclass calls them.
        contentFrame = (FrameLayout) findViewById(R.id.nav_content_frame);

        // Register fragment back stack actions
        getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);

        // Saved state means the fragment manager has already restored its back stack.
        isRestoring = savedInstanceState != null;
        if (isRestoring) {
            backstackCount = savedInstanceState.getInt("backstackCount");

            FragmentManager fragMgr = this.getSupportFragmentManager();
            int backStackCount = fragMgr.getBackStackEntryCount();

            // With more than one entry, every fragment below the top is removed in one transaction
            // so only the top one stays attached. For example, 4 entries removes the fragments
            // tagged by entries 2, 1 and 0.
            if (backStackCount > 1) {
                try {
                    // The index of the top fragment
                    final int topFragmentIndex = backStackCount - 1;
                    //get fragment manager
                    FragmentManager fm = fragMgr;
                    //create fragment trans
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    //find every fragment below the top one - remove them
                    for (int i = topFragmentIndex - 1; i >= 0; i--) {
                        Fragment frag = fm.findFragmentByTag(fm.getBackStackEntryAt(i).getName());
                        if (frag != null) {
                            fragmentTransaction.remove(frag);
                        }
                    }
                    //commit remove transaction
                    fragmentTransaction.commit();
                } catch (Exception e) {
                    // A failure is only logged, and the activity continues with the back stack as
                    // restored.
                    Logger.DEFAULT.logWarningWithCause("cleanUpFragmentBackStack error", e);
                }
            }
        }

        //back arrow in upper left
        if(appBarHelper != null) {
            appBarHelper.setNavigationIconRes(R.drawable.sk_ic_back);
        }
    }

    /**
     * The fragment on top of the navigation: the one tagged by the top back stack entry, else the
     * one in the content frame; null when that is no BaseFragment.
     */
    public BaseFragment findTopNavFragment(FragmentManager fragmentManager) {
        Fragment top;
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            top = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(count - 1).getName());
        } else {
            top = fragmentManager.findFragmentById(R.id.nav_content_frame);
        }
        return top instanceof BaseFragment ? (BaseFragment) top : null;
    }

    public int getLayoutResId() {
        return R.layout.activity_navigation_base;
    }

    /**
     * Final so that subclasses supply items through onCreateCustomOptionsMenu and the icons are
     * always applied after them.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        boolean isCreated = onCreateCustomOptionsMenu(menu);
        SoeHelpers.applyOptionsMenuIcons(getResources(), menu);
        return isCreated;
    }

    /**
     * This is used instead of onCreateOptionsMenu so that applyOptionsMenuIcons can be executed on all menu items.
     * This method can then simply inflate the options menu.
     */
    public boolean onCreateCustomOptionsMenu(Menu menu) {
        // By default the menu is shown with no items added.
        return true;
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancel any pending requests that were initiated from this activity
		ServiceLocator.requestManager.queue.cancelAll(this);

        // Remove the back stack listeners
		getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                // Up is always consumed here, whatever navigateUp does.
                navigateUp();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
	@Override
	public void onRestart() {
		super.onRestart();
		isRestoring = true;
	}

	/**
	 * Returns a non-null marker so a configuration change hands a retained object to the new
	 * instance.
	 */
	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		return Boolean.TRUE;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		Logger.DEFAULT.logDebug("onSaveInstanceState - changing configuration: ");
		// Read back in onCreate when the activity is recreated.
		outState.putInt("backstackCount", backstackCount);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onStart() {
		// Cleared before super.onStart so that anything started during that call sees false.
		isRestoring = false;
		super.onStart();
	}

    @Override
    public void setContentView(int layoutResID) {
        // Subclass layouts go inside contentFrame, beneath the base layout, rather than replacing
        // it.
        getLayoutInflater().inflate(layoutResID, contentFrame);
    }

    @Override
    public void setContentView(View view) {
        contentFrame.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        contentFrame.addView(view, params);
    }

    @Override
    public void setTitle(int id) {
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        appBarHelper.setTitleText(title, null);
    }

}
