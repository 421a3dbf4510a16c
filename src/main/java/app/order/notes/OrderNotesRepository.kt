/*
 * Holds the v2 and V3 note endpoints plus the config map that OrderNotesViewModel reads to choose
 * between them.
 */
package app.order.notes

import app.config.ConfigMap

class OrderNotesRepository(
        val orderNotesEndpoint: OrderNotesEndpoint,
        val orderNotesV3Endpoint: OrderNotesV3Endpoint,
        val configMap: ConfigMap
)
