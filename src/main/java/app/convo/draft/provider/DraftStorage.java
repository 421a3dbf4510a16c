/*
 * Saves a conversation draft through the provider's draft URI. It first deletes any row with the
 * same conversation id and send status, then inserts the new one, so each pair keeps only its
 * latest draft.
 */
package app.convo.draft.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.etsy.android.lib.convos.Draft;
import com.etsy.android.lib.convos.contentprovider.ConvoPaths;

import app.util.AppHelpers;

/**
 * Keeps drafts in the convo_draft table of the conversation provider, one per conversation and
 * status: saving replaces the draft stored before.
 */
public final class DraftStorage {

    private DraftStorage() {
    }

    public static void saveDraft(Context context, Draft draft) {
        // A null context or draft is a silent no-op.
        if (context == null || draft == null) {
            return;
        }
        Uri uri = AppHelpers.getConvoUri(ConvoPaths.DRAFT);
        // The enum constant's name is both the delete match and the stored value, so the two
        // always compare as the same text.
        String status = draft.sendStatus.name();
        context.getContentResolver().delete(uri, "conversation_id = ? AND send_status = ?",
                new String[]{String.valueOf(draft.convoId), status});
        ContentValues values = new ContentValues();
        values.put("conversation_id", draft.convoId);
        values.put("addressee", draft.userName);
        values.put("subject", draft.subject);
        values.put("message", draft.message);
        boolean hasImages = draft.images != null && !draft.images.isEmpty();
        values.put("has_images", hasImages ? 1 : 0);
        // With no images the column holds an empty string, not null.
        values.put("image_filenames", hasImages ? draft.getImageInfo() : "");
        values.put("send_status", status);
        context.getContentResolver().insert(uri, values);
    }
}
