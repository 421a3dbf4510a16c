package app.etsy.translations

import a0.f0.f
import a0.f0.s_2
import a0.f0.t_2
import a0.x_2
import s.b.v_2
import w.h0

interface PrivacyPolicyTranslationEndpoint {

    /**
     * Unlike the FAQ and review endpoints, this one takes shopId as a String, not an EtsyId.
     */
    @f("/etsyapps/v3/public/translations/shops/{shopId}/privacy-policy")
    fun fetchPrivacyPolicy(@s_2("shopId") shopId: String, @t_2("language") language: String): v_2<x_2<h0>>
}
