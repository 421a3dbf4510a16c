/*
 * Holds the PrimaryStatsEndpoint for primary-stats requests and adds no methods.
 */
package app.shop.stats

class PrimaryStatsRepository(val shopStatsPrimaryRequestEndpoint: PrimaryStatsEndpoint) {}
