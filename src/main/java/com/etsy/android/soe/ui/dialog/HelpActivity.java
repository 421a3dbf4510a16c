/*
 * Shows a help dialog whose title and body text come from a HelpTopics constant. onCreate reads
 * the topic from the launching intent. showDialog resolves the topic's two string resources and
 * puts the body text into an InputHelpDialog fragment's arguments under "help_text". It then shows
 * that fragment with the title and a close button.
 */
package com.etsy.android.soe.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.R;

import app.ui.nav.Navigator;

public class HelpActivity extends SOEDialogActivity {

    /**
     * Each constant pairs a title string resource with a body text string resource. Two constants
     * share the same title and differ only in their text.
     */
    public static enum HelpTopics {

        PROFILES(R.string.shipping_help_title, R.string.shipping_help_text),
        WITH_ANOTHER_ITEM(R.string.shipping_help_another_item_title, R.string.shipping_help_another_item_text),
        PROCESSING_TIME(R.string.shipping_help_processing_time_title, R.string.shipping_help_processing_time_text),
        LISTING_PHOTO_MANAGER(R.string.tip_and_tricks, R.string.listing_image_info_text),
        ADDRESS_VERIFICATION_BUYER_KEPT_ORIGINAL_ADDRESS(R.string.address_verification_dialog_title,
                R.string.address_verification_dialog_buyer_kept_original_address),
        ADDRESS_VERIFICATION_UNABLE_TO_VERIFY(R.string.address_verification_dialog_title,
                R.string.address_verification_dialog_unable_to_verify);

        public int mTitleResId;
        public int mTextResId;

        private HelpTopics(final int titleId, final int textId) {
            mTitleResId = titleId;
            mTextResId = textId;
        }

        public int getTextResId() {
            return mTextResId;
        }

        public int getTitleResId() {
            return mTitleResId;
        }
    }

    /**
     * Stays null when the intent has no "shipping_help_topic" extra; showDialog then falls back to
     * PROFILES.
     */
    public HelpTopics topic;

    @Override
    public void showDialog(final DialogInterface.OnDismissListener listener) {
        if (topic == null) {
            topic = HelpTopics.PROFILES;
        }

        // The builder's args bundle is given to the fragment, so "help_text" must be written into
        // it before setArguments.
        final app.ui.nav.DialogBuilder builder = Navigator.createFromContext(this).createDialog();
        builder.dismissListener = listener;
        String title = getString(topic.getTitleResId());
        String text = getString(topic.getTextResId());

        Fragment fragment = new InputHelpDialog();
        builder.args.putString("help_text", text);
        fragment.setArguments(builder.args);
        // The last argument is null and the dialog uses the bottom slide animation style.
        builder.showDialog(title, fragment, getString(R.string.close_all_caps), null, true).dialogAnimation = R.style.DialogAnimBottom;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        final Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null. An extra of another serializable type fails this cast
            // with a ClassCastException.
            topic = (HelpTopics)intent.getSerializableExtra("shipping_help_topic");
        }

        // The topic is read before the parent's onCreate runs, so it is already in place for
        // anything that method does.
        super.onCreate(savedInstanceState);
    }
}
