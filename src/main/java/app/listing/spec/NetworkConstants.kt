/*
 * Declares NetworkConstants as an empty class with no members.
 */
package app.listing.spec

class NetworkConstants
