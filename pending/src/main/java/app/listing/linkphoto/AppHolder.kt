package app.listing.linkphoto

import app.etsy.di.EtsyApplication

/**
 * Wraps the application so loaders can reach its contentResolver.
 */
class AppHolder(val app: EtsyApplication)
