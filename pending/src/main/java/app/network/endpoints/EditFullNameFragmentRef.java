package app.network.endpoints;

import com.etsy.android.soe.ui.account.UserAccountEditFullNameFragment;

import q.a.a;

/**
 * No members; it only fixes the type argument to UserAccountEditFullNameFragment.
 */
public abstract class EditFullNameFragmentRef extends a.a_2<UserAccountEditFullNameFragment> {
}
