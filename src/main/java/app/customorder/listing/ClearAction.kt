/*
 * Declares a singleton object with no data, usable as a marker value.
 */
package app.customorder.listing

object ClearAction
