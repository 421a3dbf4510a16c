package app.dashboard.tellero

internal sealed class TelleroNormeTroResult {
  data class Success(val step: TelleroNormeTroStepUI) : TelleroNormeTroResult()
  /**
   * Error and Loading carry no data, so each is a singleton.
   */
  object Error : TelleroNormeTroResult()
  object Loading : TelleroNormeTroResult()
}
