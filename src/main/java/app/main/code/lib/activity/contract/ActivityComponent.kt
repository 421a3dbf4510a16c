package app.main.code.lib.activity.contract

import net.melsatia.Marker

/**
 * Marks an activity that takes part in the activity component: it is injected when created, as
 * every Marker is; the screens that implement it use no members of it.
 */
interface ActivityComponent : Marker
