/*
 * Models one shop-edit menu row for a single free-text shop field, such as a policy, a vacation
 * text or the shop story. The constructor turns a ShopHomePage and a field type into an EditInfo,
 * which picks resource ids, the API field name and the current text, and then copies its title,
 * content and hint into a ShopEditContentRow that the adapter draws. A tap hands EditInfo's
 * settings and the current text to the host fragment's text editor. When that editor's result
 * arrives, updateWithEditResult writes the saved text into both the content row and EditInfo and
 * refreshes the item.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.ShopAbout;
import com.etsy.android.lib.models.apiv3.ShopHomePage;
import com.etsy.android.lib.models.apiv3.ShopPolicy;
import com.etsy.android.lib.models.apiv3.ShopV3;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.listing.gallery.ContextBaseAdapter;
import app.log.AnalyticsTracker;
import app.shopedit.home2.model.text.ShopEditTextRow;
import app.shopedit.home2.rows.ShopEditHost;
import app.shopedit.home2.rows.action.ShopEditActionRow;

/**
 * A row for one free-text field of the shop: its title over its current text. A tap opens the
 * single-field text editor for it, and the saved text comes back into the row.
 */
public class ShopEditBasicFieldRow implements ShopEditActionRow, ShopEditTextRow {

    /** View type of a title-over-content text row. */
    public static final int VIEW_TYPE_TEXT = 3;

    /**
     * Field types that EditInfo's constructor accepts; any other value makes it throw.
     */
    public static final int FIELD_WELCOME = 6;
    public static final int FIELD_PAYMENT = 7;
    public static final int FIELD_SHIPPING = 8;
    public static final int FIELD_ADDITIONAL = 10;
    public static final int FIELD_VACATION_MESSAGE = 11;
    public static final int FIELD_VACATION_AUTOREPLY = 12;
    public static final int FIELD_STORY_HEADLINE = 13;
    public static final int FIELD_STORY = 14;

    /**
     * Holds the editor settings; after an edit, its mContent is set to the same text as the
     * content row.
     */
    public EditInfo mEditInfo;

    /**
     * Stored and parceled as given; the constructor uses it to choose what EditInfo fills in.
     */
    public int mFieldType;

    /**
     * The model the adapter binds; the view type and content getters read through it.
     */
    public ShopEditContentRow mContentRow;

    /**
     * Used by the Parcelable reader and by subclasses that build their own content row.
     */
    public ShopEditBasicFieldRow() {
    }

    /**
     * EditInfo must be built first because the content row copies its title, content and hint; the
     * builder's defaults cap the content at three lines and add no bottom padding.
     */
    public ShopEditBasicFieldRow(ShopHomePage page, int fieldType, Context context) {
        mFieldType = fieldType;
        mEditInfo = new EditInfo(page, fieldType, context);

        ShopEditContentRow.Builder builder = new ShopEditContentRow.Builder(VIEW_TYPE_TEXT);
        builder.title = mEditInfo.mTitle;
        builder.content = mEditInfo.mContent;
        builder.emptyContentHint = mEditInfo.mHint;
        mContentRow = builder.build();
    }

    /**
     * The rows of the shop's free-text policies, shown while the shop still has them beside its
     * structured policies: welcome, payment, shipping, refunds and additional information.
     */
    public static List<ShopEditRow> getOldPoliciesContentItems(ShopHomePage page, Context context,
                                                               AnalyticsTracker tracker) {
        List<ShopEditRow> rows = new ArrayList<>(5);
        rows.add(new ShopEditBasicFieldRow(page, FIELD_WELCOME, context));
        rows.add(new ShopEditBasicFieldRow(page, FIELD_PAYMENT, context));
        rows.add(new ShopEditBasicFieldRow(page, FIELD_SHIPPING, context));
        // Refunds use their own row class, built without a field type, and sit between shipping
        // and additional.
        rows.add(new ShopEditUnstructuredRefundsRow(page, context));
        rows.add(new ShopEditBasicFieldRow(page, FIELD_ADDITIONAL, context));
        return rows;
    }

    @Override
    public int getViewType() {
        // Delegates to the content row, so rows from the field constructor report VIEW_TYPE_TEXT.
        return getContentRow().getViewType();
    }

    @Override
    public ShopEditContentRow getContentRow() {
        return mContentRow;
    }

    @Override
    public CharSequence getContent() {
        return getContentRow().getContent();
    }

    @Override
    public boolean linkifyContent() {
        return true;
    }

    @Override
    public void editActionInitiated(int mainPosition, ShopEditHost host,
                                    ContextBaseAdapter<ShopEditRow> adapter, String clickType) {
        EditInfo editInfo = mEditInfo;
        // A null content is sent to the editor as an empty string, not as null.
        CharSequence content = getContent();
        ((ShopEditFragment) host).openTextEditor(editInfo.mApiField, editInfo.mPageTitleRes,
                editInfo.mPageInView, content == null ? "" : content.toString());
    }

