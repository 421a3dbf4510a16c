/*
 * Declares DisplayModule as an empty internal class with no members.
 */
package app.push.notifications

internal class DisplayModule
