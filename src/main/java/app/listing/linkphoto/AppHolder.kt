/*
 * Wraps the BaseApplication so the image loaders can reach its content resolver.
 */
package app.listing.linkphoto

import app.etsy.di.BaseApplication

class AppHolder(val app: BaseApplication)
