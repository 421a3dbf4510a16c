/*
 * Subclasses BaseConfigHolder without adding or overriding any members.
 */
package p.h.a.d.l0.config

class ConfigHolder : BaseConfigHolder()
