/*
 * Lists the three states the buyer promise screen can show; each is an object compared by
 * identity.
 */
package app.factory.usecase

sealed class PromiseState {
    object Disabled : PromiseState()
    object Unavailable : PromiseState()
    object Available : PromiseState()
}
