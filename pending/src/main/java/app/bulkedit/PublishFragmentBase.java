package app.bulkedit;

import com.etsy.android.soe.ui.fentevan.bulkedit.PublishFragment;

import q.a.a;

/**
 * Abstract and empty; it only fixes PublishFragment as the type argument.
 */
public abstract class PublishFragmentBase extends a.a_2<PublishFragment> {
}
