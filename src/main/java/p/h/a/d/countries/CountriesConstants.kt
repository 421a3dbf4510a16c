/*
 * An empty class with no members, fields or constants.
 */
package p.h.a.d.countries

class CountriesConstants
