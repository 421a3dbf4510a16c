/*
 * Bundles what review requests need: two config maps, a session, a graphite client, and the
 * ShopReviewsApi and ReviewsApi endpoints.
 */
package app.network.endpoints

import app.config.ConfigMap
import p.h.a.d.p0.y.timing.GraphiteClient
import app.etsy.di.Session

class ReviewsRepository(val etsyConfigMap: ConfigMap,
                        val session: Session,
                        val graphite: GraphiteClient,
                        val reviewsEndpoint: ShopReviewsApi,
                        val reviewsV3Endpoint: ReviewsApi,
                        val configMap: ConfigMap)
