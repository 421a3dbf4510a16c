/*
 * Lists conversation contacts from a content provider and filters them by what the user types.
 * runQueryOnBackgroundThread returns a cursor of contacts whose full name or user name starts with
 * the typed text. newView inflates the row and attaches a ContactViewHolder. bindView reads the
 * name and avatar URL by column position, then passes the URL to the image loader at the avatar
 * size read from resources.
 */
package app.listing.gallery;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import com.etsy.android.lib.convos.contentprovider.ConvoPaths;

import app.core.mobile.lib.R;
import app.convo.draft.query.ConvoUserProjection;
import app.etsy.image.ImageLoaderHelper;
import app.util.AppHelpers;
import app.util2.TextHelpers;

public class ConvoContactCursorAdapter
        extends ResourceCursorAdapter
{
    public ImageLoaderHelper imageLoader;
    public Context context;
    public int avatarSize;

    public ConvoContactCursorAdapter(Context context, ImageLoaderHelper imageLoader) {

        // Starts with no cursor, so rows appear only once a cursor is swapped in or a filter query
        // returns one; the final true is ResourceCursorAdapter's autoRequery flag.
        super(context, R.layout.list_item_convo_contact, null, true);
        this.context = context;
        this.imageLoader = imageLoader;
        this.avatarSize =
                context.getResources().getDimensionPixelSize(R.dimen.conversation_avatar);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ContactViewHolder viewHolder = (ContactViewHolder) view.getTag();
        // Column indexes follow the ConvoUserProjection.otherUserColumns order; reordering that projection
        // breaks these reads.
        viewHolder.name.setText(cursor.getString(2));
        // Column 3 is handed to the image loader as the thumbnail URL, together with the avatar
        // dimension read in the constructor.
        this.imageLoader.loadThumbnail(
                cursor.getString(3), viewHolder.image, this.avatarSize);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = super.newView(context, cursor, parent);
        // Each inflated row gets its holder here, and bindView relies on finding it through
        // getTag.
        view.setTag(new ContactViewHolder(view));
        return view;
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        String query = constraint == null ? "" : constraint.toString();
        Uri uri = AppHelpers.getConvoUri(ConvoPaths.CONTACTS);
        // The trailing SQL wildcard makes this a prefix match. Typing "an" gives "an%", which
        // matches "anna" but not "joanna". A null constraint leaves just "%", which matches every
        // contact.
        String searchTerm = TextHelpers.concatStrings(query, "%");
        // The same pattern is bound to both placeholders, and rows come back ordered by full name.
        Cursor cursor = this.context.getContentResolver().query(uri,
                ConvoUserProjection.otherUserColumns,
                "other_user_name_full LIKE ? OR other_user_name_user LIKE ?",
                new String[]{searchTerm, searchTerm},
                "other_user_name_full");
        if (cursor != null) {
            // Calling getCount makes the cursor run its query now, on this filtering background
            // thread, rather than at first access on the UI thread.
            cursor.getCount();
        }
        return cursor;
    }

    public static class ContactViewHolder
    {
        public final ImageView image;
        public final TextView name;

        public ContactViewHolder(final View view) {
            this.name = (TextView) view.findViewById(R.id.convo_username);
            this.image = (ImageView) view.findViewById(R.id.convo_user_img);
        }
    }
}
