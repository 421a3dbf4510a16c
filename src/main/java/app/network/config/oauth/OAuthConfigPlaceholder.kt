/*
 * Declares an empty class with no members in the oauth package.
 */
package app.network.config.oauth

class OAuthConfigPlaceholder
