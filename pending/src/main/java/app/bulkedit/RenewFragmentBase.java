package app.bulkedit;

import com.etsy.android.soe.ui.fentevan.bulkedit.RenewFragment;

import q.a.a;

/**
 * Abstract and empty; it only fixes RenewFragment as the type argument.
 */
public abstract class RenewFragmentBase extends a.a_2<RenewFragment> {
}
