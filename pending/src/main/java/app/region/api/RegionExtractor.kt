package app.region.api

import app.util2.resolveAndRegister
import a0.x_2
import com.etsy.android.lib.models.Region
import s.b.d0.g
import w.h0

/**
 * Accepts the same response type that RegionsEndpoint returns and yields the data of the resolved
 * Region.
 */
public object RegionExtractor : g<x_2<h0>, Region> {
  public override fun apply(it: x_2<h0>): Region = resolveAndRegister(it, "it", it, Region::class.java).data
}
