package p.h.a.d.veldevex

/**
 * Provides access to current When Made information.
 */
class VeldeVexRepository(val endpoint: VeldeVexEndpoint)
