/*
 * A row for picking one shop member role, either from a spinner of preset roles or from a
 * free-text field. showSpinner and showTextInput switch between the two, and hasRole, isOwner and
 * getRole read whichever one is visible. The spinner, focus and remove listeners built in the
 * constructor report back through roleSelectionListener, which stays null until
 * setRoleSelectionListener runs.
 */
package app.shopedit.about;

import app.util.AppHelpers;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.uikit.view.ZeroSpinner;

public class MemberRoleView extends RelativeLayout {
    public ZeroSpinner roleSpinner;
    public RoleSelectionListener roleSelectionListener;
    public TextView roleText;
    public View removeButton;

    public interface RoleSelectionListener {
        /** A role was picked or typed in this row. */
        void onRoleSelected(MemberRoleView selectedRole);

        /** This row's remove button was tapped. */
        void onRoleRemoved(MemberRoleView removedRole);
    }

    public MemberRoleView(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_edit_member_role, this, true);
        this.roleSpinner = (ZeroSpinner) findViewById(R.id.role_spinner);
        this.roleText = (TextView) findViewById(R.id.role_text);
        this.removeButton = findViewById(R.id.remove_button);
        this.removeButton.setOnClickListener(new RemoveMemberClickListener(this));
        // Preset roles come from a string-array resource; isOwner and setRole treat index 0 as the
        // owner role.
        ArrayAdapter<String> roleSpinnerAdapter = new ArrayAdapter(context, R.layout.list_item_shop_edit_field, getResources().getStringArray(R.array.shop_about_member_roles));
        roleSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.roleSpinner.setAdapter(roleSpinnerAdapter);
        this.roleSpinner.setPromptTextViewResource(R.layout.list_item_shop_edit_hint);
        this.roleSpinner.setOnItemSelectedListener(new RoleSpinnerItemListener(this));
        this.roleText.setOnFocusChangeListener(new RoleFocusChangeListener(this));
    }

    public final void showSpinner() {
        this.roleText.setText("");
        this.roleText.setVisibility(View.GONE);
        this.roleSpinner.setVisibility(View.VISIBLE);
        this.roleSpinner.setSelection(-1);
    }

    public boolean isOwner() {
        if (hasRole()) {
            if (this.roleSpinner.getVisibility() == View.VISIBLE) {
                return this.roleSpinner.getSelectedItemPosition() == 0;
            }
            String role = this.roleText.getText().toString().trim();
            // A typed role counts as owner if, trimmed, it matches the localized owner string or
            // the literal "owner", ignoring case.
            return getResources().getString(R.string.owner).equalsIgnoreCase(role) || "owner".equalsIgnoreCase(role);
        }
        return false;
    }

    public void setSpinnerHint(CharSequence hint) {
        this.roleSpinner.setPrompt(hint);
    }

    public void setCustomRoleHint(CharSequence hint) {
        this.roleText.setHint(hint);
    }

    public void setCustomRoleHint(int hintId) {
        this.roleText.setHint(hintId);
    }

    public void setMaxRoleChars(int maxChars) {
        // setFilters replaces any filters the field already had.
        InputFilter[] FilterArray = new InputFilter[]{new InputFilter.LengthFilter(maxChars)};
        this.roleText.setFilters(FilterArray);
    }

    public void setRoleSelectionListener(RoleSelectionListener roleSelectionListener) {
        this.roleSelectionListener = roleSelectionListener;
    }

    /**
     * Null shows an empty spinner, and "owner" in any case selects index 0. A role equal to a
     * spinner entry, ignoring case and outer spaces, selects that entry; anything else goes into
     * the text field.
     */
    public void setRole(String role) {
        if (role == null) {
            showSpinner();
            return;
        }
        if ("owner".equalsIgnoreCase(role)) {
            showSpinner();
            this.roleSpinner.setSelection(0);
            return;
        }
        for (int i = 0; i < this.roleSpinner.getAdapter().getCount(); i++) {
            if (((String) this.roleSpinner.getAdapter().getItem(i)).equalsIgnoreCase(role.trim())) {
                showSpinner();
                this.roleSpinner.setSelection(i);
                return;
            }
        }
        // The text is set before showTextInput, so a non-empty role does not raise the keyboard.
        this.roleText.setText("");
        this.roleText.append(role);
        showTextInput();
    }

    public boolean hasRole() {
        if (this.roleSpinner.getVisibility() == View.VISIBLE) {
            return this.roleSpinner.hasSelection();
        }
        return this.roleText.getText().length() > 0;
    }

    public final void showTextInput() {
        this.roleSpinner.setVisibility(View.GONE);
        this.roleText.setVisibility(View.VISIBLE);
        // The keyboard opens only for an empty field, for instance when the spinner's custom entry
        // was picked.
        if (this.roleText.getText().length() < 1) {
            AppHelpers.showKeyboardDelayed(this.roleText);
        }
        this.removeButton.setVisibility(View.VISIBLE);
    }

    public String getRole() {
        if (!hasRole()) {
            return "";
        }
        // The owner is always reported as the literal "owner", whatever the spinner or the
        // localized text shows, which matches what setRole accepts.
        if (isOwner()) {
            return "owner";
        }
        if (this.roleSpinner.getVisibility() == View.VISIBLE) {
            return (String) this.roleSpinner.getSelectedItem();
        }
        return this.roleText.getText().toString().trim();
    }
}
