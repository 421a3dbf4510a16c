/*
 * Holds the user id to fetch and whether to request the full card.
 */
package app.feed.items

import com.etsy.android.lib.models.datatypes.EtsyId

data class FavoriteShopUsersSpec(val userId: EtsyId, val fullCard: Boolean)
