/*
 * Load states for one guided step: a loaded step, an error, loading or empty.
 */
package app.dashboard.tellero

sealed class TelleroNormeTroResult {
  data class Success(val step: TelleroNormeTroStepUI) : TelleroNormeTroResult()
  object Error : TelleroNormeTroResult()
  object Loading : TelleroNormeTroResult()
  object Empty : TelleroNormeTroResult()
}
