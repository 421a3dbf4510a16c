package p.h.a.d.p0.y.timing

/**
 * Sends timing and count metrics.
 */
open class GraphiteClient
