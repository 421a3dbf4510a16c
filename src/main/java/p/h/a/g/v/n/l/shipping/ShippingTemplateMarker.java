/*
 * Declares an empty interface that adds a type but no methods.
 */
package p.h.a.g.v.n.l.shipping;

public interface ShippingTemplateMarker {}
