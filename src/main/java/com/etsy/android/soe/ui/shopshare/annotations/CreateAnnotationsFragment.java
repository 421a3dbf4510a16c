/*
 * Edits a new share draft by letting the user tag one point on its photo with a listing. Tapping
 * an untagged image records a pending annotation at the tap point, scaled to bitmap pixels, and
 * opens the listing picker. The picker's result makes that annotation primary, adds it to both the
 * list and the image tags, and reveals the tag. Removing the list entry undoes all three, and
 * updateNextButton enables the next item only while a primary annotation exists. The next item
 * opens the post screen, whose result can replace the draft.
 */
package com.etsy.android.soe.ui.shopshare.annotations;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.etsy.android.lib.models.Listing;
import com.etsy.android.lib.models.editable.EditableShareItem;
import com.etsy.android.lib.models.shopshare.ShareAnnotation;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopshare.post.PostActivity;
import com.etsy.android.uikit.view.TaggableImageView;
import app.util.AppHelpers;


import app.data.util.ProviderUtils;
import app.di.network.ServiceLocator;
import com.etsy.android.uikit.nav.ActivityNavigator;
import app.ui.nav.Navigator;
import app.listing.gallery.ListingAnnotationAdapter;
import app.listing.gallery.ShareAnnotationAdapter;
import app.listing.gallery.ShareAnnotationListing;
import app.ui.listeners.TaggableRevealTask;

public class CreateAnnotationsFragment extends BaseAnnotationsFragment {

    public Bitmap photoBitmap;
    public MenuItem nextMenuItem;

    @Override
    public ShareAnnotationAdapter createTagAdapter(Context context, ImageView imageView) {
        return new ShareAnnotationAdapter(context, imageView, (EditableShareItem) shareItem);
    }

