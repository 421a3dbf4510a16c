/*
 * Turns a send Response into a SendResult: Success for a 2xx status, otherwise Failure with the
 * server's error message read from the error body.
 */
package app.convo.thread

import com.etsy.android.soe.ui.convos.convoredesign.ConversationRepository
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

class SendResponseMapper(val repository: ConversationRepository): Function<Response<Void>, ConversationRepository.SendResult> {
  override fun apply(response: Response<Void>): ConversationRepository.SendResult {
    return when {
      // isSuccessful is true for codes 200 through 299, and the Success carries no data.
      response.isSuccessful -> ConversationRepository.SendResult.Success()
      else -> {
        // The converter is taken from the repository's API client Retrofit instance and parses the
        // error body as ConvoSendError.
        val converter: Converter<ResponseBody, ConversationRepository.ConvoSendError> = repository
            .apiClient.v3moshiRetrofit.responseBodyConverter(
                ConversationRepository.ConvoSendError::class.java,
                ConversationRepository.ConvoSendError::class.java.annotations)
        val errorBody = response.errorBody()
        // With no error body, the message is null. The Failure's throwable is always null here,
        // unlike the one built by ThrowableMapper.
        val convert = if (errorBody != null) converter.convert(errorBody) else null
        ConversationRepository.SendResult.Failure(convert?.errorMessage, null)
      }
    }
  }
}
