/*
 * Abstract AndroidInjector.Builder fixed to PreviewActivity, adding no members of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.shopshare.preview.PreviewActivity;

public abstract class PreviewActivityModule extends dagger.android.AndroidInjector.Builder<PreviewActivity> {}
