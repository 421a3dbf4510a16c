/*
 * A ListView that fills the appcompat MenuView role while ignoring the menu it receives:
 * initialize does nothing, so rows come only from the list's adapter.
 */
package com.etsy.android.uikit.navigationview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuView;

/**
 * MenuView and MenuBuilder are library-restricted appcompat types, so lint would otherwise flag
 * their use here.
 */
@SuppressLint({"RestrictedApi"})
public class EtsyNavigationMenuView extends ListView implements MenuView {
    public EtsyNavigationMenuView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public void initialize(MenuBuilder menu) {
    }

    public int getWindowAnimations() {
        return 0;
    }
}
