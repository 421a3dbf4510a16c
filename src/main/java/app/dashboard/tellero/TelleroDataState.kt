/*
 * States of a Tellero data load; only Success carries data, a TelleroDataUI result.
 */
package app.dashboard.tellero

sealed class TelleroDataState {
    data class Success(val result: TelleroDataUI) : TelleroDataState()
    object Empty : TelleroDataState()
    object Loading : TelleroDataState()
    object Refreshing : TelleroDataState()
    object Failure : TelleroDataState()
}
