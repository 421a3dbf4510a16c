package app.listing.edit.fields;

import com.etsy.android.soe.ui.fentevan.edit.EditListingFieldFragment;

import q.a.a;

/**
 * Specialises a.a_2 for EditListingFieldFragment and declares no members of its own.
 */
public abstract class EditListingFragmentAction extends a.a_2<EditListingFieldFragment> {
}
