package app.shopedit.about;

import android.view.View;


import app.ui.listeners.SafeClickListener;

/**
 * Remove-button handler for a member role row.
 */
public class RemoveMemberClickListener extends SafeClickListener {
    public final MemberRoleView memberRow;

    public RemoveMemberClickListener(MemberRoleView memberRow) {
        this.memberRow = memberRow;
    }

    @Override
    public void onViewClick(View v) {
        MemberRoleView memberRow = this.memberRow;
        MemberRoleView.RoleSelectionListener listener = memberRow.roleSelectionListener;
        // With no listener, the click does nothing.
        if (listener != null) {
            // The listener is the fragment's own: it drops this row from its layout.
            listener.onRoleRemoved(memberRow);
        }
    }
}
