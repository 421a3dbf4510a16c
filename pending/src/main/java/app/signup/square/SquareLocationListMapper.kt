package app.signup.square

import a0.x_2
import app.util2.resolveValue
import com.etsy.android.lib.models.apiv3.square.SquareLocationList
import s.b.d0.g
import w.h0

/**
 * Stateless singleton converting a response into a SquareLocationList via resolveValue.
 */
object SquareLocationListMapper : g<x_2<h0>, SquareLocationList> {
    override fun apply(response: x_2<h0>): SquareLocationList {
            return response.resolveValue(SquareLocationList::class.java)
    }
}
