package app.bulkedit;

import com.etsy.android.soe.ui.fentevan.bulkedit.BaseBulkEditFragment;

import q.a.a;

/**
 * Abstract and empty; it only fixes BaseBulkEditFragment as the type argument.
 */
public abstract class BaseBulkEditFragmentBase extends a.a_2<BaseBulkEditFragment> {
}
