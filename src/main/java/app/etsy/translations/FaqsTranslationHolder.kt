/*
 * Keeps the given FAQ endpoint available as faqsEndpoint.
 */
package app.etsy.translations

class FaqsTranslationHolder(faqsTranslationEndpoint: FaqsTranslationEndpoint) {

    val faqsEndpoint = faqsTranslationEndpoint
}
