/*
 * Declares PushHooks as an empty public interface with no members.
 */
package p.h.a.d.hooks

interface PushHooks
