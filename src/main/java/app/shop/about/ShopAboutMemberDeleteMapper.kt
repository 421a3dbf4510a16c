package app.shop.about

import app.util.resolve
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.ShopAboutMember
import io.reactivex.functions.Function
import retrofit2.Response

object ShopAboutMemberDeleteMapper : Function<Response<*>, ApiResult<ShopAboutMember>> {
    override fun apply(it: Response<*>): ApiResult<ShopAboutMember> {
        // Keeps the ApiResult wrapper, unlike the update and create mappers, which unwrap it.
        return it.body()?.resolve(ShopAboutMember::class.java)
                ?: throw BespokeResponseBodyException()
    }
}
