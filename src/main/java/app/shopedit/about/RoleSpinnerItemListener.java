/*
 * Handles the role spinner of a MemberRoleView. Its last entry switches the row to free-text
 * input; any other entry shows the remove button and reports the row as selected. A cleared
 * selection hides the button.
 */
package app.shopedit.about;

import android.view.View;
import android.widget.AdapterView;


public class RoleSpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final MemberRoleView roleView;

    public RoleSpinnerItemListener(MemberRoleView roleView) {
        this.roleView = roleView;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The last spinner entry counts as the custom-role choice; its index is getCount minus
        // one.
        if (position == this.roleView.roleSpinner.getCount() - 1) {
            this.roleView.showTextInput();
        } else if (this.roleView.roleSpinner.getVisibility() == View.VISIBLE) {
            this.roleView.removeButton.setVisibility(View.VISIBLE);
            MemberRoleView roleView = this.roleView;
            MemberRoleView.RoleSelectionListener listener = roleView.roleSelectionListener;
            if (listener != null) {
                roleView.getRole();
                // A role was picked: the fragment hides its role error.
                listener.onRoleSelected(roleView);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (this.roleView.roleSpinner.getVisibility() == View.VISIBLE) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            this.roleView.removeButton.setVisibility(View.INVISIBLE);
        }
    }
}
