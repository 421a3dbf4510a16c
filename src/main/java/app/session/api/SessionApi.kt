/*
 * Retrofit call fetching the member session as SessionSettings through the configured converter.
 */
package app.session.api

import com.etsy.android.lib.session.SessionSettings
import io.reactivex.Single
import retrofit2.http.GET

interface SessionApi {
    @GET("/shopapps/v3/bespoke/member/session")
    fun getSession(): Single<SessionSettings>
}
