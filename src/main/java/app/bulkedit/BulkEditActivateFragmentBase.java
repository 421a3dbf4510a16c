/*
 * Abstract, empty Dagger AndroidInjector builder that only fixes ActivateFragment as the injected
 * type.
 */
package app.bulkedit;

import com.etsy.android.soe.ui.fentevan.bulkedit.ActivateFragment;

import dagger.android.AndroidInjector;

public abstract class BulkEditActivateFragmentBase extends AndroidInjector.Builder<ActivateFragment> {
}
