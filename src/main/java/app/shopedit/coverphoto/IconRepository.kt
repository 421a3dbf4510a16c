/*
 * Holds the icon upload endpoint as a plain Java field; no logic.
 */
package app.shopedit.coverphoto

class IconRepository(
  @JvmField val endpoint: IconRequestEndpoint
)
