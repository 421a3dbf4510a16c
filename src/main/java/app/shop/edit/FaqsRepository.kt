/*
 * Wraps a FaqsApi endpoint, exposed to Java as a plain field.
 */
package app.shop.edit

class FaqsRepository(@JvmField val faqsEndpoint: FaqsApi)
