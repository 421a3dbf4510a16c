package app.shared.core.ui.favorites.di

import app.convo.factory.SchedulerProvider

/**
 * What the favorites views reach without injection: the Rx schedulers, set once by whoever sets
 * up favoriting before a heart is shown.
 */
object FavoritesDependencies {
    lateinit var rxSchedulers: SchedulerProvider
}
