/*
 * Declares an empty class with no members in this package.
 */
package app.network.config

class ConfigPlaceholder
