/*
 * Declares CoverPhotoRequests, an empty class with no members or behaviour.
 */
package app.shopedit.coverphoto

class CoverPhotoRequests
