package app.shop.shares.manage

/**
 * Holds the share detail endpoint privately and adds no members of its own.
 */
class ShareManageService(private val endpoint: ShareDetailEndpoint) {

}
