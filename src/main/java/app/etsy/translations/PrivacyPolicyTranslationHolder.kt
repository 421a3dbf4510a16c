/*
 * Keeps the given privacy policy endpoint available as endpoint.
 */
package app.etsy.translations

class PrivacyPolicyTranslationHolder(val endpoint: PrivacyPolicyTranslationEndpoint)
