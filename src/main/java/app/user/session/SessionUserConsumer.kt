/*
 * Applies an API User result to the session: on success it saves the user's preferences and stores
 * their id and any main shop's currency code; otherwise it resets the session user id.
 */
package app.user.session

import app.data.util.ProviderUtils
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.User
import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.functions.Consumer

class SessionUserConsumer(private val manager: UserSessionManager) : Consumer<Any> {

    override fun accept(o: Any?) {
        val apiResult = o as ApiResult<User>

        if (apiResult.success && apiResult.hasValue()) {
            val user = apiResult.value
            // A successful result whose value is null changes nothing, unlike the else branch,
            // which resets the id.
            if (user != null) {
                ProviderUtils.saveUserPrefs(manager.appContext, user)
                manager.session.userId = user.userId
                if (user.mainShop != null) {
                    val mainShop = user.mainShop
                    val currencyCode = mainShop.currencyCode
                    manager.shopCurrency.setCurrencyCode(currencyCode)
                }
            }
        } else {
            // No usable user in the result: clear the session's user id
            manager.session.userId = EtsyId()
        }
    }


}
