/*
 * Abstract, empty Dagger AndroidInjector builder fixing DeleteFragment as the injected type.
 */
package app.bulkedit;

import com.etsy.android.soe.ui.fentevan.bulkedit.DeleteFragment;

import dagger.android.AndroidInjector;

public abstract class DeleteFragmentBase extends AndroidInjector.Builder<DeleteFragment> {
}
