/*
 * Declares an AndroidInjector builder type for MainActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.dashboard.MainActivity;

public abstract class MainInjector extends dagger.android.AndroidInjector.Builder<MainActivity> {}
