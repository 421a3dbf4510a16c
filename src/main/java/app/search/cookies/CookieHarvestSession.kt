/*
 * Groups the cookie handler, session, config and redirect endpoint used for cookie harvesting.
 */
package app.search.cookies

import app.config.ConfigMap
import app.etsy.di.Session

class CookieHarvestSession(
    val harvestingCookieHandler: HarvestingCookieHandler,
    val session: Session,
    val config: ConfigMap,
    val endpoint: ExternalRedirectApi
    )
