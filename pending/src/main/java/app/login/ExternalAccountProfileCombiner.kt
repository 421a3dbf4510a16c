package app.login

import app.etsy.di.ApiResult
import io.reactivex.functions.BiFunction
import app.login.external.UserProfile

internal object ExternalAccountProfileCombiner : BiFunction<ApiResult, UserProfile, Pair<ApiResult, UserProfile>> {
    /**
     * Pairs the two values unchanged, external account first, profile second.
     */
    override fun apply(externalAccount: ApiResult, profile: UserProfile): Pair<ApiResult, UserProfile> = Pair(externalAccount, profile)
}
