package app.bulkedit;

import com.etsy.android.soe.ui.fentevan.bulkedit.DeleteFragment;

import q.a.a;

/**
 * Abstract and empty; it only fixes DeleteFragment as the type argument.
 */
public abstract class DeleteFragmentBase extends a.a_2<DeleteFragment> {
}
