package app.shipping

import app.sync.ShopInfoRepository
import s.b.q_2

class ShopStatusProviderImpl(
    private val shopInfoCacheRepository: ShopInfoRepository
) : ShopStatusProvider {
    /**
     * Both checks map the same repository source, reducing each shop value to a single flag.
     */
    override fun isEnrolledInBuyerPromise(): q_2<Boolean> =
        shopInfoCacheRepository.shopInfoObs
            .hide()
            .map(EnrolledInBuyerPromiseMapper)

    override fun isShopUsBased(): q_2<Boolean>  =
        shopInfoCacheRepository.shopInfoObs
            .hide()
            .map(UsBasedMapper)
}
