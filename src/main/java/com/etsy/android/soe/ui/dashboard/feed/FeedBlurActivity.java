/*
 * Turns the intent's feed extras into a dialog. The "type" extra picks the content fragment, and
 * showInDialog builds the dialog through the navigator's DialogBuilder with a Done button and the
 * caller's dismiss listener. Purchased-item entries open order details for the receipt id in
 * "feed_other_id", and left-feedback entries pass the sentence and both ids on to the feedback
 * fragment.
 */
package com.etsy.android.soe.ui.dashboard.feed;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.ChannelItem.ShopActivityItemType;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.ui.dialog.BaseDialogActivity;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.orders.OrderDetailsFragment;

import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;

public class FeedBlurActivity extends BaseDialogActivity {

	@Override
	protected void showDialog(DialogInterface.OnDismissListener dismissListener) {
		ShopActivityItemType type = ShopActivityItemType.getTypForJsonString(getIntent().getStringExtra("type"));
		String feedSentence = getIntent().getStringExtra("feed_sentence");
		String extra_id = getIntent().getStringExtra("feed_id");
		String other_id;
		// Any other type shows nothing, so dismissListener is never called.
		switch (type) {
		case PURCHASED_ITEM:
			other_id = getIntent().getStringExtra("feed_other_id");
			Bundle receipt = new Bundle();
			receipt.putSerializable("receipt_id", new EtsyId(other_id));
			showInDialog(R.string.order_details, new OrderDetailsFragment(), receipt, dismissListener);
			break;
		case LEFT_FEEDBACK:
			other_id = getIntent().getStringExtra("feed_other_id");
			Bundle feedback = new Bundle();
			feedback.putString("feed_sentence", feedSentence);
			feedback.putString("feed_id", extra_id);
			feedback.putString("feed_other_id", other_id);
			showInDialog(R.string.feedback, new FeedItemFeedbackFragment(), feedback, dismissListener);
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the feed item's fragment, with args as its arguments, in a dialog titled titleRes;
	 * dismissListener hears when the dialog goes.
	 */
	private void showInDialog(int titleRes, Fragment fragment, Bundle args, DialogInterface.OnDismissListener dismissListener) {
		// The same bundle is handed to the builder and becomes the fragment's arguments, and the
		// title and Done label are resolved from string resources.
		DialogBuilder dialogs = Navigator.createFromContext(this).createDialog();
		dialogs.dismissListener = dismissListener;
		dialogs.args = args;
		fragment.setArguments(args);
		dialogs.showDialog(getString(titleRes), fragment, getString(R.string.done), null, true);
	}
}
