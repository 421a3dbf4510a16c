/*
 * Bundles the API endpoint, shop info cache, network model converter and eligibility check that
 * the response mappers receive as one constructor argument.
 */
package app.dashboard.tellero

import app.sync.ShopInfoCache
import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroNetworkModelConverter

class ConverterDependencies(val endpoint: TelleroApi,
                            val shopInfoCache: ShopInfoCache,
                            val networkModelConverter: TelleroNetworkModelConverter,
                            val eligibility: TelleroEligibility)
