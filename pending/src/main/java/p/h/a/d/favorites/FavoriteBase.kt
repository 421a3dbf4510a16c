package p.h.a.d.favorites

import app.log.AnalyticsTracker
import app.card.ElementBinder
import n.m.d.n_2

/**
 * Binder specialised to FavoriteState. It declares no members of its own.
 */
abstract class FavoriteBase(fragmentActivity: n_2, viewTracker: AnalyticsTracker) : ElementBinder<FavoriteState>(fragmentActivity, viewTracker)
