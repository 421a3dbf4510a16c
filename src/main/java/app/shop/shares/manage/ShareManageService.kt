package app.shop.shares.manage

/**
 * Holds the share detail endpoint, which the share preview calls directly.
 */
class ShareManageService(@JvmField val endpoint: ShareDetailEndpoint) {

}