    /**
     * The text editor answers request 1001 with result 1011 and the saved text under
     * "shop_edit_field_content".
     */
    @Override
    public void updateWithEditResult(ShopEditHost host, RecyclerView recyclerView,
                                     ContextBaseAdapter<ShopEditRow> adapter, int requestCode,
                                     int resultCode, Intent data, Context context, int mainPosition) {
        // All three checks must pass; a result for another request, another result code or an
        // intent without the text extra leaves the row unchanged.
        if (requestCode == 1001 && resultCode == 1011 && data.hasExtra("shop_edit_field_content")) {
            String content = data.getStringExtra("shop_edit_field_content");
            // The content row feeds both the drawn text and the next editor open; EditInfo's copy
            // is set too, so both parceled copies stay equal.
            mContentRow.setContent(content);
            mEditInfo.mContent = content;
            adapter.notifyItemChanged(mainPosition);
        }
    }

    @Override
    public void restoreComplexStateIfNecessary(Context context) {
        // Every field comes back from the parcel as written.
    }

    /**
     * The settings the text editor is opened with for this field, and the field's current text.
     */
    public static class EditInfo {

        /**
         * String resource id; it becomes the row title through context.getString and is also
         * passed to the editor as its page title.
         */
        public int mPageTitleRes;

        /**
         * The field's current text: it is read from the page model at construction and replaced by
         * the editor's result.
         */
        public CharSequence mContent;

        public CharSequence mHint;

        public CharSequence mTitle;

        /**
         * A per-field string passed to openTextEditor, e.g. "shop_policy_welcome_edit" for
         * FIELD_WELCOME.
         */
        public String mPageInView;

        /**
         * The field name passed first to openTextEditor, e.g. "payment" for FIELD_PAYMENT.
         */
        public String mApiField;

        public EditInfo() {}

        public EditInfo(ShopHomePage page, int fieldType, Context context) {
            // Any of policy, shop or about may be null; each case checks only the one it reads,
            // and a null source gives empty content instead of an exception.
            ShopPolicy policy = page.getShopPolicy();
            ShopV3 shop = page.getShop();
            ShopAbout about = page.getShopAbout();
            int hintRes;
            // Each case sets the title resource, hint resource, API field, editor string and
            // content; e.g. FIELD_SHIPPING (8) takes shipping_policy_sentence, "shipping" and the
            // policy's shipping text.
            switch (fieldType) {
                case FIELD_WELCOME:
                    mPageTitleRes = R.string.welcome_message_sentence;
                    hintRes = R.string.welcome_message_hint;
                    mApiField = "welcome";
                    mPageInView = "shop_policy_welcome_edit";
                    mContent = policy != null ? policy.getWelcomeMessage() : "";
                    break;
                case FIELD_PAYMENT:
                    mPageTitleRes = R.string.payment_policy_sentence;
                    hintRes = R.string.payment_policy_hint;
                    mApiField = "payment";
                    mPageInView = "shop_policy_payment_edit";
                    mContent = policy != null ? policy.getPaymentPolicy() : "";
                    break;
                case FIELD_SHIPPING:
                    mPageTitleRes = R.string.shipping_policy_sentence;
                    hintRes = R.string.shipping_policy_hint;
                    mApiField = "shipping";
                    mPageInView = "shop_policy_shipping_edit";
                    mContent = policy != null ? policy.getShippingPolicy() : "";
                    break;
                case FIELD_ADDITIONAL:
                    mPageTitleRes = R.string.additional_information_sentence;
                    hintRes = R.string.additional_information_hint;
                    mApiField = "additional";
                    mPageInView = "shop_policy_additional_edit";
                    mContent = policy != null ? policy.getAdditionalPolicy() : "";
                    break;
                // The vacation texts come from the shop object rather than from the policy.
                case FIELD_VACATION_MESSAGE:
                    mPageTitleRes = R.string.vacation_message_sentence;
                    hintRes = R.string.vacation_message_hint;
                    mApiField = "vacation_message";
                    mPageInView = "shop_vacation_message_edit";
                    mContent = shop != null ? shop.getVacationMessage() : "";
                    break;
                case FIELD_VACATION_AUTOREPLY:
                    mPageTitleRes = R.string.vacation_reply_sentence;
                    hintRes = R.string.vacation_reply_hint;
                    mApiField = "vacation_autoreply";
                    mPageInView = "shop_vacation_autoreply_edit";
                    mContent = shop != null ? shop.getVacationAutoReply() : "";
                    break;
                case FIELD_STORY_HEADLINE:
                    mPageTitleRes = R.string.story_headline;
                    hintRes = R.string.story_headline_hint;
                    mApiField = "story_headline";
                    mPageInView = "shop_about_headline_edit";
                    mContent = about != null ? about.getStoryHeadline() : "";
                    break;
                case FIELD_STORY:
                    mPageTitleRes = R.string.shop_story;
                    hintRes = R.string.story_hint;
                    mApiField = "story";
                    mPageInView = "shop_about_story_edit";
                    mContent = about != null ? about.getStory() : "";
                    break;
                default:
                    // A type outside the eight constants, such as 9 or VIEW_TYPE_TEXT's 3, stops
                    // construction here.
                    throw new IllegalArgumentException("Unknown shop field " + fieldType);
            }
            // These are resolved once a branch has set both resource ids, so the title and hint
            // are held as plain strings.
            mTitle = context.getString(mPageTitleRes);
            mHint = context.getString(hintRes);
        }
    }
}
