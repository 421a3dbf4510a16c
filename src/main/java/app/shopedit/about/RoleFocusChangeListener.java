/*
 * When the custom-role text field of a MemberRoleView loses focus while holding text, reports the
 * row to its RoleSelectionListener as selected.
 */
package app.shopedit.about;

import android.view.View;


import app.data.util.TextUtils2;

public class RoleFocusChangeListener implements View.OnFocusChangeListener {
    public final MemberRoleView roleView;

    public RoleFocusChangeListener(MemberRoleView roleView) {
        this.roleView = roleView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // All four must hold: a listener is set, the text field rather than the spinner is
        // visible, focus was just lost, and TextUtils2.hasText accepts the text.
        if (this.roleView.roleSelectionListener != null && this.roleView.roleText.getVisibility() == View.VISIBLE && !hasFocus && TextUtils2.hasText(this.roleView.roleText.getText().toString())) {
            MemberRoleView roleView = this.roleView;
            MemberRoleView.RoleSelectionListener listener = roleView.roleSelectionListener;
            roleView.getRole();
            // A custom role was entered: the fragment hides its role error.
            listener.onRoleSelected(roleView);
        }
    }
}
