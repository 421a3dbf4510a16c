/*
 * Unwraps a member-update response to ShopAboutMember. A null body or resolve result throws, and a
 * null or mistyped value fails the cast.
 */
package app.shop.about

import app.util.resolve
import com.etsy.android.lib.models.ShopAboutMember
import io.reactivex.functions.Function
import retrofit2.Response

object ShopAboutMemberUpdateMapper : Function<Response<*>, ShopAboutMember> {
    override fun apply(it: Response<*>): ShopAboutMember {
        return (it.body()?.resolve(ShopAboutMember::class.java) ?: throw BespokeResponseBodyException()).value as ShopAboutMember
    }
}
