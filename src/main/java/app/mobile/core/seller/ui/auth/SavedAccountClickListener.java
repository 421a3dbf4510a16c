package app.mobile.core.seller.ui.auth;

import android.accounts.Account;
import android.view.View;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.ui.auth.SignInFragment;

import app.ui.listeners.SafeClickListener;
import app.ui.nav.Navigator;

/**
 * A row of the saved-accounts dialog: switches to that account (its name is the member's id) and
 * closes the sign-in screen.
 */
public class SavedAccountClickListener extends SafeClickListener {

    public final SignInFragment fragment;
    public final Account account;

    public SavedAccountClickListener(SignInFragment fragment, Account account) {
        this.fragment = fragment;
        this.account = account;
    }

    @Override
    public void onViewClick(View view) {
        if (fragment.getActivity() == null) {
            return;
        }
        Navigator.createFromFragment(fragment).createActivityNavigatorWithReferrer()
                .startAccountAction(false, new EtsyId(account.name), null, null);
        fragment.getActivity().finish();
    }
}
