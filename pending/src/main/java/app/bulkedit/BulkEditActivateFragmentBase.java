package app.bulkedit;

import com.etsy.android.soe.ui.fentevan.bulkedit.ActivateFragment;

import q.a.a;

/**
 * Abstract and empty; it only fixes ActivateFragment as the type argument.
 */
public abstract class BulkEditActivateFragmentBase extends a.a_2<ActivateFragment> {
}
