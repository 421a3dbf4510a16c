package app.aldevel.editpost.event

/**
 * A base class for the edit post events.
 */
sealed class EditPostEvent
