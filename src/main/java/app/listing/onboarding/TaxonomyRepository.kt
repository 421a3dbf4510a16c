/*
 * Holds the session, taxonomy endpoint, GraphiteClient and config; taxonomy starts null until
 * TaxonomyMapper assigns it.
 */
package app.listing.onboarding

import app.config.ConfigMap
import p.h.a.d.p0.y.timing.GraphiteClient
import app.etsy.di.Session
import com.etsy.android.lib.models.taxonomy.Taxonomy

class TaxonomyRepository(val session: Session, val endpoint: TaxonomyApi, val graphite: GraphiteClient, val configMap: ConfigMap) {

    var taxonomy: Taxonomy? = null
}
