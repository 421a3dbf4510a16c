/*
 * Marker action; the reducer answers it by marking the production partner state pending.
 */
package app.customorder.listing

object RefreshAction
