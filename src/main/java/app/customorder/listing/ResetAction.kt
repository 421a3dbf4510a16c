/*
 * Marker action; the reducer answers it by replacing the whole state with a fresh default.
 */
package app.customorder.listing

object ResetAction
