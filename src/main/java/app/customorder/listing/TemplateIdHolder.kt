/*
 * Wraps one template id string as a single immutable value.
 */
package app.customorder.listing

class TemplateIdHolder(val templateId: String)
