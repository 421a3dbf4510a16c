/*
 * Abstract AndroidInjector.Builder fixed to SuccessActivity, adding no members of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.socialcontentcreator.success.SuccessActivity;

public abstract class SuccessActivityModule extends dagger.android.AndroidInjector.Builder<SuccessActivity> {}
