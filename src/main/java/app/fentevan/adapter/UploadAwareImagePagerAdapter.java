/*
 * Extends the image pager with upload states read from cursor columns: column 1 holds the image
 * id, 4 the local file path and 5 the status. instantiateItem lets the base page load its image,
 * then fades UPLOADING pages and keeps their spinner and message visible. FAILURE pages are faded
 * further and get a retry button that opens a confirmation dialog through the host.
 * getItemPosition reports POSITION_NONE for pages whose row is uploading, failed or missing, so
 * the pager rebuilds them after a data change.
 */
package app.fentevan.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import java.io.File;

import app.etsy.image.ImageLoaderHelper;
import p.h.a.d.j1.imageurl.ImageUrlChecker;
import app.listing.edit.fields.ImageUploadDialogListener;
import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

public class UploadAwareImagePagerAdapter extends ImagePagerAdapter {

    /**
     * Empty marker type; the retry handler casts host to EditListingFragment, so any host assigned
     * must be one.
     */
    public interface UploadHost {
    }

    public UploadHost host;

    public UploadAwareImagePagerAdapter(Activity act, ImageLoaderHelper loader, ImageUrlChecker urlChecker) {
        // use the layout that is aware of upload states
        super(act, loader, R.layout.imageview_loading_with_upload_states, urlChecker);
    }

    @Override
    public int getItemPosition(Object object) {
        if (object != null && object instanceof View) {
            // The tag is the ListingImage set by the base instantiateItem, so every page view from
            // this adapter carries one.
            String id = ((ListingImage) ((View) object).getTag()).getImageId().toString();

            // The scan moves the shared cursor, which is why instantiateItem repositions it before
            // reading. On the first row whose column 1 matches the id, the result depends only on
            // that row's status.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    if (id.equals(cursor.getString(1))) {
                        String status = cursor.getString(5);
                        // ignore failures and uploading state
                        if (!"UPLOADING".equals(status) && !"FAILURE".equals(status)) {
                            return cursor.getPosition();
                        }
                        break;
                    }
                } while (cursor.moveToNext());
            }
        }
        // -2 is PagerAdapter.POSITION_NONE: the pager destroys this page and calls instantiateItem
        // again. This is how an uploading or failed page picks up a new status.
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base call loads the image and adds the page to the container. The cursor is then
        // moved back to this page's row, since other code may have moved it.
        View imageLayout = (View) super.instantiateItem(container, position);
        final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        final View progressView = imageLayout.findViewById(R.id.activity_indicator);

        final View failureView = imageLayout.findViewById(R.id.upload_failed);
        View retry = imageLayout.findViewById(R.id.retry_button);
        final View uploadingMessage = imageLayout.findViewById(R.id.uploading_message);

        cursor.moveToPosition(position);

        // Only UPLOADING and FAILURE change the page. Any other status leaves it as the base
        // adapter built it.
        String status = cursor.getString(5);

        if ("UPLOADING".equals(status)) {
            // fade the image
            imageView.setAlpha(0.6f);
            // keep the progress indicator spinning
            progressView.setVisibility(View.VISIBLE);
            // show the uploading message
            uploadingMessage.setVisibility(View.VISIBLE);
        } else {
            // on failure, show UI to retry
            if ("FAILURE".equals(status)) {
                // fade the image
                imageView.setAlpha(.3f);
                // show the retry view
                failureView.setVisibility(View.VISIBLE);
                final String imageId = cursor.getString(1);
                final String filePath = cursor.getString(4);

                retry.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        // Taps are ignored while no host is set.
                        if (host != null) {
                                EditListingFragment host = (EditListingFragment) UploadAwareImagePagerAdapter
                                        .this.host;
                                // remove the file URI prefix
                                File file = new File(filePath.replace("file://", ""));

                                // ask the user for confirmation before proceeding
                                Navigator.createFromContext(host.getActivity()).createDialog()
                                        .createTrioDialogWithDismiss(new ImageUploadDialogListener(host, file, imageId),
                                                R.string.image_retry_upload, R.string.remove,
                                                host.getString(R.string.image_retry_dialog_message),
                                                null);
                        }
                    }
                });
            }
        }
        return imageLayout;
    }
}
