/*
 * Edits a listing's photos on a scratch copy: content-provider image rows whose listing_id is the
 * listing id plus "_edit". On first creation the real rows are copied into scratch rows. A
 * CursorLoader then loads the scratch rows ordered by rank into cursorAdapter. Its data observer
 * calls fetchData, which rebuilds the grid items as a full-width first item, image cells, an add
 * footer and empty fillers up to the image limit. Picked images are inserted as new local scratch
 * rows and set hasChanges. Save deletes the real rows, moves the scratch rows onto the real id and
 * uploads the selected rows; discard deletes only the scratch rows.
 */
package com.etsy.android.soe.ui.fentevan.edit.images;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.requests.ListingImageRequest;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.contentprovider.query.ImagesQuery;
import com.etsy.android.soe.ui.fentevan.edit.ListingImagePost;
import com.etsy.android.uikit.BaseRecyclerViewListFragment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.injection.ApplicationProvider;
import net.melsatia.Marker;
import app.config.ConfigKeys;
import app.data.util.ImagePickerHelper;
import app.data.util.ProviderUtils;
import p.h.a.d.p0.y.timing.GraphiteClient;
import app.fentevan.adapter.FullImageCursorAdapter;
import app.listing.images.edit.GridSpacingDecoration;
import app.listing.images.edit.ItemDragCallback;
import app.listing.images.edit.ListingImageAdapter;
import app.listing.images.edit.ThumbnailAnimationCallback;
import app.sync.ShopInfoCache;
import app.sync.SoeHelpers;

/**
 * Editing screen for listing images in a listing.
 */
