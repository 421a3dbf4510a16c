/*
 * Lets the user edit a share's caption and returns the text to the calling activity. onCreate
 * reads the draft from the arguments. onActivityCreated fills the editor with it, links a
 * character counter with the configured limit, and listens for edits. Each edit updates the parent
 * dialog's OK button and rebuilds the options menu, where save is enabled only for non-empty text
 * within the limit. Save and help both return the text under "text" with result code 966 and go
 * back.
 */
package com.etsy.android.soe.ui.shopshare;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.etsy.android.lib.models.interfaces.ShareItemLike;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.ui.core.TextEditFragment;
import com.etsy.android.uikit.ui.dialog.IDialogFragment;
import app.util.AppHelpers;


import app.etsy.di.BaseApplication;
import app.sync.SoeHelpers;
import app.ui.nav.Navigator;

public class CaptionFragment extends TextEditFragment implements TextWatcher {

    public ShareItemLike shareItem;
    public IDialogFragment dialogFragment = null;

    /**
     * Finishes exactly like the save action, so leaving through help still keeps the edited
     * caption.
     */
    @Override
    public void onHelpButtonClicked() {
        Intent intent = new Intent();
        intent.putExtra("text", getInputText());
        getActivity().setResult(966, intent);
        Navigator.createFromContext(getActivity()).goBack();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stays null when this fragment has no parent, so the OK-button update is skipped outside
        // a dialog.
        if (dialogFragment != null) {
            dialogFragment.setOkButtonEnabled(!characterCounter.isOverLimit());
        }
        // Forces onPrepareOptionsMenu to run again, which recomputes whether save is enabled for
        // the new text.
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (shareItem != null) {
            setInputText(shareItem.getText());
        }
        // The listener is added after setInputText, so filling in the draft text does not trigger
        // afterTextChanged.
        editText.addTextChangedListener(this);
        editText.setHint(R.string.post_shop_share_text_hint);
        // The parent must implement IDialogFragment or this cast fails; with no parent the field
        // stays null.
        dialogFragment = (IDialogFragment) getParentFragment();

        int maxCaptionLength = getResources().getInteger(R.integer.shop_share_text_max_chars);
        characterCounter.setObservable(editText);
        characterCounter.setMaxChars(maxCaptionLength);
        characterCounter.setVisibility(View.VISIBLE);

        AppHelpers.showKeyboardDelayed(editText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            // The draft is read here, before onActivityCreated copies its text into the editor;
            // with no arguments shareItem stays null and the editor starts empty.
            shareItem = (ShareItemLike) getArguments().getSerializable("shop_share_draft");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.save_action_bar, menu);

        SoeHelpers.applyOptionsMenuIcons(BaseApplication.getInstance().getResources(), menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            Intent intent = new Intent();
            intent.putExtra("text", getInputText());
            getActivity().setResult(966, intent);
            Navigator.createFromContext(getActivity()).goBack();
            return true;
        }

        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem saveItem = menu.findItem(R.id.menu_save);

        if (saveItem != null) {
            // For example, an empty caption or one past the counter's limit both disable save.
            saveItem.setEnabled(!this.getInputText().isEmpty() && !characterCounter.isOverLimit());
        }
    }
}
