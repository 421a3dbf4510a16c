/*
 * Declares VeldeVexModule as an empty class with no members.
 */
package p.h.a.d.veldevex

class VeldeVexModule
