/*
 * Unwraps a member-create response. The body is resolved into an ApiResult, and its value is cast
 * to ShopAboutMember, so a null value makes the cast throw.
 */
package app.shop.about

import app.util.resolve
import com.etsy.android.lib.models.ShopAboutMember
import io.reactivex.functions.Function
import retrofit2.Response

object ShopAboutMemberCreateMapper : Function<Response<*>, ShopAboutMember> {
    override fun apply(it: Response<*>): ShopAboutMember {
        return (it.body()?.resolve(ShopAboutMember::class.java)
                ?: throw BespokeResponseBodyException()).value as ShopAboutMember
    }
}
