package app.shop.shares.create

/**
 * Holds the create endpoint, which the post screen calls directly.
 */
class CreateShareService(@JvmField val endpoint: CreateShareEndpoint) {

}
