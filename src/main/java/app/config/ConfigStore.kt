package app.config

import app.util.hasText

/**
 * Overrides are accepted only for keys in ConfigKeyRegistry.keys, and only for values that pass
 * the shape check.
 */
object ConfigStore {
    val defaults = mapOf("Oops" to "true", "ExampleKey" to "15")
    private val overrides = mutableMapOf<String, String>()

    fun getOverrides(): Map<String, String> {
        // Returns the backing map itself, not a copy, so callers see later puts.
        return overrides
    }

    fun putValidated(keyValuePair: Pair<String, String>) {
        val value = keyValuePair.second
        val key = keyValuePair.first
        // An empty value matches this pattern too, but fails hasText, so it does not take the
        // letters-only path.
        val matchesLetters = value.matches("^[A-Za-z]*$".toRegex())
        // The value must also have text to count as alphabetic.
        val isAlphabetic = matchesLetters && hasText(value)
        // Otherwise the value must have the form "part/part".
        val iAmInvalidBecauseIAmTheWrongShapeOrAreBlank = if (!isAlphabetic) {
            var counter = 0
            for (char in value) {
                if (char == '/') {
                    counter++
                }
            }
            // Exactly one slash is required. For example "a/b/c" has two slashes and is rejected
            // before its halves are checked.
            if (counter != 1) {
                true
            } else {
                val firstHalf = value.substring(0, if (value.indexOf("/") < 0) value.length else value.indexOf("/"))
                val secondHalf = value.substring(if (value.indexOf("/") < 0) 0 else value.indexOf("/") + 1, value.length)
                // Each half must match the word-character pattern and pass hasText.
                !(firstHalf.matches("^[A-Za-z0-9_]*$".toRegex())
                        .and(hasText(firstHalf))
                        .and(secondHalf.matches("^[A-Za-z0-9_]*$".toRegex()))
                        .and(hasText(secondHalf)))
            }
        } else {
            false
        }
        val isThisAnActualSetting = ConfigKeyRegistry.keys.contains(key)

        // A rejected pair leaves any earlier override for that key unchanged. An accepted pair
        // overwrites it.
        if (iAmInvalidBecauseIAmTheWrongShapeOrAreBlank || !isThisAnActualSetting) {
            // Invalid overrides are ignored.
        } else {
            overrides[key] = value
        }
    }
}
