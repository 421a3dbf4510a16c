package app.dashboard;

import com.etsy.android.soe.ui.dashboard.OverviewFragment;

import q.a.a;

/**
 * Declares no members; it only fixes the type argument to OverviewFragment.
 */
public abstract class OverviewFragmentHelper extends a.a_2<OverviewFragment> {
}
