/*
 * Models a guided flow: an intro with two actions, then ordered steps with templated paragraphs,
 * where a step's secondary action may be absent.
 */
package app.dashboard.tellero

data class TelleroNormeTro(
  val intro: Intro,
  val steps: List<Step>
) {

  data class Intro(
    val title: String,
    val description: String,
    val primaryAction: Action,
    val secondaryAction: Action
  )

  data class Step(
    val title: String,
    val paragraphs: List<TemplatedString>,
    val primaryAction: Action,
    val secondaryAction: Action?
  )

  data class Action(
    val eventName: String? = null,
    val buttonText: String
  )
}
