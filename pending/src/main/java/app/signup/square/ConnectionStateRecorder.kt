package app.signup.square

import a0.x_2
import app.shop.squarelocation.SquareConnectionResult
import app.shop.squarelocation.SquareLastResult
import app.util2.resolveValue
import com.etsy.android.lib.models.apiv3.square.ConnectionState
import s.b.d0.g
import w.h0

class ConnectionStateRecorder(private val store: SquareLocationRepository, private val spec: SquareLocationUpdateSpec) : g<x_2<h0>, ConnectionState> {


    @Throws(Exception::class)
    override fun apply(response: x_2<h0>): ConnectionState {
        // If resolving throws, nothing is cached and the exception propagates.
        val state = response.resolveValue(ConnectionState::class.java)

            // Caches the success stamped with current epoch millis under the spec's shop id.
            store.cache.saveLastResult(SquareLastResult(spec.shopId, SquareConnectionResult.Success(state), System.currentTimeMillis()))

            return state
        }
    }
