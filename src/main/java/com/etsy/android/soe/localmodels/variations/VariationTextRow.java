/*
 * A plain text row that holds a title, a view type and a text gravity. The two-argument
 * constructor defaults gravity to vertically centred and left-aligned. The empty constructor
 * leaves every field at its default for the parcel reader to fill, and getListener supplies no
 * click listener.
 */
package com.etsy.android.soe.localmodels.variations;

import android.view.Gravity;

import app.variation.row.Row;
import app.listing.cards.TextRowViewHolder;

public class VariationTextRow implements Row, TextRowViewHolder.TextRowContent {

    public CharSequence mTitle;
    public int mTextGravity;
    public int mViewType;

    public VariationTextRow(CharSequence title, int viewType) {
        this(title, viewType, Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    public VariationTextRow() {
    }

    public VariationTextRow(CharSequence title, int viewType, int textGravity) {
        mTitle = title;
        mViewType = viewType;
        mTextGravity = textGravity;
    }

    @Override
    public CharSequence getText() {
        return mTitle;
    }

    public int getTextGravity() {
        return mTextGravity;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    @Override
    public TextRowViewHolder.RowClickListener getListener() {
        return null;
    }
}
