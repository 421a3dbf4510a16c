/*
 * Click listener that shows an InputHelpDialog holding the given help text under the given tag. On
 * each click it builds a dialog builder from the fragment's activity, puts the help text and a dim
 * flag into the builder's argument bundle, gives that bundle to a new dialog fragment and shows it
 * with a close button.
 */
package app.listing.edit.fields;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dialog.InputHelpDialog;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFieldFragment;

import app.ui.nav.DialogBuilder;
import app.ui.nav.Navigator;
import app.widget.click.SafeClickListener;

public class HelpDialogClickListener extends SafeClickListener {
    public final EditListingFieldFragment listingFragment;
    public final String dialogTag;
    public final String helpText;

    public HelpDialogClickListener(EditListingFieldFragment listingFragment, AnalyticsLogAttribute logAttribute, Object logValue, String dialogTag, String helpText) {
        super(logAttribute, logValue);
        this.listingFragment = listingFragment;
        this.dialogTag = dialogTag;
        this.helpText = helpText;
    }

    @Override
    public void onViewClick(View view) {
        DialogBuilder dialogBuilder = Navigator.createFromContext(listingFragment.getActivity()).createDialog();
        Fragment fragment = new InputHelpDialog();
        dialogBuilder.args.putString("help_text", helpText);
        dialogBuilder.args.putBoolean("USE_DIM", true);
        // The same args bundle the builder filled is handed to the fragment, so the help_text and
        // USE_DIM keys set above reach it.
        fragment.setArguments(dialogBuilder.args);
        dialogBuilder.showDialog(dialogTag, fragment, dialogBuilder.activity.getString(R.string.close_all_caps), null, true);
    }
}
