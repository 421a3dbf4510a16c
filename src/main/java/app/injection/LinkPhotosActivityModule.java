/*
 * Abstract AndroidInjector.Builder fixed to LinkPhotosActivity, adding no members of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LinkPhotosActivity;

public abstract class LinkPhotosActivityModule extends dagger.android.AndroidInjector.Builder<LinkPhotosActivity> {}
