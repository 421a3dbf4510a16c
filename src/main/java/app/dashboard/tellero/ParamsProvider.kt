/*
 * Maps a TelleroResponse to a nullable TelleroItem for the list.
 */
package app.dashboard.tellero

internal interface ParamsProvider {
    fun createParams(response: TelleroResponse): TelleroItem?
}
