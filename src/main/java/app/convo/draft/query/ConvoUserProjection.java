/*
 * Column list that selects the other user of a conversation, aliasing that user's id as the _id
 * column.
 */
package app.convo.draft.query;

public class ConvoUserProjection {

  public static final String[] otherUserColumns = {
      "convos.other_user_id AS _id",
      "convos.other_user_name_user",
      "convos.other_user_name_full",
      "convos.other_user_avatar_url",
      "convos.other_user_is_guest"
  };
}
