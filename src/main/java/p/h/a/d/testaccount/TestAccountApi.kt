/*
 * Declares an interface with no members.
 */
package p.h.a.d.testaccount

interface TestAccountApi
