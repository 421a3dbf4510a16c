/*
 * Empty class with no members or constructor parameters.
 */
package app.search.cookies

class CookieHarvestStub
