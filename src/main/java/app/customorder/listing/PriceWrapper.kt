/*
 * Carries a price for the reducer to validate and store on the listing.
 */
package app.customorder.listing

import com.etsy.android.lib.currency.EtsyMoney

class PriceWrapper constructor(val price: EtsyMoney)
