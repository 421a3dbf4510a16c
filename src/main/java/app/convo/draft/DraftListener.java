/*
 * Callback that gets a loaded draft, or null when no draft was found.
 */
package app.convo.draft;

import com.etsy.android.lib.convos.Draft;

public interface DraftListener {
    void onDraftLoaded(Draft draft);
}
