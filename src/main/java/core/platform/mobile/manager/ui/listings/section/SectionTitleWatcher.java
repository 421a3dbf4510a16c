package core.platform.mobile.manager.ui.listings.section;

import android.text.Editable;
import android.text.TextWatcher;

import com.etsy.android.soe.ui.fentevan.section.EditSectionFragment;

/**
 * Keeps the character count under the title field up to date as the title is typed.
 */
public class SectionTitleWatcher implements TextWatcher {
    public final EditSectionFragment fragment;

    public SectionTitleWatcher(EditSectionFragment fragment) {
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
        EditSectionFragment.updateCountText(fragment);
    }
}
