package p.h.a.d.countries

import app.config.ConfigMap
import app.etsy.di.Session

/**
 * Holds both the v2 and v3 endpoints plus config and session, as fields CountryUtil reads. It
 * declares no methods.
 */
class CountriesRepository(
    @JvmField val countriesEndpoint: CountriesEndpoint,
    @JvmField val countriesV3Endpoint: CountriesV3Endpoint,
    @JvmField val configMap: ConfigMap,
    @JvmField val session: Session
)
