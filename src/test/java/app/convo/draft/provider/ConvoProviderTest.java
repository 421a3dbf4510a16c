/*
 * Tests a conversation-draft content provider through the application's content resolver under the
 * device runner. One draft row is inserted for conversation 7, read back by a selection on that
 * id, and its MIME type is checked. Then the erase path is deleted and an unfiltered query must
 * come back empty. The steps share the provider's stored rows, so their order matters: the
 * read-back needs the insert, and the empty count needs the erase.
 */
package app.convo.draft.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.example.android.soe.DeviceRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Conversation drafts kept on the device: the convo provider the manifest declares, through the app's content resolver. */
@RunWith(DeviceRunner.class)
public class ConvoProviderTest {

    /**
     * Every uri is built on this root. The draft and erase paths differ only in their last
     * segment, and the test expects a delete on erase to clear the rows held under draft.
     */
    private static final String ROOT = "content://com.etsy.android.soe.contentproviders.SOEConvoProvider/convo/";

    @Test
    public void draftIsSavedReadBackAndErased() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri draft = Uri.parse(ROOT + "draft");
        ContentValues values = new ContentValues();
        values.put("conversation_id", 7L);
        values.put("message", "Your mug ships Monday");
        resolver.insert(draft, values);

        // moveToFirst must succeed, so at least one row matches conversation 7; try-with-resources
        // closes each cursor before the next call.
        try (Cursor cursor = resolver.query(draft, new String[]{"message"}, "conversation_id = ?", new String[]{"7"}, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Your mug ships Monday", cursor.getString(0));
        }
        // getType on the draft uri must give this single-item type.
        assertEquals("vnd.android.cursor.item/vnd.etsy.android.contentproviders.EtsyConvoProvider.item", resolver.getType(draft));

        // The erase call passes no selection, and the later unfiltered query must count zero rows,
        // so every draft row goes, not only conversation 7's.
        resolver.delete(Uri.parse(ROOT + "erase"), null, null);
        try (Cursor cursor = resolver.query(draft, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }
}
