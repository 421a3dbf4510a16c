package app.dashboard.tellero

/**
 * Overall data state. Only Success carries the loaded data.
 */
sealed class ResultState2 {
    data class Success(val result: TelleroDataUI) : ResultState2()
    object Empty : ResultState2()
    object Loading : ResultState2()
    object Refreshing : ResultState2()
    object Failure : ResultState2()
}
