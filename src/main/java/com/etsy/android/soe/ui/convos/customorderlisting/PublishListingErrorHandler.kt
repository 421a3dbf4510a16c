/*
 * Reports a failed publish to the activity's presenter as an ErrorHolder action.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import app.customorder.listing.ErrorHolder
import retrofit2.HttpException

class PublishListingErrorHandler(private val activity: CustomOrderListingActivity) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        val message = throwable.message ?: ""
        // HTTP failures take the activity's message; others use the throwable's message, empty if
        // null.
        val errorMessage = if (throwable is HttpException) {
            activity.errorMessage(throwable)
        } else {
            message
        }

        activity.presenter.dispatch(ErrorHolder(error = errorMessage))
    }
}
