package app.signup.square

import a0.f0.c
import a0.f0.e
import a0.f0.f
import a0.f0.k
import a0.f0.o_2
import a0.f0.s_2
import a0.x_2
import s.b.v_2
import w.h0

interface SquareLocationEndpoint {
    @f("/marketapps/v3/shop/{shopId}/in-person/square/locations")
    fun fetchLocations(@s_2("shopId") shopId: String): v_2<x_2<h0>>

    /**
     * Body is url-encoded per the declared Content-Type; shopId fills the path placeholder.
     */
    @e @k("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @o_2("/marketapps/v3/shop/{shopId}/in-person/square/location-update")
    fun updateLocation(@s_2("shopId") shopId: String,
                                     @c("location_id") location_id: String,
                                     @c("location_name") location_name: String): v_2<x_2<h0>>
}
