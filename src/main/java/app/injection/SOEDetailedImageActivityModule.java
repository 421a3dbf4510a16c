/*
 * Abstract AndroidInjector.Builder fixed to SOEDetailedImageActivity, adding no members of its
 * own.
 */
package app.injection;

import com.etsy.android.soe.ui.core.SOEDetailedImageActivity;

public abstract class SOEDetailedImageActivityModule extends dagger.android.AndroidInjector.Builder<SOEDetailedImageActivity> {}
