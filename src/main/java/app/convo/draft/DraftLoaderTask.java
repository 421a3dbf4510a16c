/*
 * Loads one conversation's in-progress draft off the main thread and hands it to a listener on the
 * main thread. doInBackground queries the draft URI for rows matching the conversation id and the
 * IN_DRAFT status, then builds a Draft from the first row. onPostExecute casts the result back and
 * passes it on. That draft is null when there is no context, the provider returns no cursor, or no
 * row matches.
 */
package app.convo.draft;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import com.etsy.android.lib.convos.Draft;
import com.etsy.android.lib.convos.contentprovider.ConvoPaths;
import com.etsy.android.lib.models.Conversation;

import app.convo.draft.query.ConvoDraftProjection;
import app.util.AppHelpers;

public class DraftLoaderTask extends AsyncTask {

    public final Context context;
    public final Conversation conversation;
    public final DraftListener listener;
    public final DraftSubmitter host;

    public DraftLoaderTask(DraftSubmitter host, Context context, Conversation conversation, DraftListener listener) {
        this.host = host;
        this.context = context;
        this.conversation = conversation;
        this.listener = listener;
    }

    @Override
    public Object doInBackground(Object[] params) {
        Draft draft = null;
        if (this.context != null) {
            // A missing conversation is stored under id "0"
            String conversationId = this.conversation == null ? "0" : String.valueOf(this.conversation.getConversationId());
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = AppHelpers.getConvoUri(ConvoPaths.DRAFT);
            // No sort order is passed, so if several in-draft rows share a conversation id, the
            // provider's default order decides which one comes first.
            Cursor cursor = contentResolver.query(uri, ConvoDraftProjection.draftColumns, "conversation_id = ?  AND send_status = ? ",
                    new String[]{conversationId, Draft.Status.IN_DRAFT.name()}, null);
            if (cursor != null) {
                try {
                    // moveToFirst returns false on an empty cursor, so draft stays null and the
                    // listener still gets called.
                    if (cursor.moveToFirst()) {
                        draft = AppHelpers.draftFromCursor(cursor);
                    }
                } finally {
                    // Closing in finally releases the cursor even if building the draft throws.
                    cursor.close();
                }
            }
        }
        return draft;
    }

    @Override
    public void onPostExecute(Object result) {
        Draft draft = (Draft) result;
        DraftListener draftListener = this.listener;
        // With a null listener the loaded draft is dropped, and nothing else holds it.
        if (draftListener != null) {
            draftListener.onDraftLoaded(draft);
        }
    }
}
