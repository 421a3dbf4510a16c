/*
 * Declares CoverPhotoModule, an empty class with no members, constructor parameters or behaviour.
 */
package app.shopedit.coverphoto

class CoverPhotoModule
