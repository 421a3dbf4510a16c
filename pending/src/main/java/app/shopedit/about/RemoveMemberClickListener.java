package app.shopedit.about;

import android.view.View;

import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment$a;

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
            // The listener is the fragment's own: drop this row from its layout and refresh it.
            ShopEditAboutMemberFragment$a fragmentListener = (ShopEditAboutMemberFragment$a) listener;
            fragmentListener.this$0.membersLayout.removeView(memberRow);
            fragmentListener.this$0.onMembersChanged();
        }
    }
}
