package p.h.a.d.auth.external

/**
 * A member's first and last name as an external account gives them.
 */
data class FullName(val firstName: String, val lastName: String)
