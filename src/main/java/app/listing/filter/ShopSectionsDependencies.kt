/*
 * Bundles the Android context, both section endpoints and config; ShopSectionsWriter reads only
 * the context from it.
 */
package app.listing.filter

import android.content.Context
import app.config.ConfigMap

class ShopSectionsDependencies(
        val context: Context,
        val endpoint: ShopSectionsApi,
        val listingSectionsV3Endpoint: ListingSectionsV3Api,
        val configMap: ConfigMap)
