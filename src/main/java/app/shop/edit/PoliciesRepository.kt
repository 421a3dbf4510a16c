package app.shop.edit

/**
 * Holds only the PoliciesApi endpoint and keeps no other state.
 */
class PoliciesRepository(
    private val endpoint: PoliciesApi
)
