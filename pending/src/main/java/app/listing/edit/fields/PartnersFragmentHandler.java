package app.listing.edit.fields;

import com.etsy.android.soe.ui.fentevan.edit.PartnersEditListingFragment;

import q.a.a;

/**
 * Abstract with no members. All behaviour comes from the parameterised base.
 */
public abstract class PartnersFragmentHandler extends a.a_2<PartnersEditListingFragment> {
}
