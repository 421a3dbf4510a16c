/*
 * Holds the SunsetBannerEndpoint passed at construction and defines no methods.
 */
package app.dashboard

class SunsetBannerRepository(val sunsetBannersEndpoint: SunsetBannerEndpoint) {

}
