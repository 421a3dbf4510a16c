package com.etsy.android.lib.convos;

import com.etsy.android.lib.models.datatypes.EtsyId;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * An unsent conversation message: a new conversation (convoId 0) or a reply, kept in the
 * convo_draft table until it is sent.
 */
public class Draft {

    /** Where a draft stands; stored by name in the send_status column. */
    public enum Status {
        IN_DRAFT,
        SENDING,
        FAILED,
        SENT
    }

    /** Row id of a stored draft; 0 for one not stored yet. */
    public long id;
    public long convoId;
    public String userName = "";
    public String subject = "";
    public String message = "";
    public EtsyId guestUserId = new EtsyId();
    public int selectionStart;
    public int selectionEnd;
    public List<File> images = new ArrayList<>();
    public Status sendStatus = Status.IN_DRAFT;

    /** Image file names as stored in the image_filenames column. */
    public void setImageInfo(String[] fileNames) {
        images = new ArrayList<>();
        for (String name : fileNames) {
            if (name != null && !name.isEmpty()) {
                images.add(new File(name));
            }
        }
    }

    /** The image file names joined with ':' for the image_filenames column. */
    public String getImageInfo() {
        StringBuilder builder = new StringBuilder();
        for (File file : images) {
            if (builder.length() > 0) {
                builder.append(':');
            }
            builder.append(file.getAbsolutePath());
        }
        return builder.toString();
    }
}
