package p.h.a.d.countries

import app.config.ConfigMap
import app.etsy.di.Session

/**
 * Holds both the v2 and v3 endpoints plus config and session. It declares no methods.
 */
class CountriesRepository(
    private val countriesEndpoint: CountriesEndpoint,
    private val countriesV3Endpoint: CountriesV3Endpoint,
    private val configMap: ConfigMap,
    private val session: Session
)
