/*
 * Fetches the member's user record with shops through UserSelfApi and UserResponseMapper. When the
 * result succeeds and the profile is a seller, it saves shop details into the member's
 * preferences, the currency holder, the shop cache and the persistence store, then publishes the
 * main shop. shopSubject replays the latest shop to new subscribers, and the init block seeds it
 * from persisted flags, so subscribers see a value before any fetch. All side effects sit in
 * doOnSuccess, so they run only when the returned Single is subscribed and succeeds.
 */
package app.sync

import android.content.Context
import app.account.ShopPreferenceStore
import app.currency.ShopCurrency
import app.data.util.ProviderUtils
import com.etsy.android.lib.core.ApiResult
import app.log.Logger
import com.etsy.android.lib.models.Shop
import com.etsy.android.lib.models.User
import io.reactivex.functions.Consumer
import io.reactivex.subjects.ReplaySubject
import io.reactivex.Single
import io.reactivex.subjects.Subject

class ShopInfoRepository(
    val persistence: ShopPreferenceStore, shopInfoRequestEndpoint: UserSelfApi,
    val context: Context,
    val shopCurrency: ShopCurrency
) {
    val shopInfoEndpoint: UserSelfApi = shopInfoRequestEndpoint
    /**
     * A fixed map that is sent unchanged as query parameters on every fetch.
     */
    val requestParams: Map<String, String> = mapOf(
        "fields" to "user_id,login_name,awaiting_feedback_count,primary_email,user_pub_key",
        "includes" to "Profile(image_url_75x75,city,is_seller,first_name,last_name,login_name)/Country(name),Shops(shop_id,shop_name,in_person_displayable,in_person_sell_state,in_person_reader_eligibility,status,currency_code,total_rating_count,average_rating,languages,has_tax_preferences,icon_url_fullxfull,is_opted_in_to_buyer_promise,is_shop_us_based)"
    )
    /**
     * Replays just the latest shop: a subscriber arriving after the init seed and one fetch
     * receives only the fetched shop.
     */
    val shopSubject: Subject<Shop> = ReplaySubject.createWithSize(1)

    /**
     * A failed or null result, or a non-seller user, is passed through to the subscriber unchanged
     * without saving or emitting anything.
     */
    fun fetchShopInfo(): Single<ApiResult<User>> {
        return shopInfoEndpoint
            .fetchSelfUser(requestParams)
            .map(UserResponseMapper)
            .doOnSuccess(Consumer<ApiResult<User>?> { apiResult ->
                if (apiResult == null || !apiResult.isSuccess()) {
                    return@Consumer
                }

                val user: User = apiResult.getValue() as User
                if (!user.getProfile().isSeller()) {
                    return@Consumer
                }

                Logger.DEFAULT.logDebug("onShopFetched - saving preferences")

                // Runs before the editor below, which writes further keys into the same per-user
                // file.
                ProviderUtils.saveUserPrefs(context, user)
                val shop: Shop = user.getMainShop()
                shopCurrency.setCurrencyCode(shop.getCurrencyCode())

                val mainShop = user.getMainShop()
                // The fetched member's own file, where saveUserPrefs above wrote; while an account is being
                // added the current account is still the first one, whose file these keys are not.
                val editor = context.getSharedPreferences(ProviderUtils.getUserPrefsName(user.getUserId()), Context.MODE_PRIVATE).edit()
                editor.putString("etsyShopLanguage", mainShop.getFirstShopLanguageCode())
                editor.putInt("reviewRatingCount", mainShop.getNumRatings())
                editor.putFloat("reviewAverageRating", mainShop.getAverageRating().toFloat())
                editor.putBoolean("soeHasTaxPreferences", mainShop.hasTaxPreferences())
                editor.putString("currencyCode", mainShop.getCurrencyCode())
                editor.putBoolean("isDirectCheckoutOnboarded", mainShop.isDirectCheckoutOnboarded())
                editor.putBoolean("isWholesaleOnly", mainShop.isWholesaleOnly())
                editor.putBoolean("isEnrolledBuyerPromise", mainShop.isEnrolledInBuyerPromise())
                editor.putBoolean("isShopUsBased", mainShop.isShopUsBased())
                // commit writes synchronously, so these values are stored before the cache refresh
                // below runs.
                editor.commit()

                ShopInfoCache.getInstance().refresh(context)

                // Emits only after every preference write above, so subscribers react to a shop
                // whose details are already saved.
                shopSubject.onNext(user.getMainShop())

                // These keys are the ones the init block reads, so the next repository instance
                // seeds its subject with the flags saved here.
                persistence.putValue("isEnrolledBuyerPromise", shop.isEnrolledInBuyerPromise())
                persistence.putValue("isShopUsBased", shop.isShopUsBased())
            })
    }

    /**
     * Must stay below shopSubject's declaration, because property initializers and init blocks run
     * in textual order; placed above it, onNext would run on a subject that is still null.
     */
    init {
        // Seed the subject with the persisted buyer-promise and US-based flags
        val shop = Shop()

        // A null preferences object or a missing key both give false.
        shop.setIsEnrolledInBuyerPromise(
            persistence.getPreferences()?.getBoolean("isEnrolledBuyerPromise", false) ?: false
        )
        shop.setUsShopBased(persistence.getPreferences()?.getBoolean("isShopUsBased", false) ?: false)

        shopSubject.onNext(shop)
    }
}
