/*
 * Each constant ties a menu item resource id to a font icon; ActionBarUtil.applyMenuIcons walks
 * all constants and styles whichever of those items a given menu has.
 */
package com.etsy.android.soe.util;

import icon.font.Icon;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.lib.util.fonts.StandardFontIcon;
import com.etsy.android.soe.R;

/**
 * a mapping of menu ids to icons
 * 
 */
enum ActionBarIcons {
	SEND(R.id.menu_send_reply, StandardFontIcon.SEND),
	COMPOSE(R.id.menu_new_message, EtsyFontIcons.COMPOSE),
	SNIPPETS(R.id.menu_snippets, EtsyFontIcons.SNIPPETS),
	REPLY(R.id.menu_reply, EtsyFontIcons.REPLY),
	FILTER(R.id.menu_filter, StandardFontIcon.FILTER),
	LIST(R.id.menu_list, StandardFontIcon.ROWS),
	GRID(R.id.menu_grid, StandardFontIcon.GRID),
	ADD(R.id.menu_add, StandardFontIcon.PLUS);

	/**
	 * Set once by the constructor and read through the getters.
	 */
	private int mMenuId;
	private Icon mIcon;

	private ActionBarIcons(int menuId, Icon icon) {
		mMenuId = menuId;
		mIcon = icon;
	}

	public int getMenuId() {
		return mMenuId;
	}

	public Icon getIcon() {
		return mIcon;
	}
}
