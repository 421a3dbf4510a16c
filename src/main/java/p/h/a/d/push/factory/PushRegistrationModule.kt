/*
 * Declares PushRegistrationModule as an empty internal class with no members.
 */
package p.h.a.d.push.factory

internal class PushRegistrationModule
