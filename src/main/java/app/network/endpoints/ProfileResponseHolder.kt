/*
 * Declares an empty class with no members.
 */
package app.network.endpoints

class ProfileResponseHolder
