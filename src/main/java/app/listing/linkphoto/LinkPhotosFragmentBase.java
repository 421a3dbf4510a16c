/*
 * Abstract Dagger AndroidInjector builder for LinkPhotosFragment that declares no members.
 */
package app.listing.linkphoto;

import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LinkPhotosFragment;

public abstract class LinkPhotosFragmentBase extends dagger.android.AndroidInjector.Builder<LinkPhotosFragment> {

}
