package app.auth.oauth.core.model

/**
 * One request parameter of an OAuth signature base string; pairs sort by name, then by value,
 * as OAuth 1.0 orders them.
 */
data class NameValuePair(val name: String, val value: String) : Comparable<NameValuePair> {
    override fun compareTo(other: NameValuePair): Int {
        val byName = name.compareTo(other.name)
        return if (byName != 0) byName else value.compareTo(other.value)
    }
}
