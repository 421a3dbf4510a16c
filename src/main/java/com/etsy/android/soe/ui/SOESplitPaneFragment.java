/*
 * Split-pane fragment base that fixes the two navigator type parameters to the app navigators and
 * leaves T to subclasses.
 */
package com.etsy.android.soe.ui;

import com.etsy.android.uikit.ui.core.BaseSplitPaneFragment;

import app.ui.nav.AppNavigator;
import app.ui.nav.AppFragmentNavigator;

public abstract class SOESplitPaneFragment<T> extends BaseSplitPaneFragment<T, AppNavigator, AppFragmentNavigator> {
}
