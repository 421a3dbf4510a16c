package app.main.core.lib.network.single

import app.log.Logger

/**
 * The outcome of one v3 API call delivered through a Single: the parsed result, the HTTP status
 * code, and the errors the server reported.
 */
class ApiResultSingle<Result>(
    val result: Result?,
    private val responseCode: Int,
    val errors: List<Error>?,
    val errorMessage: String?
) {
    /** One error the server reported, by name. */
    class Error(val name: String?)

    /** A 2xx status with no reported errors. */
    val isSuccess: Boolean
        get() = responseCode in 200..299 && errors.isNullOrEmpty()

    fun responseCode(): Int = responseCode

    fun logError() {
        Logger.DEFAULT.logErrorWithCause("API error $responseCode: ${errorMessage ?: ""}", null)
    }
}
