/*
 * Wraps a user note as a list item with loading and last-in-list flags; fromNotes builds such a
 * list and marks its final entry.
 */
package com.etsy.android.soe.ui.orders.presentation;

import com.etsy.android.lib.models.UserNote;

import java.util.ArrayList;
import java.util.List;

import app.ui.item.Item;

public class Note implements Item {

    public UserNote mUserNote;
    public boolean mIsLoading;
    public boolean mIsLast;

    public Note(UserNote userNote) {
        super();
        mUserNote = userNote;
    }

    public Note(UserNote userNote, boolean isLoading) {
        this(userNote);
        mIsLoading = isLoading;
    }

    /**
     * Wraps each note in order with loading false; only the final entry gets mIsLast, so three
     * notes give last flags false, false, true. An empty input yields an empty list, and a null
     * list throws NullPointerException.
     */
    public static List<Note> fromNotes(List<UserNote> notes) {
        ArrayList<Note> messages = new ArrayList<>();
        for (UserNote note : notes) {
            messages.add(new Note(note));
        }
        if (!messages.isEmpty()) {
            messages.get(messages.size() - 1).setLast(true);
        }
        return messages;
    }

    public UserNote getUserNote() {
        return mUserNote;
    }

    public void setUserNote(UserNote userNote) {
        mUserNote = userNote;
    }

    public boolean isLoading () {
        return mIsLoading;
    }

    public boolean isLast () {
        return mIsLast;
    }

    public void setLast(boolean isLast) {
        mIsLast = isLast;
    }

    public void setLoading (boolean isLoading) {
        mIsLoading = isLoading;
    }
}
