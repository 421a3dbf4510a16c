/*
 * Declares an empty class with no members or behavior.
 */
package app.etsy.translations

class TranslationsPlaceholder
