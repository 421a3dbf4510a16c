package app.region.api

import app.util.resolveAndRegister
import retrofit2.Response
import com.etsy.android.lib.models.Region
import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * Accepts the same response type that RegionsEndpoint returns and yields the data of the resolved
 * Region: the list of them, as its caller (the shipping profile editor) takes it.
 */
public object RegionExtractor : Function<Response<ResponseBody>, List<Region>> {
  public override fun apply(it: Response<ResponseBody>): List<Region> = it.resolveAndRegister(Region::class.java).results
}
