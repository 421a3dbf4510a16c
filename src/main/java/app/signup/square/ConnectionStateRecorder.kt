/*
 * Maps a raw connection response to a ConnectionState. Before returning it, it caches the state as
 * a successful last result for the spec's shop, stamped with the current wall-clock time.
 */
package app.signup.square

import retrofit2.Response
import app.shop.squarelocation.SquareConnectionResult
import app.shop.squarelocation.LastResult
import app.util.resolveValue
import com.etsy.android.lib.models.apiv3.square.ConnectionState
import io.reactivex.functions.Function
import okhttp3.ResponseBody

class ConnectionStateRecorder(private val store: SquareLocationRepository, private val spec: SquareLocationUpdateSpec) : Function<Response<ResponseBody>, ConnectionState> {


    @Throws(Exception::class)
    override fun apply(response: Response<ResponseBody>): ConnectionState {
        // If parsing throws, the save step below is never reached.
        val state = response.resolveValue(ConnectionState::class.java)

            store.cache.saveLastResult(LastResult(spec.shopId, SquareConnectionResult.Success(state), System.currentTimeMillis()))

            return state
        }
    }
