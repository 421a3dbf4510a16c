/*
 * Supplies the text for a shop announcement section: the linked announcement body, a fixed
 * heading, a collapsed flag the UI can flip, and an optional "last updated" line.
 */
package com.etsy.android.lib.shophome.model.section;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.util.Linkify;

import java.util.Date;

import app.sync.SoeHelpers;
import app.resources.StringIds;
import shophome.faq.model.SectionText;

public class ShopHomeAnnouncementViewModel extends SectionText {
    public String mAnnouncement;
    public Date mDate;
    /**
     * The initializer also runs in the no-argument constructor, but reading from a Parcel then
     * overwrites it with the stored flag.
     */
    public boolean mIsCollapsed = true; // Collapsed by default

    public ShopHomeAnnouncementViewModel() {
    }

    public ShopHomeAnnouncementViewModel(final String announcement, final Date date) {
        mAnnouncement = announcement;
        mDate = date;
    }

    @Override public CharSequence getText(final Context context) {
        // mAnnouncement must be non-null here, since SpannableString cannot wrap null.
        final Spannable announcementText = new SpannableString(mAnnouncement);
        Linkify.addLinks(announcementText, Linkify.WEB_URLS);

        return SoeHelpers.linkifySpanned(context, announcementText, true, true, null);
    }

    @Override public CharSequence getHeading(final Context context) {
        Resources res = context.getResources();
        // Unlike the other sections here, this heading is returned as a plain string with no bold
        // span.
        return res.getString(StringIds.announcement);
    }

    public boolean isCollapsed() {
        return mIsCollapsed;
    }

    public void toggleCollapsed() {
        mIsCollapsed = !mIsCollapsed;
    }

    public String getDateText(final Context context) {
        Resources res = context.getResources();
        // mDate must be non-null. A time at or before the epoch counts as unset, so a time of 0
        // returns null and callers must handle a missing date line.
        if (mDate.getTime() > 0) {
            return res.getString(StringIds.last_updated_on, DATE_FORMAT.format(mDate));
        }
        return null;
    }
}
