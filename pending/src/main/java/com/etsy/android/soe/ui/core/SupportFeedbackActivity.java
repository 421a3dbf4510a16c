package com.etsy.android.soe.ui.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.etsy.android.soe.ui.dialog.BaseDialogActivity;
import com.etsy.android.uikit.nav.ActivityNavigator;
/**
 * Dialog host that finishes itself when the feedback dialog requests it through
 * ActivityCloseListener.
 */
public class SupportFeedbackActivity extends BaseDialogActivity implements ActivityCloseListener {

    private Bundle extras;

    @Override
    protected void showDialog(DialogInterface.OnDismissListener onDismissListener) {
        if (getIntent() != null) {
            this.extras = getIntent().getExtras();
        }
        ActivityNavigator.from(this).dialogs().setOnDismissListener(onDismissListener).withArgs(this.extras).showSupportFeedback(this);
    }

    @Override
    public void onFinishRequested() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to a fragment tagged supportFeedbackCompose, and only while
        // it is attached.
        Fragment frag = getSupportFragmentManager().findFragmentByTag("supportFeedbackCompose");
        if (frag != null) {
            frag.onActivityResult(requestCode, resultCode, data);
        }
    }
}
