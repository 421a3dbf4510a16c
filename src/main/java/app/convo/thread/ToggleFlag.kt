/*
 * Wraps a single enabled flag. It has no equals override, so two instances compare by identity.
 */
package app.convo.thread

class ToggleFlag(val enabled: Boolean)
