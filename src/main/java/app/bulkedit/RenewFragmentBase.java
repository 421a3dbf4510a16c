/*
 * Abstract, empty Dagger AndroidInjector builder fixing RenewFragment as the injected type.
 */
package app.bulkedit;

import com.etsy.android.soe.ui.fentevan.bulkedit.RenewFragment;

import dagger.android.AndroidInjector;

public abstract class RenewFragmentBase extends AndroidInjector.Builder<RenewFragment> {
}
