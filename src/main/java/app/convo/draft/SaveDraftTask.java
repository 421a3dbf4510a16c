/*
 * Marks a draft as in draft and stores it through DraftStorage on a background thread. The task
 * always returns null, and the submitter argument is not kept.
 */
package app.convo.draft;

import android.content.Context;
import android.os.AsyncTask;

import com.etsy.android.lib.convos.Draft;

import app.convo.draft.provider.DraftStorage;

public class SaveDraftTask extends AsyncTask {

    public final Draft draft;
    public final Context context;

    public SaveDraftTask(DraftSubmitter draftSubmitter, Draft draft, Context context) {
        this.draft = draft;
        this.context = context;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Resetting the status makes the stored row match the IN_DRAFT filter that DraftLoaderTask
        // queries with, so the draft can be loaded again.
        this.draft.sendStatus = Draft.Status.IN_DRAFT;
        DraftStorage.saveDraft(this.context, this.draft);
        return null;
    }
}
