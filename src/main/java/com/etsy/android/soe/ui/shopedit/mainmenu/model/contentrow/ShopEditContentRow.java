package com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow;

/**
 * What a text row of the shop-edit menu shows: a title, the current content, the hint shown when
 * the content is empty, how many lines the content may take, and whether extra space follows the
 * row. The view type tells the adapter which layout shows it.
 */
public class ShopEditContentRow {

    public int mViewType;
    public CharSequence mTitle;
    public CharSequence mContent;
    public CharSequence mHint;
    public int mContentMaxLines;
    public boolean mBottomExtraPadding;

    /**
     * Used by the Parcelable reader, which fills every field from the parcel afterwards.
     */
    public ShopEditContentRow() {
    }

    public int getViewType() {
        return mViewType;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public CharSequence getContent() {
        return mContent;
    }

    public void setContent(CharSequence content) {
        mContent = content;
    }

    public CharSequence getHint() {
        return mHint;
    }

    public int getContentMaxLines() {
        return mContentMaxLines;
    }

    public boolean shouldIncludeBottomExtraPadding() {
        return mBottomExtraPadding;
    }

    public static class Builder {
        public final int viewType;
        public CharSequence title;
        public CharSequence content;
        public CharSequence emptyContentHint;
        /** Long policies are cut to a few lines in the menu; the editor shows them whole. */
        public int contentMaxLines = 3;
        public boolean bottomExtraPadding;

        public Builder(int viewType) {
            this.viewType = viewType;
        }

        public ShopEditContentRow build() {
            ShopEditContentRow row = new ShopEditContentRow();
            row.mViewType = viewType;
            row.mTitle = title;
            row.mContent = content;
            row.mHint = emptyContentHint;
            row.mContentMaxLines = contentMaxLines;
            row.mBottomExtraPadding = bottomExtraPadding;
            return row;
        }
    }
}
