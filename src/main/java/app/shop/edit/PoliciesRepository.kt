/*
 * Holds a PoliciesApi as a public field for Java callers.
 */
package app.shop.edit

class PoliciesRepository(
    @JvmField val endpoint: PoliciesApi
)
