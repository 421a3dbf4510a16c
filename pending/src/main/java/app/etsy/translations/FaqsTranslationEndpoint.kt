package app.etsy.translations

import a0.f0.f
import a0.f0.s_2
import a0.f0.t_2
import a0.x_2
import com.etsy.android.lib.models.datatypes.EtsyId
import s.b.v_2
import w.h0

interface FaqsTranslationEndpoint {

    /**
     * shopId fills the {shopId} path segment; language is sent under the name "language".
     */
    @f("/etsyapps/v3/public/translations/shops/{shopId}/faqs")
    fun fetchFaqs(@s_2("shopId") shopId: EtsyId, @t_2("language") language: String): v_2<x_2<h0>>
}
