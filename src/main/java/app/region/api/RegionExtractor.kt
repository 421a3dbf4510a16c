package app.region.api

import app.util.resolveResult
import retrofit2.Response
import com.etsy.android.lib.models.Region
import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * Accepts the same response type that RegionsEndpoint returns and yields the data of the resolved
 * Region.
 */
public object RegionExtractor : Function<Response<ResponseBody>, Region> {
  public override fun apply(it: Response<ResponseBody>): Region = it.resolveResult(Region::class.java)
}
