/*
 * Holds a ShopAboutMemberEndpoint as a public field for Java callers.
 */
package app.shop.about

class ShopAboutMemberRepository(
    @JvmField val endpoint: ShopAboutMemberEndpoint
)
