/*
 * Dagger injector builder for the web fragment.
 */
package app.ui2;

import com.etsy.android.soe.ui.SOEWebFragment;

import dagger.android.AndroidInjector;

public abstract class WebFragmentRef extends AndroidInjector.Builder<SOEWebFragment> {
}
