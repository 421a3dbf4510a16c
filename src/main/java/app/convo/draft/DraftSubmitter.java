/*
 * Holds the activity whose base context the inner request callback uses. When the multipart
 * request for a draft has been built, the callback first stores the draft. It then wraps the
 * request and the draft in a ConvoPost and adds it to a shared post queue. If building the request
 * fails, it only shows an error toast and queues nothing.
 */
package app.convo.draft;

import android.app.Activity;

import com.etsy.android.lib.convos.ConvoPost;
import com.etsy.android.lib.convos.Draft;
import com.etsy.android.lib.requests.ConversationRequest;
import com.etsy.android.lib.requests.EtsyMultipartEntity;
import com.etsy.android.lib.requests.EtsyRequest;

import app.convo.draft.provider.DraftStorage;
import app.data.util.ProviderUtils;
import app.di.network.ServiceLocator;
import app.resources.StringIds;

public class DraftSubmitter {
    public final Activity activity;

    public DraftSubmitter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Inner, not static, so it can reach the enclosing activity; each instance carries the one
     * draft it submits.
     */
    public class DraftRequestCallback implements EtsyMultipartEntity.AsyncMultipartRequestCallback {
        public Draft draft;

        public DraftRequestCallback(Draft draft) {
            this.draft = draft;
        }

        @Override
        public void onRequestCreated(EtsyRequest request) {
            // The cast requires the created request to be a ConversationRequest; any other request
            // type throws ClassCastException here, before anything is saved.
            ConversationRequest conversationRequest = (ConversationRequest) request;
            // Storing the draft before queueing means it is already stored when the queued post is
            // picked up.
            DraftStorage.saveDraft(DraftSubmitter.this.activity.getBaseContext(), this.draft);
            ConvoPost convoPost = new ConvoPost(conversationRequest, this.draft);
            ServiceLocator.FeatureGate.convoPostQueue.add(convoPost);
        }

        @Override
        public void onRequestCreationFailed() {
            ProviderUtils.showToastResId(DraftSubmitter.this.activity.getBaseContext(), StringIds.convo_message_error_create_request);
        }
    }

}
