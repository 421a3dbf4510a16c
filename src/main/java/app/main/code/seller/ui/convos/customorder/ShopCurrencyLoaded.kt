package app.main.code.seller.ui.convos.customorder

import java.util.Currency

/**
 * Sent once the shop's currency is known, after a listing has loaded.
 */
class ShopCurrencyLoaded(val currency: Currency)
