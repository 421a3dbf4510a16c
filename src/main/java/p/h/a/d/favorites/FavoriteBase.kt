/*
 * An abstract element binder whose bound state is FavoriteState, built from an activity and an
 * analytics tracker.
 */
package p.h.a.d.favorites

import app.log.AnalyticsTracker
import app.card.ElementBinder
import androidx.fragment.app.FragmentActivity

abstract class FavoriteBase(fragmentActivity: FragmentActivity, viewTracker: AnalyticsTracker) : ElementBinder<FavoriteState>(fragmentActivity, viewTracker)
