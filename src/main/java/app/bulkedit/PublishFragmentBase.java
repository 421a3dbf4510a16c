/*
 * Abstract, empty Dagger AndroidInjector builder fixing PublishFragment as the injected type.
 */
package app.bulkedit;

import com.etsy.android.soe.ui.fentevan.bulkedit.PublishFragment;

import dagger.android.AndroidInjector;

public abstract class PublishFragmentBase extends AndroidInjector.Builder<PublishFragment> {
}
