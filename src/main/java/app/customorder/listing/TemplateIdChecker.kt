/*
 * templateId is a plain constructor parameter, so instances store no field.
 */
package app.customorder.listing

class TemplateIdChecker(templateId: String)
