/*
 * Holds the process-wide navigation drawer entries, split into PRIMARY and SECONDARY lists. A
 * static table fixes every candidate entry and its order. refreshItems keeps the entries whose
 * session requirements pass, turns each id into a NavDrawerItem through createItem and publishes a
 * new per-section map. Callers read the result with hasItems, getItems and findItem, and each
 * entry carries a callback that opens its screen when tapped. Calling refreshItems again is how a
 * changed release channel, admin flag or BOE install is picked up.
 */
package com.etsy.android.soe.ui.nav;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.convos.ConvoBaseActivity;
import com.etsy.android.soe.ui.dashboard.DashboardActivity;
import com.etsy.android.soe.ui.fentevan.FenteVanActivity;
import com.etsy.android.soe.ui.nav.NavStateItem.SessionRequirement;
import com.etsy.android.soe.ui.orders.OrderTabsActivity;
import com.etsy.android.soe.ui.settings.SettingsActivity;
import com.etsy.android.soe.util.BoeUtil;
import com.etsy.android.uikit.adapter.DrawerCallback;
import com.etsy.android.uikit.adapter.NavDrawerItem;
import com.etsy.android.uikit.nav.ActivityNavigator;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;

public class NavStates {
    /**
     * Order here is the order entries appear within each section; an id listed here without a case
     * in createItem would be dropped silently.
     */
    private static final NavStateItem[] items = new NavStateItem[] {
            new NavStateItem(R.id.nav_bar_dashboard, NavSection.PRIMARY, null),
            new NavStateItem(R.id.nav_bar_your_items, NavSection.PRIMARY, null),
            new NavStateItem(R.id.nav_bar_orders, NavSection.PRIMARY, null),
            new NavStateItem(R.id.nav_bar_inbox, NavSection.PRIMARY, null),
            new NavStateItem(R.id.nav_bar_settings, NavSection.PRIMARY, null),
            new NavStateItem(R.id.nav_bar_config, NavSection.PRIMARY,
                    EnumSet.of(SessionRequirement.INTERNAL_ALPHA)),
            new NavStateItem(R.id.nav_bar_beta_feedback, NavSection.SECONDARY,
                    EnumSet.of(SessionRequirement.BETA)),
            new NavStateItem(R.id.nav_bar_bughunt, NavSection.SECONDARY,
                    EnumSet.of(SessionRequirement.ADMIN)),
            new NavStateItem(R.id.nav_bar_goto_boe, NavSection.SECONDARY,
                    EnumSet.of(SessionRequirement.HAS_BOE_INSTALLED))
    };

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static NavStates instance;

    /**
     * Replaced as a whole by refreshItems; this class never edits the map in place.
     */
    private EnumMap<NavSection, ArrayList<NavDrawerItem>> sectionItems;


    /**
     * The listener fields below are initialised before this constructor body runs, so createItem
     * already finds non-null callbacks during the first refresh.
     */
    private NavStates(Context context) {
        sectionItems = new EnumMap<NavSection, ArrayList<NavDrawerItem>>(NavSection.class);
        refreshItems(context);
    }

    /**
     * Only the context from the first call builds the lists; later contexts are ignored here until
     * refreshItems is called with one.
     */
    public static NavStates getInstance(Context context) {
        if (instance == null) {
            instance = new NavStates(context);
        }

        return instance;
    }

    /**
     * Every section gets a list up front, so getItems returns a non-null list for each section
     * even when nothing passes, and the add below never hits a missing key. The map is built aside
     * and assigned last, so the previous lists stay whole until the new set is complete. Example:
     * a session that is neither internal alpha nor public beta, not admin and without BOE keeps
     * five PRIMARY entries and an empty SECONDARY list.
     */
    public void refreshItems(Context context) {
        EnumMap<NavSection, ArrayList<NavDrawerItem>> temp =
                new EnumMap<NavSection, ArrayList<NavDrawerItem>>(NavSection.class);
        NavSection[] sections = NavSection.values();
        for (NavSection section : sections) {
            temp.put(section, new ArrayList<NavDrawerItem>());
        }

        for (NavStateItem theItem : items) {
            if (theItem.isAvailable(context)) {
                NavDrawerItem item = createItem(context, theItem.getItemId());
                if (item != null) {
                    temp.get(theItem.getSection()).add(item);
                }
            }
        }

        sectionItems = temp;
    }

