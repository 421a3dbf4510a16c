/*
 * Groups the config endpoint, install info, graphite client and session into a single object that
 * is passed around as one.
 */
package app.config

import p.h.a.d.p0.y.timing.GraphiteClient
import app.etsy.di.Session

class ConfigDependencies(
        val endpoint: ConfigEndpoint,
        val installInfo: InstallInfo,
        val graphite: GraphiteClient,
        val session: Session)
