package core.platform.mobile.manager.ui.listings.edit;

import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.ui.fentevan.edit.EditListingIdFieldFragment;

import app.ui.click.SafeClickListener;

/**
 * The add button next to the new-option field: creates an option named with the trimmed input.
 */
public class AddOptionClickListener extends SafeClickListener {
    public final EditListingIdFieldFragment fragment;

    public AddOptionClickListener(EditListingIdFieldFragment fragment, AnalyticsLogAttribute logAttribute, Object logValue) {
        super(logAttribute, logValue);
        this.fragment = fragment;
    }

    @Override
    public void onSafeClick(View v) {
        fragment.createOption(EditListingIdFieldFragment.accessTrimmedInput(fragment));
    }
}
