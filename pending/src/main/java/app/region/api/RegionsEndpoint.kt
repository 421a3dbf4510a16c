package app.region.api

import a0.f0.f
import a0.f0.t_2
import a0.x_2
import s.b.v_2
import w.h0

public interface RegionsEndpoint {
    /**
     * The key is sent under the name api_key. RegionExtractor consumes the same response type.
     */
    @f("/v2/apps/regions/eligible")
    public fun getEligibleRegions(@t_2("api_key") api_key: String): v_2<x_2<h0>>
}
