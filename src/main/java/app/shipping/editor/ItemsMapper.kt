package app.shipping.editor

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.ShippingTemplate
import io.reactivex.functions.Function

/** Unwraps the list of ShippingTemplate results from an [ApiResult]. */
internal object ItemsMapper : Function<ApiResult<ShippingTemplate>, List<ShippingTemplate>> {
    /**
     * Returns the ApiResult's results list unchanged, for use in an Rx map.
     */
    override fun apply(t: ApiResult<ShippingTemplate>): List<ShippingTemplate> = t.results
}
