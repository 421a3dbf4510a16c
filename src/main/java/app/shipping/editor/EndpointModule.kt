package app.shipping.editor

/**
 * The Dagger module that provides the shipping endpoints; their factories only hold it.
 */
class EndpointModule
