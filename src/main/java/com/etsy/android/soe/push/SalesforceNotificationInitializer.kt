package com.etsy.android.soe.push

import app.log.Logger
import com.etsy.android.lib.models.datatypes.EtsyId
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Keeps the Marketing Cloud contact in step with the signed-in member: each member id that
 * [subscribeToUserChanges] sees is registered as the contact key; failures go to [logger].
 */
class SalesforceNotificationInitializer(val logger: Logger) {

    fun subscribeToUserChanges(userIds: Observable<EtsyId>): Disposable =
        userIds.subscribeBy(
            onNext = SubscribeToUserChangesAction(this),
            onError = SubscribeToUserChangesError(this)
        )
}
