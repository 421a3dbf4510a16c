package app.listing.edit.fields;

import com.etsy.android.soe.ui.fentevan.edit.RenewalManagementFragment;

import q.a.a;

/**
 * Specialises a.a_2 for RenewalManagementFragment and declares no members of its own.
 */
public abstract class RenewalFragmentAction extends a.a_2<RenewalManagementFragment> {
}
