/*
 * Declares an interface with no members, which ConfigPreferences implements.
 */
package app.network.config

interface ConfigProvider
