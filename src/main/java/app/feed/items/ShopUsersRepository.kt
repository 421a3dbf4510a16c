/*
 * Builds user requests against ShopUsersEndpoint and parses each response into an ApiResult of
 * User. fetchUser always asks for the same base fields and picks the includes string by fullCard.
 * The long includes string adds favorite listings with their images and shops, and the short one
 * only the profile and country. queryParams is a fixed map for a favorite-users call, with limit 8
 * and nested shop, listing and image includes, but nothing in this class sends it.
 */
package app.feed.items

import retrofit2.Response
import com.etsy.android.lib.core.ApiResult
import app.util2.toEtsyResult
import com.etsy.android.lib.models.User
import io.reactivex.functions.Function
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * Fetches metadata for shop favorites.
 *
 */
class ShopUsersRepository(val shopUsersEndpoint: ShopUsersEndpoint) {
    fun fetchUser(specs: FavoriteShopUsersSpec): Single<ApiResult<User>> {
        return shopUsersEndpoint.getUser(
                specs.userId,
                "user_id,login_name,creation_tsz,follower_count,following_count",
                if (specs.fullCard) "Profile(image_url_75x75,city,first_name,last_name,login_name,gender,join_tsz)/Country(name),FavoriteListings(listing_id):active:8/Listing(listing_id,title,price,currency_code,state)/Images(url_170x135,red,blue,green,full_height,full_width),FavoriteListings(listing_id):active:8/Listing(listing_id)/Shop(shop_name)"
                else "Profile(image_url_75x75,city,first_name,last_name,login_name,gender,join_tsz)/Country(name)"
        ).map(UserMapper)
    }

    /**
     * The limit is stored as the string "8" because the map holds only strings.
     */
    val queryParams = mapOf(
            "limit" to 8.toString(),
            "fields" to "target_user_id",
            "includes" to "TargetUser(user_id)/Shops(shop_id,shop_name)/User(user_id)/Profile(image_url_75x75,city)/Country(name)," +
                    "TargetUser(user_id)/Shops(shop_id)/" +
                    "Listings(listing_id):active:4/Images(url_170x135,red,green,blue)" +
                    ",TargetUser(user_id)/Shops(shop_id)/" +
                    "DisplayedFeaturedListings(listing_id):active:4/Images(url_170x135,red,green,blue)")

    /**
     * A private copy of the file-level mappers, used only by fetchUser to turn the response into
     * an ApiResult of User.
     */
    private object UserMapper : Function<Response<ResponseBody>, ApiResult<User>> {
        override fun apply(t: Response<ResponseBody>): ApiResult<User> = t.toEtsyResult<User>()

    }
}
