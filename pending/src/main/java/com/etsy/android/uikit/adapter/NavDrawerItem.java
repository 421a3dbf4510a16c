/*
 * Data for one navigation drawer entry: an id, a display resource id, an optional icon or order, a
 * style, a target, a click handler and a badge count. Shorter constructors fill in
 * DrawerStyle.GUARDIAN and a badge count of 0, then pass on to one of two full constructors, one
 * for ordered entries and one for icon entries. launch runs the handler against an activity.
 * Equality and hashing look only at itemId, so items that differ in label or badge still count as
 * duplicates in sets and maps.
 */
package com.etsy.android.uikit.adapter;

import android.support.v4.app.FragmentActivity;

import icon.font.Icon;
public class NavDrawerItem {

	public Icon icon;
	/**
	 * Sole field used by equals and hashCode.
	 */
	public final int itemId;

	public boolean hasIcon;
	public int order;
	public final int displayId;
	private String label;
	private DrawerCallback clickHandler;
	private DrawerTarget target;
	private DrawerStyle style;

    private int badgeCount;

	// constructor for the nav drawer items list
	public NavDrawerItem(int itemId, Icon icon, int displayId,
			DrawerCallback handler) {

        // Icon entry with GUARDIAN style and no badge.
        this(itemId, icon, displayId, handler, DrawerStyle.GUARDIAN, 0);
    }

    public NavDrawerItem(int itemId, Icon icon, int displayId,
            DrawerCallback handler, int badgeCount) {

        this(itemId, icon, displayId, handler, DrawerStyle.GUARDIAN, badgeCount);
    }

    public NavDrawerItem(int itemId, int order, int displayId,
            DrawerCallback handler) {

        // Ordered entry with GUARDIAN style and a null target.
        this(itemId, order, displayId, handler, DrawerStyle.GUARDIAN, null);
    }

	public NavDrawerItem(int itemId, int order, int displayId,
			DrawerCallback handler, DrawerStyle style, DrawerTarget target) {

        this(itemId, order, displayId, handler, style, target, 0);
    }

	public NavDrawerItem(int itemId, int order, int displayId,
			DrawerCallback handler, DrawerStyle style, DrawerTarget target, int badgeCount) {

		this.itemId = itemId;
		this.order = order;
		this.displayId = displayId;
		this.clickHandler = handler;
		this.target = target;
		this.style = style;
	    this.badgeCount = badgeCount;
	}

	// constructors for the nav drawer icon items list
	public NavDrawerItem(int itemId, Icon icon, int displayId,
			DrawerCallback handler, DrawerStyle style,
			int badgeCount) {
		// Leaves order at 0 and target null; this is the only constructor that sets hasIcon.
		this.itemId = itemId;
		this.icon = icon;
		this.displayId = displayId;
		this.hasIcon = true;
		this.clickHandler = handler;
		this.style = style;
		this.badgeCount = badgeCount;
	}

	public DrawerTarget getTarget() {
		return target;
	}

	public void launch(FragmentActivity activity) {
		// With no handler, launching does nothing.
		if (clickHandler != null) {
			clickHandler.execute(activity);
		}
	}

	@Override
	public boolean equals(Object o) {
		boolean equals = false;
		if (o != null) {
			if (o == this) {
				equals = true;
			} else if (o instanceof NavDrawerItem) {
				NavDrawerItem that = (NavDrawerItem) o;
				// check the item id
				if (this.itemId == that.itemId) {
					equals = true;
				}
			}
		}
		return equals;
	}

	@Override
	public int hashCode() {
		// Returns itemId so that equal items always hash alike.
		return itemId;
	}

	@Override
	public String toString() {
		return String.format("NavDrawer displayId:%d", this.displayId);
	}

    public String getLabel() {
        return label;
    }

    public DrawerStyle getStyle() {
        return style;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public int getBadgeCount() {
        return badgeCount;
    }
}
