/*
 * Callback interface that receives each refreshed token as a string.
 */
package app.push.service

internal interface TokenListener {
    fun onTokenRefreshed(token: String)
}
