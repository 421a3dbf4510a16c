package app.ui2;

import com.etsy.android.soe.ui.SOEWebFragment;

import q.a.a;

/**
 * No members; it only fixes the type argument to SOEWebFragment.
 */
public abstract class WebFragmentRef extends a.a_2<SOEWebFragment> {
}
