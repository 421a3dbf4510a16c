package app.sync

/**
 * Declares no members.
 */
class SessionApiPlaceholder
