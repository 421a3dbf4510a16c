package p.h.a.d.shorturl

import a0.x_2
import app.etsy.di.ApiResult
import app.core.android.lib.network.resolveAndRegisterOther
import com.etsy.android.lib.models.ShortenedUrl
import s.b.d0.g

object ShortenedUrlMapper: g<x_2<*>, ApiResult<ShortenedUrl>> {
    override fun apply(t: x_2<*>): ApiResult<ShortenedUrl> {
        // Used only on the endpoint branch, when SHORTEN_URL is true.
        return resolveAndRegisterOther(t, ShortenedUrl::class.java)
    }
}
