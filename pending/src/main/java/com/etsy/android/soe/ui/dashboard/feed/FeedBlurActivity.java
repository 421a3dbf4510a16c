package com.etsy.android.soe.ui.dashboard.feed;

import android.content.DialogInterface;

import com.etsy.android.lib.models.ChannelItem.ShopActivityItemType;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.ui.dialog.BaseDialogActivity;
import com.etsy.android.uikit.nav.ActivityNavigator;
public class FeedBlurActivity extends BaseDialogActivity {

	@Override
	protected void showDialog(DialogInterface.OnDismissListener dismissListener) {
		// Intent extra "type" picks the dialog, and "feed_other_id" is read only for the two types
		// handled below.
		ShopActivityItemType type = ShopActivityItemType.getTypForJsonString(getIntent().getStringExtra("type"));
		String feedSentence = getIntent().getStringExtra("feed_sentence");
		String extra_id = getIntent().getStringExtra("feed_id");
		String other_id;
		// Only purchased-item and left-feedback types open a dialog. Any other type shows nothing,
		// so dismissListener is never called.
		switch (type) {
		case PURCHASED_ITEM:
			other_id = getIntent().getStringExtra("feed_other_id");
			ActivityNavigator.from(this).dialogs().withDismissListener(dismissListener).showPurchasedItem(new EtsyId(other_id));
			break;
		case LEFT_FEEDBACK:
			other_id = getIntent().getStringExtra("feed_other_id");
			ActivityNavigator.from(this).dialogs().withDismissListener(dismissListener).showFeedback(feedSentence, extra_id, other_id);
			break;
		default:
			break;
		}
	}

}
