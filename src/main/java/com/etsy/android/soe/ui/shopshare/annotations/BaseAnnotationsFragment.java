/*
 * Shared base for screens that show a share photo with its listing tag and the tagged listing
 * below it. onCreate reads the share item from the "shop_share" argument. onCreateView loads the
 * image through the subclass and builds the tag and list adapters from subclass factories. When
 * the item already has a primary annotation, it also starts a cursor loader that looks up that
 * annotation's listing in the managed listings table, and the loaded row becomes the list's entry.
 * finishWithResult hands the possibly edited share item back to the launching activity.
 */
package com.etsy.android.soe.ui.shopshare.annotations;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.lib.models.interfaces.ShareItemLike;
import com.etsy.android.lib.models.shopshare.ShareAnnotation;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.uikit.view.TaggableImageView;

import androidx.loader.content.CursorLoader;

import app.cleanup.ListingDraftHelper;
import app.db.table.ShopListingTable;
import app.ui.nav.Navigator;
import app.listing.gallery.ListingAnnotationAdapter;
import app.listing.gallery.ShareAnnotationAdapter;
import app.listing.gallery.ShareAnnotationListing;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

public abstract class BaseAnnotationsFragment extends SOEFragment implements LoaderManager.LoaderCallbacks {
    /**
     * Survives view recreation. onDestroyView detaches it so the same manager can be attached to
     * the next RecyclerView, which a manager still attached elsewhere would not allow.
     */
    public RecyclerView.LayoutManager layoutManager;
    public ShareItemLike shareItem;
    public ShareAnnotationAdapter tagAdapter;
    public ListingAnnotationAdapter listAdapter;
    public TaggableImageView taggableImage;
    public TextView helpText;
    public RecyclerView annotationsList;
    /**
     * Annotation placed on the image but not yet given a listing; subclasses set and clear it.
     */
    public ShareAnnotation pendingAnnotation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            shareItem = (ShareItemLike) args.getSerializable("shop_share");
        }
    }

    public abstract int getImageWidth();

    public abstract int getImageHeight();

    public abstract ShareAnnotationAdapter createTagAdapter(Context context, ImageView targetImageView);

    public abstract ListingAnnotationAdapter createListAdapter();

    public abstract void loadImage();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_shop_share_annotations, null);
        taggableImage = (TaggableImageView) result.findViewById(R.id.shop_share_image);

        // Needs taggableImage, so it follows the lookup above.
        loadImage();

        tagAdapter = createTagAdapter(getActivity(), taggableImage.getImageView());
        // shareItem must be non-null here. The loader starts only when a primary annotation
        // exists, so an item with none shows an empty list.
        if (shareItem.getPrimaryAnnotation() != null) {
            LoaderManager.getInstance(this).initLoader(1, null, this);
        }

        listAdapter = createListAdapter();
        taggableImage.setAdapter(tagAdapter);
        taggableImage.setListener(createTagListener());

        helpText = (TextView) result.findViewById(R.id.annotations_help_text);
        annotationsList = (RecyclerView) result.findViewById(R.id.annotations);
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getActivity());
        }
        annotationsList.setLayoutManager(layoutManager);
        annotationsList.setAdapter(listAdapter);

        return result;
    }

    @Override
    public void onDestroyView() {
        if (annotationsList != null) {
            annotationsList.setLayoutManager(null);
        }
        super.onDestroyView();
    }

    public TaggableImageView.OnTagListener createTagListener() {
        return new EmptyTagListener();
    }

    public class EmptyTagListener implements TaggableImageView.OnTagListener {

        @Override
        public void onTagged(int x, int y) {
            // No Op
        }

        @Override
        public void onTagsCleared() {
            // No Op
        }
    }

    /**
     * Queries the managed listings for the primary annotation's listing id. Any loader id gives
     * the same query, and with no share item or annotation "" is bound as the id.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String listingId = "";
        if (shareItem != null && shareItem.getPrimaryAnnotation() != null) {
            listingId = shareItem.getPrimaryAnnotation().getObjectId().getId();
        }
        return new CursorLoader(hostActivity,
                SOEProvider.ManagedListingsUri.contentUri,
                ShopListingTable.shopListingColumns, "listing_id = ?",
                new String[]{listingId},
                null
        );
    }

    @Override
    public void onLoadFinished(Loader loader, Object cursor) {
        bindPrimaryAnnotation((Cursor) cursor);
    }

    /**
     * Only the first row is used. The list is cleared before the one entry is added, so repeated
     * loads leave a single entry.
     */
    public void bindPrimaryAnnotation(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            EditableListing listing = ListingDraftHelper.cursorToEditableListing(cursor);
            ListingAnnotationAdapter adapter = listAdapter;
            ShareAnnotation primaryAnnotation = shareItem.getPrimaryAnnotation();
            adapter.clearAll();
            adapter.addItem(new ShareAnnotationListing(adapter, primaryAnnotation, listing));
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // NOOP
    }

    /**
     * Puts the share item under "shop_share_draft" with result code 956, then finishes through the
     * navigator's animated finish.
     */
    public void finishWithResult() {
        Intent result = new Intent();
        result.putExtra("shop_share_draft", shareItem);
        getActivity().setResult(956, result);
        final Navigator navigator = Navigator.createFromContext(getActivity());
        navigator.finishWithAnimation();
    }
}
