package app.bulkedit;

import com.etsy.android.soe.ui.fentevan.bulkedit.DeactivateFragment;

import q.a.a;

/**
 * Abstract and empty; it only fixes DeactivateFragment as the type argument.
 */
public abstract class DeactivateFragmentBase extends a.a_2<DeactivateFragment> {
}
