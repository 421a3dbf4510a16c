package app.shop.shares.create

/**
 * Holds the create endpoint privately and adds no members of its own.
 */
class CreateShareService(private val endpoint: CreateShareEndpoint) {

}
