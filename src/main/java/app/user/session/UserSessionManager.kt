/*
 * Bundles the shared state that the session consumers change: both write the user id into its
 * session, and SessionUserConsumer also updates its shop currency.
 */
package app.user.session

import android.content.Context
import app.convo.factory.SchedulerProvider
import app.etsy.di.Session
import app.resources.ApiRequestSpec
import app.resources.UserRepository
import app.currency.ShopCurrency
import io.reactivex.disposables.Disposable

class UserSessionManager(
        val session: Session,
        val appContext: Context,
        val selfUserRepository: UserRepository,
        val rxSchedulers: SchedulerProvider,
        val shopCurrency: ShopCurrency) : ApiRequestSpec {
    var subscription: Disposable? = null

}
