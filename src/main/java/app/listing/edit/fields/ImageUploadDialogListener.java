/*
 * Three-button dialog callback for a picked listing image: yes uploads the file for the cached
 * shop id and the listing, and no deletes the image entry by name through ProviderUtils.
 */
package app.listing.edit.fields;

import com.etsy.android.lib.requests.ListingImageRequest;
import com.etsy.android.soe.ui.dialog.SOETrioDialogFragment;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;
import com.etsy.android.soe.ui.fentevan.edit.ListingImagePost;

import java.io.File;

import app.data.util.ProviderUtils;
import app.sync.ShopInfoCache;

public class ImageUploadDialogListener extends SOETrioDialogFragment.SimpleButtonCallback {
    public final EditListingFragment listingFragment;
    public final File imageFile;
    public final String imageName;

    public ImageUploadDialogListener(EditListingFragment listingFragment, File imageFile, String imageName) {
        this.listingFragment = listingFragment;
        this.imageFile = imageFile;
        this.imageName = imageName;
    }

    @Override
    public void onYes() {
        // The upload callback gets the application context rather than the activity, along with
        // the file and listing id.
        ListingImageRequest.uploadListingImage(ShopInfoCache.getInstance().shopId, imageFile,
                new ListingImagePost.UploadCallback(listingFragment.getActivity().getApplicationContext(), imageFile, listingFragment.listingId));
    }

    /**
     * Only onYes and onNo are overridden; the third button keeps the base callback's behaviour.
     */
    @Override
    public void onNo() {
        ProviderUtils.deleteImage(listingFragment.getActivity(), listingFragment.listingId, imageName);
    }
}
