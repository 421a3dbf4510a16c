package app.analytics.di

import a0.d
import a0.f0.a
import a0.f0.j
import a0.f0.o_2
import java.util.HashMap
import w.e0

/**
 * The body and header map are supplied on each call, and no response body is read.
 */
interface BeaconApi {
    @o_2("/bcn/beacon")
    fun sendBeacon(@a body: e0, @j headerOptions: HashMap<String, String>): d<Void>
}
