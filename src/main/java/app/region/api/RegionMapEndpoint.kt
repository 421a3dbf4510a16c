/*
 * Declares the RegionMapEndpoint interface, which has no members.
 */
package app.region.api

public interface RegionMapEndpoint {
}
