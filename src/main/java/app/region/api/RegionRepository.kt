/*
 * RegionRepository holds both region endpoints and a Session as constructor properties; it has no
 * methods.
 */
package app.region.api

import app.etsy.di.Session

class RegionRepository(val regionMapEndpoint: RegionMapEndpoint,
    
    val regionsEndpoint: RegionsEndpoint, val session: Session) {
}
