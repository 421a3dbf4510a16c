/*
 * Holds the cover photo endpoint for callers and adds no logic.
 */
package app.shopedit.coverphoto

class CoverPhotoRepository(
  val endpoint: CoverPhotoRequestEndpoint
)
