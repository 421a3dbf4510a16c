/*
 * Wraps one error message string as a single immutable value.
 */
package app.customorder.listing

class ErrorHolder(val error: String)
