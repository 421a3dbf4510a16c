package app.dashboard.tellero

/**
 * Subclasses supply a display title and a key identifying the option.
 */
internal abstract class TelleroOption {
  abstract val title: String
  abstract val key: String
}
