/*
 * Declares BeaconUtil, a class with no members.
 */
package app.analytics.di

class BeaconUtil