public class ListingImageRecyclerFragment extends BaseRecyclerViewListFragment<Pair<Integer, ListingImage>>
        implements androidx.loader.app.LoaderManager.LoaderCallbacks,
                   ImagePickerHelper.Callback,
                   Marker {

    /**
     * Read from the arguments in onCreate and restored from saved state. Every scratch query and
     * insert appends "_edit" to it.
     */
    public String listingId;
    public ImagePickerHelper cameraChooser;
    public GraphiteClient eventTracker;
    public FullImageCursorAdapter cursorAdapter;
    /**
     * Set when a picked image is inserted. While true, back and up show the unsaved-changes dialog
     * instead of leaving, and the flag survives recreation through saved state.
     */
    public boolean hasChanges;
    public EtsyId userId;
    public ContentResolver contentResolver;

    /**
     * Read from config in onActivityCreated. It caps inserts, grid cells and how many images the
     * picker may return.
     */
    public int maxImageCount;
    public ImageDataObserver dataObserver;
    /**
     * True until the first fetch that sees rows renumbers their ranks. It is saved across
     * recreation so that renumbering runs once.
     */
    public boolean initialLoad = true;

    // When set, the next data change does not trigger a refresh.
    public boolean ignoreNextChange = false;
    /**
     * Kept so onSaveInstanceState can tell whether the dialog is showing and have it reshown after
     * recreation.
     */
    public AlertDialog unsavedChangesDialog;


    @Override
    public String getTrackingName() {
        return "edit_listing_photos";
    }

    public static void showChooserDialog(ListingImageRecyclerFragment fragment) {
        fragment.delegate.analyticsTracker.track("create_listing_photo_add_button", null);
        fragment.cameraChooser.showPicker(fragment, R.string.camera_add_ten_images_hint, null, true);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        final int NUM_COLS = getResources().getInteger(R.integer.edit_listing_images_num_columns);
        final GridLayoutManager layout = new GridLayoutManager(getActivity(), NUM_COLS);

        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first item fills a whole row and every other item takes one column.
                return position == 0 ? NUM_COLS : 1;
            }
        });
        return layout;
    }

    @Override
    public boolean shouldCloseOnBack() {
        // Returning true after showing the dialog leaves the screen open. Otherwise the superclass
        // runs, but this method reports false whatever the superclass returns.
        if (hasChanges) {
            showUnsavedChangesDialog();
            return true;
        }

        super.shouldCloseOnBack();
        return false;
    }

    @Override
    public void onPhotoRequested() {
        cameraChooser.showPicker(this, R.string.camera_add_ten_images_hint, null, true);
    }

    @Override
    public void onImageLoaded(Object tag, Bitmap bitmap, File image) {
        // Images beyond the limit, or arriving before onActivityCreated sets the resolver, are
        // dropped without an insert.
        if (cursorAdapter.getCount() < maxImageCount && contentResolver != null) {
            // Ranks are 1-based and new images go last: with 3 images loaded, the new row gets
            // rank 4.
            final int rank = cursorAdapter.getCount() + 1;
            final ContentValues values = new ContentValues();
            values.put("image_id", image.getName());
            // The row is written under the scratch id, so it appears through the loader and the
            // data observer rather than by being added to the adapter here.
            values.put("listing_id", listingId + "_edit");
            values.put("url", "file://" + image.getAbsolutePath());
            values.put("rank", Integer.valueOf(rank));
            values.put("is_local", Boolean.TRUE);
            values.put("status", "TODO");
            contentResolver.insert(SOEProvider.EditImagesUri.contentUri, values);
            hasChanges = true;
        }
    }

    @Override
    public void onCropRequested(Uri uri, Uri otherUri) {}

    @Override
    public void onCameraError() {
        if (getView() != null) {
            ProviderUtils.showSnackbarResId(getView(), R.string.camera_error_creating_file);
        }
        eventTracker.increment("edit_listing_photos.no_camera_activity");
    }

    @Override
    public void onImageLoadFailed(Object tag, File image) {
        if (getView() != null) {
            ProviderUtils.showSnackbarResId(getView(), R.string.image_save_fail);
        }
        eventTracker.increment("edit_listing_photos.failed_to_save");
    }

    @Override
    public Object getCropResult() {
        return null;
    }

    @Override
    public void fetchData() {
        // Rebuilds every item from the cursor each time, so the adapter never keeps stale entries.
        loading = false;
        setRefreshing(false);
        adapter.items.clear();

        adapter.addItem(new Pair<Integer, ListingImage>(500, null));

        int position = 0;
        // Update ranks of existing images.
        final int count = cursorAdapter.getCount();
        // Calling updateImageRank with equal start and end for each position hands moveImageRank
        // ranks 1 to count in cursor order. With no rows the flag stays set, so renumbering waits
        // for the first non-empty load.
        if (initialLoad && count > 0) {
            initialLoad = false;
            while (position < count) {
                updateImageRank(position, position);
                position++;
            }
        }

        position = 0;
        // Images beyond maxImageCount are not shown even if more rows exist.
        while (position < count && position < maxImageCount) {
            final Cursor c = (Cursor) cursorAdapter.getItem(position);
            if (c == null) {
                // Use an empty view to fill the gap.
                adapter.addItem(new Pair<Integer, ListingImage>(2, null));
            } else {
                final ListingImage item = ProviderUtils.listingImageFromCursor(c);
                adapter.addItem(new Pair<Integer, ListingImage>(0, item));
            }
            position++;
        }

        // Worked example: with a limit of 10 and 3 images, this adds the footer plus 6 fillers
        // (positions 3 to 8). That gives 3 + 1 + 6 = 10 cells after the first item. At or above
        // the limit, neither the footer nor any filler is added.
        if (count < maxImageCount) {
            // Use the footer in this case.
            adapter.addItem(new Pair<Integer, ListingImage>(1, null));

            // Still pad for additional image views.
            position = count;
            while (position < maxImageCount - 1) {
                adapter.addItem(new Pair<Integer, ListingImage>(2, null));
                position++;
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getActivity().setTitle(R.string.photos_add_title);

        // The resolver must be set before the copy below and before onImageLoaded can insert.
        contentResolver = getActivity().getContentResolver();

        maxImageCount = getConfigMap().getInt(ConfigKeys.ListingImages.MAX_IMAGES);

        if (savedInstanceState != null) {
            listingId = savedInstanceState.getString("listing_id_string");

            // resume preservation
            hasChanges = savedInstanceState.getBoolean("has_changes");
            initialLoad = savedInstanceState.getBoolean("initial_load");
        } else {
            // Copy the listing's images into the edit image rows.
            final Cursor cursor = contentResolver.query(SOEProvider.EditImagesUri.contentUri, ImagesQuery.editImagesProjection,
                                                        "listing_id = ?", new String[] { listingId }, null);

            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            final ContentValues values = new ContentValues();
                            DatabaseUtils.cursorRowToContentValues(cursor, values);
                            // Dropping the source row's id lets each insert get its own new row
                            // instead of reusing the original's id.
                            values.remove("_id");
                            values.put("listing_id", listingId + "_edit");
                            contentResolver.insert(SOEProvider.EditImagesUri.contentUri, values);
                        } while (cursor.moveToNext());
                    }
                } finally {
                    cursor.close();
                }
            }
        }

        cameraChooser = new ImagePickerHelper(getActivity(), savedInstanceState, this);
        cameraChooser.graphite = eventTracker;

        userId = ShopInfoCache.getInstance().shopId;

        // The adapter and its observer must exist before the loader starts and before fetchData
        // reads cursorAdapter below.
        cursorAdapter = new FullImageCursorAdapter(getActivity(), lifecycleDelegate.requestTracker);
        dataObserver = new ImageDataObserver();
        cursorAdapter.registerDataSetObserver(dataObserver);
        final ListingImageAdapter listingAdapter = new ListingImageAdapter(getActivity(), lifecycleDelegate.requestTracker,
                                                                           new AdapterCallback(), listingId);
        adapter = listingAdapter;

        ItemTouchHelper touchHelper = listingAdapter.itemTouchHelper;
        // Reuses a helper the adapter already holds, otherwise creates one for dragging items,
        // then attaches it to the list.
        if (touchHelper == null) {
            touchHelper = new ItemTouchHelper(new ItemDragCallback(listingAdapter));
            listingAdapter.itemTouchHelper = touchHelper;
        }
        touchHelper.attachToRecyclerView(recyclerView);

        recyclerView.setAdapter(listingAdapter);
        recyclerView.setItemAnimator(new ThumbnailAnimationCallback(listingAdapter));

        if (getArguments().getBoolean("show_chooser_dialog")) {
            delegate.analyticsTracker.track("create_listing_photo_add_button", null);
            cameraChooser.showPicker(this, R.string.camera_add_ten_images_hint,
                                          null, true);
            // Clearing the flag in the arguments, which outlive recreation, keeps the picker from
            // reopening on rotation.
            getArguments().putBoolean("show_chooser_dialog", false);
        }

        // The loader delivers the scratch rows to setCursor, which triggers the data observer and
        // so a new fetchData.
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(0, null, this);

        fetchData();

        // If it was showing the unsaved edits dialog, then reshow it now.
        if (savedInstanceState != null && savedInstanceState.getBoolean("unsaved_edits")) {
            showUnsavedChangesDialog();
        }
    }

    /**
     * Swapping the cursor notifies ImageDataObserver, which rebuilds the grid.
     */
    public void setCursor(Cursor cursor) {
        cursorAdapter.swapCursor(cursor);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Let the image picker handle the result.
        final int emptySlots = maxImageCount - cursorAdapter.getCount();
        cameraChooser.handleActivityResult(requestCode, resultCode, data, emptySlots);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        listingId = getArguments().getString("listing_id_string");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_action_bar, menu);
        SoeHelpers.tintMenuIcons(getResources(), menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new GridSpacingDecoration());

        emptyImage.setImageResource(R.drawable.shop_home_empty_items);
        emptyText.setVisibility(View.GONE);
        emptySubtext.setVisibility(View.VISIBLE);
        emptySubtext.setText(R.string.shop_home_no_listings);

        swipeRefreshLayout.setEnabled(false);

        return view;
    }

    @Override
    public void onDetach() {
        // Unregistering first stops cursor changes from calling fetchData once the fragment is
        // gone. The picker callback is also cleared so it no longer points at this fragment.
        cursorAdapter.unregisterDataSetObserver(dataObserver);
        super.onDetach();
        cameraChooser.callback = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Passing hasChanges only decides whether the listing is flagged as having image
            // edits. The scratch rows are moved onto the real listing and uploaded either way
            // before the activity finishes.
            saveChanges(hasChanges);
            getActivity().finish();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            if (hasChanges) {
                showUnsavedChangesDialog();
            } else {
                openFragment();
            }
            return true;
        }

        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        final ListingImageAdapter listingAdapter = (ListingImageAdapter) adapter;
        outState.putInt("mode", listingAdapter.mode);
        outState.putInt("selected_idx", listingAdapter.dragFromPosition);

        cameraChooser.saveState(outState);

        outState.putString("listing_id_string", listingId);

        // preserve for resume
        outState.putBoolean("has_changes", hasChanges);
        outState.putBoolean("initial_load", initialLoad);

        // The flag is written only while the dialog is showing; onActivityCreated reshows the
        // dialog when it finds it.
        if (unsavedChangesDialog != null && unsavedChangesDialog.isShowing()) {
            outState.putBoolean("unsaved_edits", true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        int selectPadding = getResources().getDimensionPixelOffset(R.dimen.clg_space_16);
        recyclerView.setPadding(selectPadding, selectPadding, selectPadding, selectPadding);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Try to restore from savedInstanceState if it's available.
        if (savedInstanceState != null) {
            final ListingImageAdapter listingAdapter = (ListingImageAdapter) adapter;
            // The fallback values apply when the keys were never saved.
            listingAdapter.mode = savedInstanceState.getInt("mode", 1);
            listingAdapter.dragFromPosition = savedInstanceState.getInt("selected_idx", -1);
        }
    }

    // Confirmation dialog actions
    public void onDeleteConfirmed(Map extraAttributes, DialogInterface dialog, int which) {
        delegate.analyticsTracker.track("delete_button_clicked", extraAttributes);
        // Reset.
        ProviderUtils.deleteListingImages(getActivity().getContentResolver(), listingId + "_edit");
        openFragment();
    }

    public void onSaveConfirmed(Map extraAttributes, DialogInterface dialog, int which) {
        delegate.analyticsTracker.track("save_button_clicked", extraAttributes);
        // Always flags the listing as edited, whatever hasChanges holds.
        saveChanges(true);
        openFragment();
    }

    @Override
    public androidx.loader.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
        final String selection = "listing_id = ?";
        // Selects only the scratch rows, sorted by rank so cursor positions follow display order;
        // the loader id and args are not used.
        final String[] selectionArgs = new String[] { new StringBuilder().append(listingId).append("_edit").toString() };
        return new androidx.loader.content.CursorLoader(getActivity(), SOEProvider.EditImagesUri.contentUri, ImagesQuery.editImagesProjection, selection,
                                        selectionArgs, "rank");
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader loader, Object data) {
        setCursor((Cursor) data);
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader loader) {
        cursorAdapter.swapCursor(null);
    }

    public final void showUnsavedChangesDialog() {
        final Map extraAttributes = new HashMap<>();
        // Both buttons log their analytics event with the listing id attached.
        extraAttributes.put(AnalyticsLogAttribute.LISTING_ID, listingId);

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(Html.fromHtml("<b>" + getString(R.string.wait) + "</b>"));
        builder.setMessage(R.string.unsaved_images_warning);
        builder.setNegativeButton(R.string.discard_changes, (dialog, which) -> onDeleteConfirmed(extraAttributes, dialog, which));
        builder.setPositiveButton(R.string.save, (dialog, which) -> onSaveConfirmed(extraAttributes, dialog, which));
        unsavedChangesDialog = builder.create();
        unsavedChangesDialog.show();
    }

    /**
     * Update the rank of the given image. It's stored at startIdx, and should be moved to endIdx.
     *
     * @param startIdx
     *         Position of the image in the cursor, starting from 0. Not the intended rank.
     * @param endIdx
     *         Position to move the image to in the cursor, starting from 0. Not the intended rank.
     */
    public final void updateImageRank(int startIdx, int endIdx) {
        // Out-of-range positions give no cursor, and the call does nothing. Column 1 of
        // ImagesQuery.editImagesProjection is read as the image path.
        final Cursor c = (Cursor) cursorAdapter.getItem(startIdx);
        if (c == null) {
            return;
        }
        final String currentPath = c.getString(1);
        // Add +1 to make it 1-indexed.
        ProviderUtils.moveImageRank(contentResolver, listingId, currentPath,
                                                 startIdx + 1, endIdx + 1);
    }

    /**
     * Saves changes made to edit listing images.
     *
     * @param saveChanges
     *         Whether edits to the listing were actually made.
     */
    public final void saveChanges(boolean saveChanges) {
        // Marks the listing row as having image edits; this happens only when the flag is true.
        if (saveChanges) {
            final ContentValues editValues = new ContentValues();
            editValues.put("has_image_edits", Boolean.TRUE);
            getActivity().getContentResolver().update(SOEProvider.EditListingUri.contentUri, editValues,
                                                      "listing_id = ?",
                                                      new String[] { listingId });
        }

        // Delete real listing images.
        ProviderUtils.deleteListingImages(getActivity().getContentResolver(), listingId);

        // Transfer changes to real listing images.
        final ContentValues editValues = new ContentValues();
        editValues.put("listing_id", listingId);

        // Renames every scratch row to the real listing id, which empties the scratch set.
        getActivity()
                .getContentResolver()
                .update(
                        SOEProvider.EditImagesUri.contentUri,
                        editValues,
                        "listing_id = ?",
                        new String[] { listingId + "_edit" });

        // Upload images.
        final String[] selectionArgs = new String[] { listingId };
        final Cursor cursor = getActivity().getContentResolver().query(SOEProvider.EditImagesUri.contentUri,
                                                                       ImagesQuery.editImagesProjection, ImagesQuery.todoSelection, selectionArgs, "rank");
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        final File file = new File(cursor.getString(4).replace("file://", ""));
                        ListingImageRequest.uploadListingImage(userId, file,
                                                               new ListingImagePost.UploadCallback(getActivity()
                                                                                        .getApplicationContext(), file, listingId));
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Keeps the grid in step with cursorAdapter. A change is skipped once, clearing the flag, when
     * ignoreNextChange is set, while invalidation always triggers a rebuild.
     */
    public class ImageDataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            if (ignoreNextChange) {
                ignoreNextChange = false;
            } else {
                fetchData();
            }

        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            fetchData();
        }
    }

    /**
     * Listener passed to ListingImageAdapter; it holds a reference to the enclosing fragment.
     */
    public class AdapterCallback implements ListingImageAdapter.Listener {
        public final ListingImageRecyclerFragment fragment = ListingImageRecyclerFragment.this;
    }
}
