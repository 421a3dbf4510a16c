/*
 * Declares PrimaryStatsModule as an empty class with no members or behavior.
 */
package app.shop.stats

class PrimaryStatsModule {}
