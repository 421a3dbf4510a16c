/*
 * Abstract, empty Dagger AndroidInjector builder that only fixes BaseBulkEditFragment as the
 * injected type.
 */
package app.bulkedit;

import com.etsy.android.soe.ui.fentevan.bulkedit.BaseBulkEditFragment;

import dagger.android.AndroidInjector;

public abstract class BaseBulkEditFragmentBase extends AndroidInjector.Builder<BaseBulkEditFragment> {
}
