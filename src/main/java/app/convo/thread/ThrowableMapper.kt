/*
 * Converts a send error into a Failure that keeps the throwable and has no server message, so
 * errors end up as a result value rather than an error signal.
 */
package app.convo.thread

import com.etsy.android.soe.ui.convos.convoredesign.ConversationRepository
import io.reactivex.functions.Function

object ThrowableMapper : Function<Throwable, ConversationRepository.SendResult> {
  override fun apply(t: Throwable): ConversationRepository.SendResult =
      ConversationRepository.SendResult.Failure(null, t)
}