    @Override
    public ListingAnnotationAdapter createListAdapter() {
        return new ListingAnnotationAdapter(getActivity(),
                ServiceLocator.imageLoader,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row view's tag must hold the annotation id as a Long; the unboxing
                        // cast fails otherwise.
                        long annotationId = (Long) v.getTag();
                        removeAnnotation(CreateAnnotationsFragment.this, annotationId);
                    }
                });
    }

    @Override
    public int getImageWidth() {
        // photoBitmap is set by loadImage, so the size is only available once onCreateView has
        // loaded the image.
        return photoBitmap.getWidth();
    }

    @Override
    public int getImageHeight() {
        return photoBitmap.getHeight();
    }

    @Override
    public TaggableImageView.OnTagListener createTagListener() {
        return new TagListener();
    }

    @Override
    public void loadImage() {
        photoBitmap = AppHelpers.decodeFileWithOrientation(((EditableShareItem) shareItem).getFile());
        taggableImage.setImageBitmap(photoBitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns 962 with a "listing" extra; a missing listing skips the tagging.
        if (requestCode == AnnotationListingFragment.REQUEST_CODE && resultCode == 962 && data != null) {
            Listing listing = (Listing) data.getSerializableExtra("listing");
            if (listing != null) {
                ((EditableShareItem) shareItem).setPrimaryAnnotation(pendingAnnotation);
                // pendingAnnotation has just become the primary annotation, so this sets the
                // listing on that same object.
                shareItem.getPrimaryAnnotation().setListing(listing);
                // Clearing first keeps the list to the one tagged listing.
                listAdapter.clearAll();
                listAdapter.addItem(new ShareAnnotationListing(listAdapter, pendingAnnotation, listing));
                ShareAnnotationAdapter tags = tagAdapter;
                ShareAnnotation annotation = pendingAnnotation;
                // The adapter's listener is the image view's own callback; act on that image view
                TaggableImageView.TagAdapter.Listener listener = tags.selectionListener;
                // Hides the tap hint on the image view behind the adapter's listener before the
                // tag is added.
                if (listener != null) {
                    ((TaggableImageView.AdapterCallback) listener).this$0.tapHintView.setVisibility(View.GONE);
                }
                tags.add(tags.new AnnotationItem(annotation));
                // The listener is read again after the add; if it is set, the new tag is revealed
                // on the tags view 800 ms later.
                TaggableImageView.TagAdapter.Listener addedListener = tags.selectionListener;
                if (addedListener != null) {
                    long shareAnnotationId = annotation.getShareAnnotationId();
                    TaggableImageView imageView = ((TaggableImageView.AdapterCallback) addedListener).this$0;
                    imageView.tagsView.postDelayed(new TaggableRevealTask(imageView, shareAnnotationId), 800L);
                }
            }
        } else if (requestCode == 970 && resultCode == 972 && data != null) {
            // The post screen may hand back an edited draft, which replaces the current one.
            shareItem = (EditableShareItem) data.getSerializableExtra("shop_share_draft");
        }
        // Runs for every result, so a cancelled pick leaves no stale pending annotation while
        // nothing is tagged.
        if (shareItem.getPrimaryAnnotation() == null) {
            pendingAnnotation = null;
        }
    }

    @Override
    public void onCreateMenuItems(Menu menu, MenuInflater inflater) {
        nextMenuItem = menu.findItem(R.id.menu_next);
        // Sets the next item's initial state from the draft.
        updateNextButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_next:
                ActivityNavigator navigator = Navigator.createFromContext(getActivity())
                        .createActivityNavigatorWithReferrer();
                // Request 970 matches the check in onActivityResult that takes back the draft on
                // result 972.
                navigator.requestCode = 970;
                navigator.targetFragment = CreateAnnotationsFragment.this;
                Intent intent = new Intent(navigator.context, PostActivity.class);
                intent.putExtra("shop_share_draft", (EditableShareItem) shareItem);
                navigator.navigate(intent);
                return true;
        }
        return false;
    }

    /**
     * Static, with the fragment passed in. Clears the primary annotation and finds the tag whose
     * id matches by a linear scan. Removes that tag from the image view (when the adapter has a
     * listener) and from the adapter, then empties the list and updates the next item.
     */
    public static void removeAnnotation(CreateAnnotationsFragment fragment, long id) {
        ((EditableShareItem) fragment.shareItem).setPrimaryAnnotation(null);
        ShareAnnotationAdapter tags = fragment.tagAdapter;
        TaggableImageView.TagItem item = null;
        for (int i = 0; i < tags.getCount(); i++) {
            TaggableImageView.TagItem possibleItem = tags.getItem(i);
            if (possibleItem.getId() == id) {
                item = possibleItem;
                break;
            }
        }
        if (item != null) {
            TaggableImageView.TagAdapter.Listener listener = tags.selectionListener;
            if (listener != null) {
                TaggableImageView.removeTag(((TaggableImageView.AdapterCallback) listener).this$0, id);
            }
            tags.remove(item);
        }
        fragment.listAdapter.clearAll();
        fragment.updateNextButton();
        AppHelpers.trackShopShare("tag.listing.untagged");
    }

    /**
     * With a primary annotation, the next item is enabled and the list is shown. Without one, next
     * is disabled, the list is made invisible rather than gone, and the help text is shown.
     */
    public void updateNextButton() {
        if (shareItem.getPrimaryAnnotation() != null) {
            nextMenuItem.setEnabled(true);
            helpText.setVisibility(View.GONE);
            annotationsList.setVisibility(View.VISIBLE);
        } else {
            nextMenuItem.setEnabled(false);
            annotationsList.setVisibility(View.INVISIBLE);
            helpText.setVisibility(View.VISIBLE);
        }
    }

    public class TagListener extends EmptyTagListener {

        @Override
        public void onTagged(int x, int y) {
            // Only the first tag is accepted; taps while a tag exists are ignored, keeping one
            // annotation per share.
            if (tagAdapter.isEmpty()) {
                // Converts the tap position in the view into bitmap coordinates, using the decoded
                // photo's size and the image view.
                ShareAnnotation.Coordinates coordinates = ProviderUtils.scaleCoordinatesFromView(
                        new ShareAnnotation.Coordinates(x, y),
                        photoBitmap.getWidth(), photoBitmap.getHeight(), taggableImage.getImageView());

                pendingAnnotation = ShareAnnotation.at(coordinates);

                AppHelpers.trackShopShare("tag.listing.tagged");

                ActivityNavigator navigator = Navigator.createFromContext(getActivity())
                        .createActivityNavigatorWithReferrer();
                navigator.requestCode = AnnotationListingFragment.REQUEST_CODE;
                navigator.targetFragment = CreateAnnotationsFragment.this;
                Intent intent = new Intent(navigator.context, AnnotationListingActivity.class);
                navigator.animationMode = ActivityNavigator.AnimationMode.SLIDE_BOTTOM;
                navigator.navigate(intent);
            }
        }

        @Override
        public void onTagsCleared() {
            // Re-checks the next item when the image reports its tags cleared.
            updateNextButton();
        }
    }

    @Override
    public String getTrackingName() {
        return "shop_shares_annotate";
    }
}
