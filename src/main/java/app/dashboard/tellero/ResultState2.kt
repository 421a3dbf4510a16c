package app.dashboard.tellero

/**
 * Overall data state. Only Success carries the loaded data.
 */
internal sealed class ResultState2 {
    data class Success(val result: TelleroDataUI) : ResultState2()
    object Empty : ResultState2()
    object Loading : ResultState2()
    object Failure : ResultState2()
}
