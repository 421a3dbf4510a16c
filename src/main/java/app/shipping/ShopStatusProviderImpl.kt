/*
 * Answers both shop-status questions from the repository's shopSubject. Each call hides the
 * subject so callers cannot push into it, then maps every emitted Shop to the matching flag.
 */
package app.shipping

import app.sync.ShopInfoRepository
import io.reactivex.Observable

class ShopStatusProviderImpl(
    private val shopInfoCacheRepository: ShopInfoRepository
) : ShopStatusProvider {
    override fun isEnrolledInBuyerPromise(): Observable<Boolean> =
        shopInfoCacheRepository.shopSubject
            .hide()
            .map(EnrolledInBuyerPromiseMapper)

    override fun isShopUsBased(): Observable<Boolean>  =
        shopInfoCacheRepository.shopSubject
            .hide()
            .map(UsBasedMapper)
}
