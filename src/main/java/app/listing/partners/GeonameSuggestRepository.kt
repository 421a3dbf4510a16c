/*
 * Holds the GeonamesApi endpoint used for geoname suggestion requests.
 */
package app.listing.partners

class GeonameSuggestRepository(val endpoint: GeonamesApi)