    /**
     * Maps a drawer id to its entry with icon, label and tap callback; an id with no case returns
     * null, which refreshItems skips.
     */
    public NavDrawerItem createItem(Context context, int itemId) {
        NavDrawerItem item = null;
        switch (itemId) {
            case R.id.nav_bar_dashboard:
                item = new NavDrawerItem(R.id.nav_bar_dashboard,
                        EtsyFontIcons.SHOP,
                        R.string.dashboard,
                        dashboardListener);
                break;
            case R.id.nav_bar_your_items:
                item = new NavDrawerItem(R.id.nav_bar_your_items,
                        EtsyFontIcons.ITEMS,
                        R.string.your_items,
                        yourItemsListener);
                break;
            case R.id.nav_bar_orders:
                item = new NavDrawerItem(R.id.nav_bar_orders,
                        EtsyFontIcons.ORDERS,
                        R.string.orders,
                        ordersListener,
                        0);
                break;
            case R.id.nav_bar_inbox:
                item = new NavDrawerItem(R.id.nav_bar_inbox,
                        EtsyFontIcons.CONVERSATIONS,
                        R.string.nav_convos,
                        inboxListener,
                        0);
                break;
            case R.id.nav_bar_settings:
                item = new NavDrawerItem(R.id.nav_bar_settings,
                        EtsyFontIcons.SETTINGS,
                        R.string.settings_and_help,
                        settingsListener);
                break;
            case R.id.nav_bar_config:
                item = new NavDrawerItem(R.id.nav_bar_config,
                        R.drawable.ic_menu_configs,
                        R.string.config,
                        configListener);
                break;
            case R.id.nav_bar_beta_feedback:
                item = new NavDrawerItem(R.id.nav_bar_beta_feedback,
                        R.drawable.ic_menu_feedback,
                        R.string.supportfeedback,
                        feedbackListener);
                // Each of the three SECONDARY entries clears hasIcon, while the primary ones keep
                // NavDrawerItem's default.
                item.hasIcon = false;
                break;
            case R.id.nav_bar_bughunt:
                item = new NavDrawerItem(R.id.nav_bar_bughunt,
                        R.drawable.ic_bug,
                        R.string.bugbounty,
                        bugHuntListener);
                item.hasIcon = false;
                break;
            case R.id.nav_bar_goto_boe:
                item = new NavDrawerItem(R.id.nav_bar_goto_boe,
                        R.drawable.ic_switchtobuyer,
                        R.string.boe_switch,
                        boeListener);
                item.hasIcon = false;
                break;
        }
        return item;
    }

    /**
     * False both for an empty list and for a section with no list at all.
     */
    public boolean hasItems(NavSection section) {
        ArrayList<NavDrawerItem> items = sectionItems.get(section);
        return (items != null && !items.isEmpty());
    }

    /**
     * Returns the stored list itself, so changes a caller makes show in later reads until the next
     * refresh.
     */
    public ArrayList<NavDrawerItem> getItems(NavSection section) {
        return sectionItems.get(section);
    }

    /**
     * Searches sections in enum order, PRIMARY first, and returns the first entry with a matching
     * id, or null when that id is not currently shown. The outer break stops the scan once an
     * inner match is found.
     */
    public NavDrawerItem findItem(int itemId) {
        NavDrawerItem result = null;
        for (ArrayList<NavDrawerItem> group : sectionItems.values()) {
            for (NavDrawerItem item : group) {
                if (item != null && item.itemId == itemId) {
                    result = item;
                    break;
                }
            }
            if (result != null) {
                break;
            }
        }
        return result;
    }

    /**
     * Listeners that open a main screen skip navigation when the current activity already is that
     * screen, so reselecting the entry does not stack a second copy. Config, feedback, bug hunt
     * and BOE launch without that check.
     */
    private DrawerCallback dashboardListener = new DrawerCallback() {
        @Override
        public void onItemSelected(FragmentActivity activity) {
            if (!(activity instanceof DashboardActivity)) {
                SOENavigator.from(activity).to().withAnimation(ActivityNavigator.AnimationMode.NONE).build().dashboard();
            }
        }
    };

    private DrawerCallback yourItemsListener = new DrawerCallback() {
        @Override
        public void onItemSelected(FragmentActivity activity) {
            if (!(activity instanceof FenteVanActivity)) {
                SOENavigator.from(activity).to().withAnimation(ActivityNavigator.AnimationMode.NONE).build().fenteVan();
            }
        }
    };

    private DrawerCallback ordersListener = new DrawerCallback() {
        @Override
        public void onItemSelected(FragmentActivity activity) {
            if (!(activity instanceof OrderTabsActivity)) {
                SOENavigator.from(activity).to().withAnimation(ActivityNavigator.AnimationMode.NONE).build().orders();
            }
        }
    };

    private DrawerCallback settingsListener = new DrawerCallback() {
        @Override
        public void onItemSelected(FragmentActivity activity) {
            if (!(activity instanceof SettingsActivity)) {
                SOENavigator.from(activity).to().withAnimation(ActivityNavigator.AnimationMode.NONE).build().settings();
            }
        }
    };

    private DrawerCallback configListener = new DrawerCallback() {
        @Override
        public void onItemSelected(FragmentActivity activity) {
            SOENavigator.from(activity).to().withAnimation(ActivityNavigator.AnimationMode.NONE).build().config();
        }
    };

    private DrawerCallback inboxListener = new DrawerCallback() {
        @Override
        public void onItemSelected(FragmentActivity activity) {
            if (!(activity instanceof ConvoBaseActivity)) {
                SOENavigator.from(activity).to().withAnimation(ActivityNavigator.AnimationMode.NONE).build().conversations();
            }
        }
    };

    private DrawerCallback feedbackListener = new DrawerCallback() {
        @Override
        public void onItemSelected(FragmentActivity activity) {
            // Feedback and bug hunt go through the navigator without the no-animation builder step
            // that the main screens use.
            SOENavigator.from(activity).to().feedback();
        }
    };

    private DrawerCallback bugHuntListener = new DrawerCallback() {
        @Override
        public void onItemSelected(FragmentActivity activity) {
            SOENavigator.from(activity).to().bugHunt();
        }
    };

    private DrawerCallback boeListener = new DrawerCallback() {
        @Override
        public void onItemSelected(FragmentActivity activity) {
            // Hands off through BoeUtil rather than SOENavigator; the table shows this entry only
            // when BOE is installed.
            BoeUtil.launchBoe(activity);
        }
    };

    public enum NavSection {
        PRIMARY,
        SECONDARY
    }
}
