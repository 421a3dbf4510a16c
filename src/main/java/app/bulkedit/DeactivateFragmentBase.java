/*
 * Abstract, empty Dagger AndroidInjector builder that only fixes DeactivateFragment as the
 * injected type.
 */
package app.bulkedit;

import com.etsy.android.soe.ui.fentevan.bulkedit.DeactivateFragment;

import dagger.android.AndroidInjector;

public abstract class DeactivateFragmentBase extends AndroidInjector.Builder<DeactivateFragment> {
}
