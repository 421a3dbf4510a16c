package app.dashboard.tellero

import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroScrollKey

/**
 * Like TelleroNormeTro.Step, but actions are TelleroActionUI and scrollKeys are added.
 */
data class TelleroNormeTroStepUI(
  val title: String,
  val paragraphs: List<TemplatedString>,
  val primaryAction: TelleroActionUI,
  val secondaryAction: TelleroActionUI?,
  val scrollKeys: List<TelleroScrollKey>
)
