/*
 * Lists the qualified convo_draft columns that a query selects for a conversation draft, including
 * image and send status.
 */
package app.convo.draft.query;

public class ConvoDraftProjection {

  public static final String[] draftColumns = {
      "convo_draft._id",
      "convo_draft.conversation_id",
      "convo_draft.addressee",
      "convo_draft.subject",
      "convo_draft.message",
      "convo_draft.has_images",
      "convo_draft.image_filenames",
      "convo_draft.send_status"
  };
}
