/*
 * Hosts the caption editor as a dialog. showDialog reads the draft EditableShareItem from the
 * launching intent and passes it to a CaptionFragment through the dialog's argument bundle. It
 * then wraps that fragment in a dialog titled with the caption string and given a Done button.
 */
package com.etsy.android.soe.ui.shopshare.post;

import app.ui.nav.Navigator;
import android.content.DialogInterface;

import com.etsy.android.lib.models.editable.EditableShareItem;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dialog.SOEDialogActivity;
import com.etsy.android.soe.ui.shopshare.CaptionFragment;

import dialog.plain.CustomDialogFragment;
import app.ui.nav.AppNavigator;
import app.ui.nav.DialogBuilder;

public class CaptionActivity extends SOEDialogActivity {

  @Override
  public void showDialog(DialogInterface.OnDismissListener listener) {
    EditableShareItem editableShareItem = (EditableShareItem) getIntent().getSerializableExtra(
        "shop_share_draft");

    DialogBuilder dialog = Navigator.createFromContext(this)
        .createDialog();
    dialog.dismissListener = listener;
    // The same args bundle holds the dialog settings and becomes the fragment's arguments, so the
    // DIALOG_CANCEL flag and the draft reach both.
    dialog.args.putBoolean("DIALOG_CANCEL", false);

    CaptionFragment captionFragment = new CaptionFragment();
    dialog.args.putSerializable("shop_share_draft", editableShareItem);
    captionFragment.setArguments(dialog.args);
    CustomDialogFragment customDialogFragment = dialog.createDialogWithButtonRes(
        dialog.activity.getString(R.string.caption_shop_share),
        captionFragment,
        R.string.done,
        null,
        true
    );
    // Header mode and the bottom slide animation are set on the dialog fragment after it has been
    // created.
    customDialogFragment.headerMode = 0;
    customDialogFragment.dialogAnimation = R.style.DialogAnimBottom;
  }
}
