package p.h.a.d.l0.config

/**
 * Base of the config holders.
 */
open class BaseConfigHolder
