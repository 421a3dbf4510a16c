package app.search.cookies

import a0.f0.a
import a0.f0.o_2
import w.e0

/**
 * The request body is required and is left blank.
 */
interface ExternalRedirectApi {
    @o_2("/externalredirect")
    fun redirect(@a blank: e0): s.b.a
}
