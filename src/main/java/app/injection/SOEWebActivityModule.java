/*
 * Abstract AndroidInjector.Builder fixed to SOEWebActivity, adding no members of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.SOEWebActivity;

public abstract class SOEWebActivityModule extends dagger.android.AndroidInjector.Builder<SOEWebActivity> {}
