/*
 * Click listener for the processing-time help button. It opens the processing-time help topic
 * through a navigator built from the edit fragment's activity, and it passes any handlers to the
 * base click listener.
 */
package app.shipping.editor;

import android.view.View;

import com.etsy.android.soe.ui.dialog.HelpActivity;
import com.etsy.android.soe.ui.fentevan.shipping.EditShippingTemplateFragment;

import app.ui.click.SafeClickListener;
import app.log.ActionHandler;
import app.ui.nav.Navigator;

public class ProcessingTimeHelpListener extends SafeClickListener {
    public final EditShippingTemplateFragment editFragment;

    public ProcessingTimeHelpListener(EditShippingTemplateFragment editFragment, ActionHandler... handlers) {
        super(handlers);
        this.editFragment = editFragment;
    }

    @Override
    public void onViewClick(final View button) {
        // The activity is read at click time, not when the listener is built.
        Navigator.createActivityNavigator(editFragment.getActivity())
                .openHelp(HelpActivity.HelpTopics.PROCESSING_TIME);
    }
}
