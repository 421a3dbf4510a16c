/*
 * Declares an empty class with no members or behaviour.
 */
package p.h.a.d.placeholder

class PlaceholderUtils
