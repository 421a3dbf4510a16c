package core.platform.mobile.manager.ui.listings.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.etsy.android.soe.ui.fentevan.edit.EditListingIdFieldFragment;

/**
 * Keeps the character count under the new-option field up to date as the name is typed.
 */
public class OptionInputWatcher implements TextWatcher {
    public final EditListingIdFieldFragment fragment;

    public OptionInputWatcher(EditListingIdFieldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        EditListingIdFieldFragment.updateCountText(fragment);
    }
}
