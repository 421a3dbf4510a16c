/*
 * Pairs an external-account API result with a user profile, both unchanged, for RxJava operators
 * that merge two streams.
 */
package app.login

import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.BiFunction
import com.etsy.android.lib.models.UserProfile

internal object ExternalAccountProfileCombiner : BiFunction<ApiResult<*>, UserProfile, Pair<ApiResult<*>, UserProfile>> {
    override fun apply(externalAccount: ApiResult<*>, profile: UserProfile): Pair<ApiResult<*>, UserProfile> = Pair(externalAccount, profile)
}
