package app.network.endpoints;

import com.etsy.android.soe.ui.account.UserAccountFragment;

import q.a.a;

/**
 * No members; it only fixes the type argument to UserAccountFragment.
 */
public abstract class AccountFragmentRef extends a.a_2<UserAccountFragment> {
}
