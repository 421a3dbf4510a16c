/*
 * Keeps a split pane's selection, where an index of -1 means none, together with saved fragment
 * state and a details bundle; subclasses build the details fragment.
 */
package app.split.pane.controller;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.nav.AppFragmentNavigator;

@Deprecated
public abstract class SplitPaneController {

  public Fragment.SavedState savedState;
  public int selectedIndex = -1;
  public Bundle detailsBundle;

  public abstract Fragment createFragment(AppFragmentNavigator navigator, int index, Bundle detailsBundle);

  public boolean hasSelection () {
    return selectedIndex != -1;
  }
}
