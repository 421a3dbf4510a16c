package app.dashboard;

import com.etsy.android.soe.ui.dashboard.DashboardFragment;

import q.a.a;

/**
 * Declares no members; it only fixes the type argument to DashboardFragment.
 */
public abstract class DashboardFragmentHelper extends a.a_2<DashboardFragment> {
}
