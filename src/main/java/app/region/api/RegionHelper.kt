/*
 * Declares RegionHelper in the region api package; the class has no members.
 */
package app.region.api

class RegionHelper {
}
