/*
 * Error callback that passes any Throwable it receives to the initializer's logger as an error.
 */
package com.etsy.android.soe.push

class SubscribeToUserChangesError(initializer: SalesforceNotificationInitializer) :
        (Throwable) -> Unit {

    private val initializer = initializer

    override fun invoke(e: Throwable) {
        initializer.logger.error(e)
    }
}
