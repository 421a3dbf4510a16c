package app.dashboard.tellero

/**
 * Subclasses supply a display title, a key identifying the option and an optional link.
 */
abstract class TelleroOption {
  abstract val title: String
  abstract val key: String
  abstract val link: String?
}
