/*
 * An Rx mapping step that parses a raw response into its list of Receipt results, keeping no
 * state.
 */
package app.data.util

import app.util2.toEtsyResult
import com.etsy.android.lib.models.Receipt
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ReceiptsMapper : Function<Response<ResponseBody>, List<Receipt>> {
  override fun apply(it: Response<ResponseBody>): List<Receipt> {
    return it.toEtsyResult<Receipt>().results
  }
}
