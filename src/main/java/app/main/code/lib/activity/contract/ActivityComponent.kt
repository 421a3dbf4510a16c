package app.main.code.lib.activity.contract

/**
 * Marks an activity that takes part in the activity component; the screens that implement it use
 * no members of it.
 */
interface ActivityComponent
