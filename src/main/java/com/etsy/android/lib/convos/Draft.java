package com.etsy.android.lib.convos;

/**
 * An unsent conversation message.
 */
public class Draft {

    /** Where the draft stands; stored by name in the draft table's send_status column. */
    public enum Status {
        IN_DRAFT
    }

    /** The conversation the draft replies to; 0 for a new conversation. */
    public long convoId;
    /** The user name the message goes to. */
    public String userName;
    public String subject;
    public String message;
    public Status sendStatus;
    /** The stored parts of the attached images' description, as read back from the draft table. */
    public String[] imageInfo;

    public void setImageInfo(String[] imageInfo) {
        this.imageInfo = imageInfo;
    }
}
